/*
 * Holds the fixed vocabulary of the AIR file format as interface constants: the record kinds (file
 * header, batch header, transaction detail), the "^" field separator, the 1-based column of every
 * field in each record kind, field widths, and the code lists a field value must belong to. The
 * only code that runs is the one-time build of the district table when the interface is
 * initialized. Validators read these values by name, either qualified or by implementing the
 * interface. A check on one field usually pairs a column index with a width or code list from the
 * same record-kind group.
 */
package com.zalsato.air.util;

/**
 * <p>
 * Title: AIR File Validation Utility
 * </p>
 * <p>
 * Description: Utility to validate AIR files
 * </p>
 */

public interface IFormatValidator {
    /**
     * Byte tags for the three record kinds, numbered 0 to 2 in file order. They are separate from
     * the two-letter identifiers below, so code that switches on these bytes must first map from
     * "FH", "BH" or "TD".
     */
    public static final byte FH = 0;
    public static final byte BH = 1;
    public static final byte TD = 2;

    /**
     * Its value 2 equals the length of each record identifier ("FH", "BH", "TD") and
     * RECORD_TYPE_LENGTH. It is also the 1-based column of the record type in all three record
     * kinds.
     */
    public static final int RECORD_IDENTIFIER = 2;

    /**
     * Expected content of the file-type column, whose width FILE_HEADER_FILE_TYPE_LENGTH fixes at
     * 3, the length of "AIR".
     */
    public static final String FILE_TYPE = "AIR";
    /**
     * Because "^" is a regular-expression anchor, passing it directly to String.split does not
     * split on the caret; it must be quoted first, for example with Pattern.quote. INVALIDCHARS
     * also lists "^", and no field can hold it once a line is split on it.
     */
    public static final String FIELD_SEPERATOR = "^";
    /**
     * Compared with a field to tell an omitted optional value from a present one. For example,
     * several Code_desc messages require the Form 60/61 flag to stay blank.
     */
    public static final String FIELD_NULL = "";

    /**
     * A line's kind is decided by comparing its record-type column (column 2) against these
     * identifiers, each RECORD_TYPE_LENGTH characters long.
     */
    public static final String FILE_HEADER_IDENTIFIER = "FH";
    public static final String BATCH_HEADER_IDENTIFIER = "BH";
    public static final String TRANSACTION_DETAIL_IDENTIFIER = "TD";

    /**
     * Codes for batch header column BATCH_HEADER_UPLOAD_TYPE, each BATCH_HEADER_UPLOAD_TYPE_LENGTH
     * (1) character wide. REGULAR and REVISED below give the boolean form of the same choice.
     */
    public static final String UPLOADTYPE_REGULAR = "O";
    public static final String UPLOADTYPE_REVISION = "R";

    /**
     * Codes for file header column 5, one character wide per FILE_HEADER_UPLOADED_BY_LENGTH. TFC
     * and FILER below are the boolean form.
     */
    public static final String UPLOAD_BY_TFC = "T";
    public static final String UPLOAD_BY_FILER = "F";

    /**
     * Boolean form of the upload type: true for "O", false for "R". Both pairs below are plain
     * booleans, so a variable holding REGULAR cannot be told apart from one holding TFC; only the
     * variable's own meaning separates them.
     */
    public static final boolean REGULAR = true;
    public static final boolean REVISED = false;

    /**
     * Boolean form of the uploaded-by code: true for "T", false for "F".
     */
    public static final boolean TFC = true;
    public static final boolean FILER = false;

    /**
     * The same version is spelled two ways here, once bare and once inside the title, so both
     * strings must be changed together.
     */
    public static final String AIRFVUVersion = "1.47";
    public static final String TITLE = "AIR File Validation Utility 1.4.7";

    /**
     * A 9-character line-number column allows line numbers from 1 up to 999,999,999, which still
     * fits in an int. NUMBER_LENGTH below holds the same width.
     */
    public static final int RECORD_LINE_NUMBER_LENGTH = 9;

    /**
     * With one batch per file, a file consists of a single file header, one batch header and then
     * that batch's transaction details.
     */
    public static final int FVU_NUMBER_OF_BATCHES = 1; // one file can have 1
                                                         // batch as of now
    public static final int FILE_HEADER_NUMBER_FIELDS = 13; // as per standard
                                                              // format,
                                                              // including
                                                              // line number and
                                                              // record type,
                                                              // and all fields
                                                              // are separated
                                                              // by seperator
                                                              // "^"

    // for the user to provide file having either of these many number of
    // fields.
    public static final int FILE_HEADER_ACTUAL_NUMBER_FIELDS = 7;
    /**
     * The 40-field batch header form is the only one that reaches filler columns 38 and 39 indexed
     * below. In the 37-field form, column 37 (the CIT reference number) is the last field.
     */
    public static final int BATCH_HEADER_NUMBER_FIELDS_ORG = 37;
    public static final int BATCH_HEADER_NUMBER_FIELDS_SUP = 40;
    /**
     * Column 36 (TRANSACTION_DETAIL_FILLER_FIELD2) exists only in the 37-field transaction detail
     * form. A 35-field line ends at column 35.
     */
    public static final int TRANSACTION_DETAIL_NUMBER_FIELDS_ORG = 35;
    public static final int TRANSACTION_DETAIL_NUMBER_FIELDS_SUP = 37;

    public static final int FILE_HEADER_NUMBER_FIELD_VALUE = 1;
    public static final int BATCH_HEADER_LINE_NUMBER_FIELD_VALUE = 2;
    public static final int TRANSACTION_DETAIL_LINE_NUMBER_FIELD_VALUE = 3;

    // indexing fields - reference to the column in which each field exists,
    // starting from 1

    // file header fields' index
    public static final int FILE_HEADER_LINE_NUMBER = 1;
    /**
     * File header columns are 1-based, so after a line is split into a 0-based array a field sits
     * at index minus one. For example, the uploaded-by code at column 5 is element 4.
     */
    public static final int FILE_HEADER_RECORD_TYPE = 2;
    public static final int FILE_HEADER_FILE_TYPE = 3;
    public static final int FILE_HEADER_FILE_SEQUENCE_NUMBER = 4;
    public static final int FILE_HEADER_UPLOADED_BY = 5;
    public static final int FILE_HEADER_NUMBER_OF_BATCHES = 6;
    public static final int NUMBER_LENGTH = 9;
    public static final int RECORD_TYPE_LENGTH = 2;
    public static final int FILE_HEADER_FILE_TYPE_LENGTH = 3;
    /**
     * A 15-digit sequence number can reach 999,999,999,999,999, beyond the int range, so such a
     * value has to be parsed as long.
     */
    public static final long FILE_HEADER_FILE_SEQUENCE_NUMBER_LENGTH = 15; 
    public static final int FILE_HEADER_UPLOADED_BY_LENGTH = 1;

    public static final String FORM_NUMBER_TYPE = "65";
    // batch header fields' index
    public static final int BATCH_HEADER_LINE_NUMBER = 1;
    /**
     * Batch header columns, 1-based. Columns 38 and 39 exist only in the 40-field form, so a read
     * past a shorter line's field count needs a guard against ArrayIndexOutOfBoundsException.
     */
    public static final int BATCH_HEADER_RECORD_TYPE = 2;
    public static final int BATCH_HEADER_BATCH_NUMBER = 3;
    public static final int BATCH_HEADER_UPLOAD_TYPE = 4;
    public static final int BATCH_HEADER_FORM_NUMBER = 5;
    public static final int BATCH_HEADER_PRESENT_RRR_NUMBER = 6;
    public static final int BATCH_HEADER_PRESENT_RRR_DATE = 7;
    public static final int BATCH_HEADER_NAME_OF_FILER = 8;
    public static final int BATCH_HEADER_TAN_OF_FILER = 9;
    public static final int BATCH_HEADER_PAN_OF_FILER = 10;
    public static final int BATCH_HEADER_FILER_ADDRESS_FNO = 11;
    public static final int BATCH_HEADER_FILER_ADDRESS_FLRNO = 12;
    public static final int BATCH_HEADER_FILER_ADDRESS_BLDGNAME = 13;
    public static final int BATCH_HEADER_FILER_ADDRESS_BLK = 14;
    public static final int BATCH_HEADER_FILER_ADDRESS_ROAD = 15;
    public static final int BATCH_HEADER_FILER_ADDRESS_CITY = 16;
    public static final int BATCH_HEADER_FILER_DISTRICT_CODE = 17;
    public static final int BATCH_HEADER_FILER_STATE_CODE = 18;
    public static final int BATCH_HEADER_FILER_PIN_CODE = 19;
    public static final int BATCH_HEADER_STATUS_OF_FILER = 20;
    public static final int BATCH_HEADER_FINANCIAL_YEAR = 21;
    public static final int BATCH_HEADER_COUNT_OF_TRANSACTION_DETAILS = 22;
    public static final int BATCH_HEADER_TOTAL_AMT_TRANSACTION_DETAILS = 23;
    public static final int BATCH_HEADER_ORIGINAL_RRR_NUMBER = 24;
    public static final int BATCH_HEADER_ORIGINAL_RRR_DATE = 25;
    public static final int BATCH_HEADER_PREVIOUS_RRR_NUMBER = 26;
    public static final int BATCH_HEADER_PREVIOUS_RRR_DATE = 27;
    public static final int BATCH_HEADER_JURISDICTIONAL_CITCIB = 28;
    public static final int BATCH_HEADER_MEDIUM_OF_AIR = 29;
    public static final int BATCH_HEADER_NAME_OF_PERSON_RESPONSIBLE_FOR_FILING = 30;
    public static final int BATCH_HEADER_FATHERS_NAME_OF_PERSON_FILING = 31;
    public static final int BATCH_HEADER_DESIGNATION_OF_PERSON_FILING = 32;
    public static final int BATCH_HEADER_DATE_OF_FILING = 33;
    public static final int BATCH_HEADER_PLACE_OF_FILING = 34;
    public static final int BATCH_HEADER_FILLER1_RESP_FLAG = 35;
    public static final int BATCH_HEADER_FILLER2_CIT_DATE = 36;
    public static final int BATCH_HEADER_CIT_REFERENCE_NO = 37;
    public static final int BATCH_HEADER_FILLER_FIELD1 = 38;
    public static final int BATCH_HEADER_FILLER_FIELD2 = 39;

    /**
     * Widths in characters of batch header fields. This group also holds the unprefixed address,
     * code, PAN and TAN widths, which are not tied to one record kind by name.
     */
    public static final int BATCH_HEADER_UPLOAD_TYPE_LENGTH = 1;
    public static final int BATCH_HEADER_FORM_NUMBER_LENGTH = 4;
    public static final int BATCH_HEADER_RRR_NUMBER_LENGTH = 15;
    /**
     * DATE_LENGTH and every named date width in this group are 8, so all batch header date fields
     * share one width.
     */
    public static final int DATE_LENGTH = 8;
    public static final int BATCH_HEADER_DATE_OF_FILING_AIR_LENGTH = 8;
    public static final int BATCH_HEADER_FINANCIAL_YEAR_LENGTH = 6;
    public static final int BATCH_HEADER_FILING_FROM_DATE_LENGTH = 8;
    public static final int BATCH_HEADER_FILING_TO_DATE_LENGTH = 8;
    public static final int BATCH_HEADER_NAME_OF_FILER_LENGTH = 75;
    public static final int ADDRESS_FNO_LENGTH = 8;
    public static final int ADDRESS_FLRNO_LENGTH = 3;
    public static final int ADDRESS_BLDGNAME_LENGTH = 25;
    public static final int ADDRESS_BLK_LENGTH = 4;
    public static final int ADDRESS_ROAD_LENGTH = 60;
    public static final int ADDRESS_CITY_LENGTH = 25;
    public static final int ADDRESS_STATE_CODE_LENGTH = 2;
    public static final int ADDRESS_DISTRICT_CODE_LENGTH = 6;
    public static final int ADDRESS_PIN_CODE_LENGTH = 6;
    public static final int PAN_LENGTH = 10;
    public static final int TAN_LENGTH = 10;
    public static final int BATCH_HEADER_STATUS_OF_FILER_LENGTH = 1;
    /**
     * A 15-digit total can reach 999,999,999,999,999, which needs a long. It is two digits wider
     * than a single 13-digit transaction amount, leaving room for the sum of many details.
     */
    public static final int BATCH_HEADER_TOTAL_AMT_TRANSACTION_DETAILS_LENGTH = 15;
    public static final int BATCH_HEADER_JURISDICTIONAL_CIT_LENGTH = 2;
    public static final int BATCH_HEADER_MEDIUM_OF_AIR_LENGTH = 1;
    public static final int BATCH_HEADER_NAME_OF_PERSON_RESPONSIBLE_FOR_FILING_LENGTH = 75;
    public static final int BATCH_HEADER_FATHERS_NAME_OF_PERSON_FILING_LENGTH = 75;
    public static final int BATCH_HEADER_DESIGNATION_OF_PERSON_FILING_LENGTH = 75;
    public static final int BATCH_HEADER_DATE_OF_FILING_LENGTH = 8;
    public static final int BATCH_HEADER_PLACE_OF_FILING_LENGTH = 25;
    public static final int BATCH_HEADER_CIT_REF_NUMBER_LENGTH = 30;

    public static final int BATCH_HEADER_FROM_DATE_TO_DATE_COMPARISION = 0;
    /**
     * One-letter filer status codes for batch header column 20. They are chars, so they are
     * compared with the field's first character once its length matches
     * BATCH_HEADER_STATUS_OF_FILER_LENGTH (1).
     */
    public static final char BATCH_HEADER_STATUS_OF_FILER_INDIVIDUAL = 'I';
    public static final char BATCH_HEADER_STATUS_OF_FILER_COMPANY = 'C';
    public static final char BATCH_HEADER_STATUS_OF_FILER_FIRM = 'F';
    public static final char BATCH_HEADER_STATUS_OF_FILER_HUF = 'H';
    public static final char BATCH_HEADER_STATUS_OF_FILER_GOVT_DEPT = 'G';
    public static final char BATCH_HEADER_STATUS_OF_FILER_BANKS = 'B';
    public static final char BATCH_HEADER_STATUS_OF_FILER_OTHERS = 'O';
    /**
     * 'C' appears in this responsible-party group and also in the status and medium groups with a
     * different meaning in each. A check must use the group that belongs to the column it reads.
     */
    public static final char BATCH_HEADER_RESP_TYPE_SELF = 'S';
    public static final char BATCH_HEADER_RESP_TYPE_CIT = 'C';
    public static final char BATCH_HEADER_RESP_TYPE_TFC = 'T';

    /**
     * Medium codes for batch header column 29, one character wide per
     * BATCH_HEADER_MEDIUM_OF_AIR_LENGTH.
     */
    public static final char BATCH_HEADER_MEDIUM_CD = 'C';
    public static final char BATCH_HEADER_MEDIUM_DVD = 'D';
    public static final char BATCH_HEADER_MEDIUM_FLOPPY = 'F';
    public static final char BATCH_HEADER_MEDIUM_INTERNET = 'I';
    public static final char BATCH_HEADER_MEDIUM_OTHER = 'O';
    /**
     * These yes/no flags are Strings, not chars, so they are compared with equals against the
     * whole field.
     */
    public static final String BATCH_HEADER_APPROVAL_FLAG_YES = "Y";
    public static final String BATCH_HEADER_APPROVAL_FLAG_NO = "N";

    /**
     * Indicator values for transaction detail column 11. "NG" has two letters, so these are
     * matched with String.equals rather than by first character.
     */
    public static final String GOVT_INDICATOR = "G";
    public static final String NON_GOVT_INDICATOR = "NG";

    // transaction detail fields' index
    public static final int TRANSACTION_DETAIL_LINE_NUMBER = 1;
    /**
     * Transaction detail columns, 1-based. Columns 13 to 21 hold the transacting party's address
     * and columns 26 to 34 the transaction place's, in the same order (flat, floor, building,
     * block, road, city, district, state, PIN). One set of address checks can therefore run over
     * both blocks with an offset of 13; for example, PIN at 21 maps to 34.
     */
    public static final int TRANSACTION_DETAIL_RECORD_TYPE = 2;
    public static final int TRANSACTION_DETAIL_BATCH_NUMBER = 3;
    public static final int TRANSACTION_DETAIL_RECORD_NUMBER = 4;
    public static final int TRANSACTION_DETAIL_JTP_COUNT = 5;
    public static final int TRANSACTION_REVISION_MODE = 6;
    public static final int TRANSACTION_RECORD_TO_BE_REVISED = 7;
    public static final int TRANSACTION_DETAIL_DATE_OF_TRANSACTION = 8;
    public static final int TRANSACTION_DETAIL_NAME_OF_TRANSACTING_PARTY = 9;
    public static final int TRANSACTION_DETAIL_PAN_NUMBER = 10;
    public static final int TRANSACTION_DETAIL_GOVT_OR_NON_GOVT_INDICATOR = 11;
    public static final int TRANSACTION_DETAIL_FOR_FORM_60_OR_61_FLAG = 12;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_FNO = 13;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_FLRNO = 14;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_BLDGNAME = 15;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_BLK = 16;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_ROAD = 17;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_CITY = 18;
    public static final int TRANSACTION_DETAIL_TRANSACTION_DISTRICT_CODE = 19;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_STATE_CODE = 20;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_PIN_CODE = 21;
    public static final int TRANSACTION_DETAIL_MODE_OF_TRANSACTION = 22;
    public static final int TRANSACTION_DETAIL_TRANSACTION_AMOUNT = 23;
    public static final int TRANSACTION_DETAIL_TRANSACTION_CODE = 24;
    public static final int TRANSACTION_DETAIL_NAME_OF_TRANSACTION_PLACE = 25;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_ADDRESS_FNO = 26;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_ADDRESS_FLRNO = 27;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_ADDRESS_BLDGNAME = 28;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_ADDRESS_BLK = 29;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_ADDRESS_ROAD = 30;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_CITY = 31;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_DISTRICT_CODE = 32;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_STATE_CODE = 33;
    public static final int TRANSACTION_DETAIL_TRANSACTION_PLACE_PIN_CODE = 34;
    public static final int TRANSACTION_DETAIL_FILLER_FIELD1 = 35;
    public static final int TRANSACTION_DETAIL_FILLER_FIELD2 = 36;

    /**
     * Widths of transaction detail fields. The party name has both a minimum (3) and a maximum
     * (75) width.
     */
    public static final int TRANSACTION_DETAIL_JOINT_TRANSACTING_PARTY_COUNT_LENGTH = 3;
    public static final int TRANSACTION_DETAIL_NAME_OF_TRANSACTING_PARTY_LENGTH = 75;
    public static final int TRANSACTION_DETAIL_NAME_OF_TRANSACTING_PARTY_MIN_LENGTH = 3;
    public static final int TRANSACTION_DETAIL_PAN_NUMBER_LENGTH = 10;
    public static final int TRANSACTION_DETAIL_COM_OR_NON_COM_INDICATOR_LENGTH = 1;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_ADDRESS_LINE_LENGTH = 25;
    public static final int TRANSACTION_DETAIL_TRANSACTING_PARTY_CITY_LENGTH = 25;
    public static final int TRANSACTION_DETAIL_MODE_OF_TRANSACTION_LENGTH = 1;
    /**
     * A 13-digit amount can reach 9,999,999,999,999, past the int limit. Amounts should therefore
     * be parsed as long before they are compared with TXN_CODE_THRESHOLD_AMOUNT_MAP.
     */
    public static final int TRANSACTION_DETAIL_TRANSACTION_AMOUNT_LENGTH = 13;
    public static final int TRANSACTION_DETAIL_TRANSACTION_CODE_LENGTH = 3;
    public static final int TRANSACTION_DETAIL_NAME_OF_FILERS_LENGTH = 75;

    /**
     * Revision-mode values for transaction detail column 6. They are Strings, so they are compared
     * with equals.
     */
    public static final String TRANSACTION_DETAIL_REVISION_MODE_ADD = "A";
    public static final String TRANSACTION_DETAIL_REVISION_MODE_DELETE = "D";
    /**
     * Mode-of-transaction codes for column 22. Cheque is 'Q' and credit card is 'R', so a code is
     * not always the first letter of its mode.
     */
    public static final char TRANSACTION_DETAIL_MODE_OF_TRANSACTION_CASH = 'C';
    public static final char TRANSACTION_DETAIL_MODE_OF_TRANSACTION_CHEQUE = 'Q';
    public static final char TRANSACTION_DETAIL_MODE_OF_TRANSACTION_CREDIT_CARD = 'R';
    public static final char TRANSACTION_DETAIL_MODE_OF_TRANSACTION_DEMAND_DRAFT = 'D';
    public static final char TRANSACTION_DETAIL_MODE_OF_TRANSACTION_OTHERS = 'O';
	/**
	 * Values of the Form 60/61 flag in column 12. Several Code_desc messages require this flag to
	 * be blank in some PAN cases, so a blank field is also a valid value here besides "Y" and "N".
	 */
	public static final String FORM_60_61_AVAIL = "Y";
	public static final String FORM_60_61_NOTAVAIL = "N";

    // STATE CODE
    public static final String STATE_CODE = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36";
    // OVERSEAS INDICATOR
    public static final String OVERSEAS_STATE_CODE = "99";
    // OVERSEAS PINCODE
    public static final String OVERSEAS_PIN_CODE = "999999";

    // TRANSACTION CODE
    public static final String TRANSACTION_CODE = "001,002,003,004,005,006,007,008";

    // CIT CODE
    public static final String CITCIB_CODE = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18";

    // INVALID CHARACTERS
    public static final String INVALIDCHARS = "`~!@#$%^&*()-_+={}[]\\|;:'\",<.>/?";

    // NUMERALS
    public static final String NUMERALS = "0123456789";

    // RCC CODES
    public static final String RCC_CODE = "AGR, AHM, ALD, AMR, BBN, BLR, BPL, BRD, CAL, CHE, CHN, CMB, DEL, HYD, JBP, JDH, JLD, JPR, KLP, KNP, LKN, MRI, MRT, MUM, NGP, NSK, PNE, PTL, PTN, RCH, RKT, RTK, SHL, SRT, TVD, VPN";

    /**
     * Transaction codes from TRANSACTION_CODE listed per filer status letter (B, C, G, O, matching
     * the BATCH_HEADER_STATUS_OF_FILER codes). Only four of the seven status letters have a list.
     * Tokens carry leading spaces, so each must be trimmed before it is compared.
     */
    public static final String FilerStatus_B = " 001, 002, 003, 004, 005, 008 ";
    public static final String FilerStatus_C = " 002, ,003,004, 005 ";
    public static final String FilerStatus_G = " 006, 007";
    public static final String FilerStatus_O = " 003";
    /**
     * Letter lists for the same four filer statuses, written as space-led, comma-separated text.
     * Only the list for status O holds more than one letter.
     */
    public static final String FilerPanStatus_B = " C";
    public static final String FilerPanStatus_C = " C";
    public static final String FilerPanStatus_G = " G";
    public static final String FilerPanStatus_O = " B, A, L, T, J";

    /**
     * Six digits, the same as BATCH_HEADER_FINANCIAL_YEAR_LENGTH, so a financial-year field of
     * valid width can be parsed to int and compared with this value numerically.
     */
    public static final int STARTFY = 200405;
    /**
     * Counted from 1, as on a calendar. java.util.Calendar.MONTH counts from 0 (March is 2), so a
     * month taken from Calendar must have 1 added before it is compared with this value.
     */
    public static final int MARCH = 3; // MARCH CALENDER MONTH
                                                                  // NUMBER

    public static final String[] invalid_names = {"NA", "NOTAPPLICABLE", "NOTAVAILABLE", "NIL", "NOT APPLICABLE", "NOT AVAILABLE"};

    /**
     * Callers pick a message by position: 0 is the special-character name warning; 1 to 3 and 12
     * to 15 concern repeated or consecutive party records; 4 to 11 are the below-threshold
     * warnings for codes 001 to 008 in order; 16 to 22 are the PAN and Form 60/61 rules; 23 is the
     * savings account question. The message amounts use Indian digit grouping and match
     * TXN_CODE_THRESHOLD_AMOUNT_MAP, for example "10,00,000" for code 001 is 1000000. Inserting an
     * entry shifts every later index.
     */
    public static final String[] Code_desc = {" Name of transacting party contains special characters viz. *, /, $, #.  Please verify.",

        "PAN or Name and Address of party  is repeated for two consecutive transacting party records.",
        "Two consecutive transacting party records with same name have different PANs.  Please verify.",

        "There are two consecutive transacting party records with same name, city & PIN Code.  Please verify.",
        "Transaction Amount is less than Rs. 10,00,000/- for transaction code 001.  Please verify if this transaction needs to be reported.",

        "Transaction Amount is less than Rs. 2,00,000/- for transaction code 002.  Please verify if this transaction needs to be reported.",
        "Transaction Amount is less than Rs. 2,00,000/- for transaction code 003.  Please verify if this transaction needs to be reported.",
        "Transaction Amount is less than Rs. 5,00,000/- for transaction code 004.  Please verify if this transaction needs to be reported.",
        "Transaction Amount is less than Rs. 1,00,000/- for transaction code 005.  Please verify if this transaction needs to be reported.",

        "Transaction Amount is less than Rs. 30,00,000/- for transaction code 006.  Please verify if this transaction needs to be reported.",
        "Transaction Amount is less than Rs. 30,00,000/- for transaction code 007.  Please verify if this transaction needs to be reported.",
        "Transaction Amount is less than Rs. 5,00,000/- for transaction code 008.  Please verify if this transaction needs to be reported.",

        "Name and Address of the party is same as previous record",
        "There are more than one consecutive transacting party records for transaction code 001 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.",
        "There are more than one consecutive transacting party records for transaction code 002 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.",
        "There are more than one consecutive transacting party records for transaction code 008 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.",
        
        "If 'INVALIDPAN' is quoted for Non-Govt. transacting party, Form 60/61 Indicator field value should remain blank", 
        "In case PAN of Non-Govt. transacting party is not quoted, Form 60/61 Indicator field value must be Y", 
        "If Form 60/61 Indicator is absent (N flag) for a Non-Govt. transacting party, then valid PAN should be present mandatorily",
        "If 'INVALIDPAN' is quoted for Govt. transacting party, Form 60/61 Indicator field value should remain blank",
        "If PAN is quoted for Non-Govt. transacting party, Form 60/61 Indicator field value should remain blank", 
        "If PAN is quoted for Govt. transacting party, Form 60/61 Indicator field value should remain blank", 
        "In case PAN is quoted and G/NG indicator is blank, Form 60/61 field should remain blank",
        
        "Are you sure that the transacting party is authorized to open and maintain Savings Bank Accounts?"
                                             };

    /** Number of districts for each state code, indexed by state code. */
    static int[] DistrictMap = createDistrictMap();

    /**
     * Maps each of the 36 codes in RCC_CODE to one CITCIB_CODE value, and every code from "01" to
     * "18" occurs at least once. Finding the RCC codes for a jurisdictional code in batch header
     * column 28 means scanning for rows whose element 1 equals it; "05", for example, yields PTL,
     * JLD, AMR and RTK.
     */
    public static final String[][] CIT_RCC = {{"AHM", "01"}, {"SRT", "01"}, {"BRD", "01"}, {"RKT", "01"},
        {"BLR", "02"},
        {"BPL", "03"}, {"JBP", "03"},
        {"BBN", "04"},
        {"PTL", "05"}, {"JLD", "05"}, {"AMR", "05"}, {"RTK", "05"},
        {"CHE", "06"}, {"CMB", "06"}, {"MRI", "06"},
        {"SHL", "07"},
        {"HYD", "08"}, {"VPN", "08"},
        {"JPR", "09"}, {"JDH", "09"},
        {"KNP", "10"}, {"AGR", "10"}, {"MRT", "10"},
        {"TVD", "11"}, {"CHN", "11"},
        {"CAL", "12"},
        {"LKN", "13"}, {"ALD", "13"},
        {"MUM", "14"},
        {"DEL", "15"},
        {"PTN", "16"}, {"RCH", "16"},
        {"KLP", "17"}, {"NSK", "17"}, {"PNE", "17"},
        {"NGP", "18"}
    }; // end of array

    /** State Code mapped with corresponding State Names. */
    public static final String[][] State_Name = {{"1", "ANDAMAN AND NICOBAR ISLANDS"}, {"2", "ANDHRA PRADESH"}, {"3", "ARUNACHAL PRADESH"},
                                                 {"4", "ASSAM"}, {"5", "BIHAR"}, {"6", "CHANDIGARH"}, {"7", "DADRA & NAGAR HAVELI"},
                                                 {"8", "DAMAN & DIU"}, {"9", "DELHI"}, {"10", "GOA"}, {"11", "GUJARAT"}, {"12", "HARYANA"},
                                                 {"13", "HIMACHAL PRADESH"}, {"14", "JAMMU & KASHMIR"}, {"15", "KARNATAKA"},
                                                 {"16", "KERALA"}, {"17", "LAKHSWADEEP"}, {"18", "MADHYA PRADESH"}, {"19", "MAHARASHTRA"},
                                                 {"20", "MANIPUR"}, {"21", "MEGHALAYA"}, {"22", "MIZORAM"}, {"23", "NAGALAND"},
                                                 {"24", "ORISSA"}, {"25", "PONDICHERRY"}, {"26", "PUNJAB"}, {"27", "RAJASTHAN"},
                                                 {"28", "SIKKIM"}, {"29", "TAMILNADU"}, {"30", "TRIPURA"}, {"31", "UTTAR PRADESH"},
                                                 {"32", "WEST BENGAL"}, {"33", "CHHATISHGARH"}, {"34", "UTTARANCHAL"},
                                                 {"35", "JHARKHAND"}, {"36", "TELANGANA"}
                                                 };

    /**
     * Thresholds are stored as strings in the same order as TRANSACTION_CODE. A lookup scans rows
     * for element 0 and parses element 1. Example: an amount of 150000 under "002" is below
     * 200000, which is the case reported by Code_desc[5].
     */
    public static final String[][] TXN_CODE_THRESHOLD_AMOUNT_MAP = {{"001", "1000000"}, {"002", "200000"}, {"003", "200000"},
                                                                    {"004", "500000"}, {"005", "100000"}, {"006", "3000000"},
                                                                    {"007", "3000000"}, {"008", "500000"}
                                                                    };

    /**
     * Called once, from the DistrictMap field initializer, when the interface is initialized. The
     * numeric state codes 1 to 36 from STATE_CODE index the table directly, so a two-digit code
     * such as "09" must be parsed to 9 first; 9 also matches State_Name's unpadded keys. The
     * overseas code 99 lies outside the array and must be handled before any lookup, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    static int[] createDistrictMap() {
        // The length is 37 rather than 36 because slots are addressed by state code, which starts
        // at 1; slot 0 stays 0.
        int[] districtMap = new int[37];

        // Example: state code 18 reads districtMap[18], giving 48. A new state code needs a slot
        // here, a larger array, and matching entries in STATE_CODE and State_Name.
        districtMap[1] = 2;
        districtMap[2] = 23;
        districtMap[3] = 15;
        districtMap[4] = 23;
        districtMap[5] = 37;
        districtMap[6] = 1;
        districtMap[7] = 1;
        districtMap[8] = 2;
        districtMap[9] = 9;
        districtMap[10] = 2;
        districtMap[11] = 25;
        districtMap[12] = 19;
        districtMap[13] = 12;
        districtMap[14] = 14;
        districtMap[15] = 27;
        districtMap[16] = 14;
        districtMap[17] = 1;
        districtMap[18] = 48;
        districtMap[19] = 35;
        districtMap[20] = 9;
        districtMap[21] = 7;
        districtMap[22] = 8;
        districtMap[23] = 8;
        districtMap[24] = 30;
        districtMap[25] = 4;
        districtMap[26] = 20;
        districtMap[27] = 32;
        districtMap[28] = 4;
        districtMap[29] = 30;
        districtMap[30] = 4;
        districtMap[31] = 70;
        districtMap[32] = 19;
        districtMap[33] = 16;
        districtMap[34] = 13;
        districtMap[35] = 22;
        districtMap[36] = 10;

        // Each call builds and returns a new array. The DistrictMap field keeps the one built at
        // initialization.
        return districtMap;
    }
}
