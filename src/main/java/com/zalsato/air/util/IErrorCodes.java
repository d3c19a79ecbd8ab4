/*
 * Holds the fixed message strings reported when checks on an uploaded file fail, grouped by the
 * record they concern: file header (F), batch header (B), transaction detail (T), and finally
 * warnings. Each error string joins a code and a readable message with '^'. The code before '^'
 * spells the constant's own name with hyphens after the first letter and after "FV", so
 * AFVB6503001 carries "A-FV-B6503001". The warning strings at the end hold message text only, with
 * no code and no '^'. The interface declares no methods and keeps no mutable state, so nothing
 * here depends on call order.
 */
package com.zalsato.air.util;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers on each line
 * change nothing. A class that implements this interface can name the constants without the
 * IErrorCodes qualifier. All of them are compile-time constant Strings, so their values are fixed
 * into the classes that use them, and a changed text reaches those classes only when they are
 * rebuilt.
 */
public interface IErrorCodes {
	// Generic error codes
	public final static String AFVF6502001 = "A-FV-F6502001^Record Type is either NULL or Invalid";
	/**
	 * Keep the part before '^' equal to the constant name with the two hyphens added. For example,
	 * AFVF6500000 must read "A-FV-F6500000^...". A caller that splits on '^' gets the code as the
	 * first piece and the message as the second. If the message itself contained a '^', a split
	 * would produce an extra piece.
	 */
	public final static String AFVF6500000= "A-FV-F6500000^Empty Record Found";
	/**
	 * The 6500 codes in each group (F6500000 to F6500002 here, B6500001 and B6500002, T6500001 to
	 * T6500003) cover the whole record or a set of fields rather than one named field. Examples
	 * are the field count, an empty record, a stray character, or the first four address fields
	 * taken together.
	 */
	public final static String AFVF6500001= "A-FV-F6500001^Invalid Number of Fields in File Header";
	/**
	 * Unlike most messages in this group, this one names no field, so the text by itself cannot
	 * point a reader to a column.
	 */
	public final static String AFVF6500002= "A-FV-F6500002^Invalid Character Found in the record";
	
	/**
	 * The line-number pair repeats in all three groups: suffix 001 means the number is NULL or
	 * invalid, and 002 means it is out of sequence (F6501001/002, B6501001/002, T6501001/002). A
	 * new record type that follows this layout would keep the same pair.
	 */
	public final static String AFVF6501001= "A-FV-F6501001^Line Number in File Header is either NULL or Invalid";
	public final static String AFVF6501002= "A-FV-F6501002^Line Number is not in sequence in File Header";
	/**
	 * This code shares the 6502 digits with AFVF6502001 above, which is about record type. The two
	 * differ only in the last three digits, so those digits, not the middle ones, tell the two
	 * checks apart.
	 */
	public final static String AFVF6502002= "A-FV-F6502002^Duplicate File Header";
	public final static String AFVF6503001= "A-FV-F6503001^File Type in File Header is either NULL or Invalid";
	/**
	 * From here on in the file group, most codes pair a field with the wording "either NULL or
	 * Invalid" under suffix 001.
	 */
	public final static String AFVF6504001= "A-FV-F6504001^File Sequence Number in File Header is either NULL or Invalid";
	public final static String AFVF6505001= "A-FV-F6505001^Uploaded By in File Header is either NULL or Invalid";
	/**
	 * Every code from here through AFVF6506016 keeps the 6506 digits. Their messages move from
	 * batch count to missing input file, versions, hash codes and an unknown error, so within the
	 * file group these digits do not identify a single field.
	 */
	public final static String AFVF6506001= "A-FV-F6506001^Number of Batches in File Header is either NULL or Invalid";
	/**
	 * Only the filer case is limited to one batch. AFVF6506003 covers a count that disagrees with
	 * the batches actually present.
	 */
	public final static String AFVF6506002= "A-FV-F6506002^File Uploaded by a Filer should contain one batch only";
	public final static String AFVF6506003= "A-FV-F6506003^Mismatch of Number of Batches in File Header";
	/**
	 * This is a minimum-content rule: at least one file header and one batch header. It is
	 * separate from the batch-count mismatch above.
	 */
	public final static String AFVF6506004= "A-FV-F6506004^File should contain atleast one File Header and one Batch Header records";
	public final static String AFVF6506005= "A-FV-F6506005^Input File not found";
	public final static String AFVF6506006= "A-FV-F6506006^Invalid Input File";
	/**
	 * The three version codes (FVU, SAM, SCM) read alike and differ only in the version named. The
	 * three file-level hash mismatch codes at F6506013 to F6506015 follow the same order.
	 */
	public final static String AFVF6506007= "A-FV-F6506007^FVU Version is either Incorrect or NULL";
	public final static String AFVF6506008= "A-FV-F6506008^SAM Version is either Incorrect or NULL";
	public final static String AFVF6506009= "A-FV-F6506009^SCM Version is either Incorrect or NULL";
	/**
	 * This header-level hash code sits beside a record-level one (AFVF6506011) and the three
	 * file-level ones that follow, so a hash failure can be told apart by scope.
	 */
	public final static String AFVF6506010= "A-FV-F6506010^File Header Record Hash Code mismatch";
	public final static String AFVF6506011= "A-FV-F6506011^Record Level Hash Code mismatch";
	public final static String AFVF6506012= "A-FV-F6506012^Input File format Error";
	public final static String AFVF6506013= "A-FV-F6506013^Mismatch of FVU File Level HashCode";
	public final static String AFVF6506014= "A-FV-F6506014^Mismatch of SAM File Level HashCode";
	public final static String AFVF6506015= "A-FV-F6506015^Mismatch of SCM File Level HashCode";
	/**
	 * This is the only message in the group that names no field or rule, so it suits a caught
	 * exception rather than a failed field check.
	 */
	public final static String AFVF6506016= "A-FV-F6506016^Unknown Error. Exception occured";

	// Error codes specific for Batch Header
	public final static String AFVB6500001= "A-FV-B6500001^Invalid Number of Fields in the Batch Header";
	/**
	 * The batch group reuses the line-number pair from the file group with "Batch Header" in the
	 * text. AFVB6500001, just above, mirrors AFVF6500001 for field count.
	 */
	public final static String AFVB6501001= "A-FV-B6501001^Line Number in Batch Header is either NULL or Invalid";
	public final static String AFVB6501002= "A-FV-B6501002^Line Number is not in sequence in Batch Header";
	public final static String AFVB6502001= "A-FV-B6502001^Duplicate Batch Header";
	/**
	 * This encodes record order: a batch header must follow a file header. AFVT6502001 states the
	 * same rule one level down for transaction details, which need both headers.
	 */
	public final static String AFVB6502002= "A-FV-B6502002^There should not be a Batch Header without a File Header";
	public final static String AFVB6503001= "A-FV-B6503001^Batch Number in Batch Header is either NULL or Invalid";
	public final static String AFVB6503002= "A-FV-B6503002^Batch Number is not in sequence in Batch Header";
	public final static String AFVB6504001= "A-FV-B6504001^Upload Type in Batch Header is either NULL or Invalid";
	public final static String AFVB6505001= "A-FV-B6505001^Reference Number in Batch Header is either NULL or Invalid";
	/**
	 * The present RRR number and date each carry two codes. Suffix 001 is the filer rule that the
	 * field must be NULL, and 002 is the general NULL-or-invalid check for other uploaders.
	 */
	public final static String AFVB6506001= "A-FV-B6506001^When uploaded by Filer, Present RRR Number in Batch Header should be NULL";
	public final static String AFVB6506002= "A-FV-B6506002^Present RRR Number in Batch Header is either NULL or Invalid";
	public final static String AFVB6507001= "A-FV-B6507001^When uploaded by Filer, Present RRR Date in Batch Header should be NULL";
	public final static String AFVB6507002= "A-FV-B6507002^Present RRR Date in Batch Header is either NULL or Invalid";
	/**
	 * For text fields the batch group uses suffix 001 for "NULL or exceeded MAX Length" and 002
	 * for "contains Invalid data". The filer address fields below use the same split.
	 */
	public final static String AFVB6508001= "A-FV-B6508001^Name of Filer in Batch Header is either NULL or has exceeded MAX Length";
	public final static String AFVB6508002= "A-FV-B6508002^Name of Filer in Batch Header contains Invalid data";
	public final static String AFVB6509001= "A-FV-B6509001^TAN of Filer in Batch Header is either NULL or Invalid";
	/**
	 * The filer PAN has four codes under 6510: wrong length, missing for non-government filers,
	 * invalid, and not in accordance with the filer's status.
	 */
	public final static String AFVB6510001= "A-FV-B6510001^PAN of Filer in Batch Header is not equal to the specified length";
	public final static String AFVB6510002= "A-FV-B6510002^PAN of Filer in Batch Header is mandatory for Non Government Filers";
	public final static String AFVB6510003= "A-FV-B6510003^Invalid PAN of Filer in Batch Header";
	public final static String AFVB6510004= "A-FV-B6510004^PAN of filer in batch header not in accordance with status of filer";
	/**
	 * The first four address fields (flat, floor, building, block) only have "exceeded MAX Length"
	 * and "Invalid data" codes, never a NULL one. Their presence is checked as a group by
	 * AFVB6500002.
	 */
	public final static String AFVB6511001= "A-FV-B6511001^Flat#/House#/Premises# of Filer in Batch Header has exceeded MAX Length";
	public final static String AFVB6511002= "A-FV-B6511002^Flat#/House#/Premises# of Filer in Batch Header contains Invalid data";
	public final static String AFVB6512001= "A-FV-B6512001^Floor# of Filer in Batch Header has exceeded MAX Length";
	public final static String AFVB6512002= "A-FV-B6512002^Floor# of Filer in Batch Header contains Invalid data";
	public final static String AFVB6513001= "A-FV-B6513001^Building Name of Filer in Batch Header has exceeded MAX Length";
	public final static String AFVB6513002= "A-FV-B6513002^Building Name of Filer in Batch Header contains Invalid data";
	public final static String AFVB6514001= "A-FV-B6514001^Block/Sector of Filer in Batch Header has exceeded MAX Length";
	public final static String AFVB6514002= "A-FV-B6514002^Block/Sector of Filer in Batch Header contains Invalid data";
	/**
	 * This message is split over two source lines and joined with '+'. Because both parts are
	 * literals, the result is still one constant string.
	 */
	public final static String AFVB6500002= "A-FV-B6500002^Atleast one of the first four Address fields of Filer in Batch Header"+
											" should not be NULL";
	/**
	 * Unlike the four fields before it, Road/Street/Locality has "either NULL" in its 001 message,
	 * so this field is required by itself rather than as part of a group.
	 */
	public final static String AFVB6515001= "A-FV-B6515001^Road/Street/Locality of Filer in Batch Header is either NULL"
											+" or has exceeded MAX Length";
	public final static String AFVB6515002= "A-FV-B6515002^Road/Street/Locality of Filer in Batch Header contains Invalid data";

	public final static String AFVB6516001= "A-FV-B6516001^City of Filer in Batch Header is either NULL or has exceeded MAX Length";
	public final static String AFVB6516002= "A-FV-B6516002^City of Filer in Batch Header contains Invalid data";
	/**
	 * District code has three outcomes: NULL or invalid (001), not related to the given state code
	 * (002), and not existing for that state code (003). AFVT6519001 to 003 and AFVT6532002 to 004
	 * repeat this triple for the party and the place.
	 */
	public final static String AFVB6517001= "A-FV-B6517001^District Code of Filer in Batch Header is either NULL or Invalid";
	public final static String AFVB6517002= "A-FV-B6517002^District Code of Filer in Batch Header does not relate to the"
											+" State Code specified";
	public final static String AFVB6517003= "A-FV-B6517003^District Code of Filer in Batch Header does not exist for the"
											+" State Code specified";
	public final static String AFVB6518001= "A-FV-B6518001^State Code of Filer in Batch Header is either NULL or Invalid";
	public final static String AFVB6519001= "A-FV-B6519001^Invalid Pin Code of Filer in Batch Header";
	public final static String AFVB6520001= "A-FV-B6520001^Status of Filer in Batch Header is either NULL or Invalid";
	/**
	 * A second status code that rejects certain otherwise valid values. The letters in brackets
	 * are part of the message text only.
	 */
	public final static String AFVB6520002= "A-FV-B6520002^Status of Filer cannot be Firm(F) / HUF(H) / Individual(I)";
	public final static String AFVB6521001= "A-FV-B6521001^Financial Year in Batch Header is either NULL or Invalid";
	/**
	 * The lower bound for financial year appears only inside this text. Nothing in this interface
	 * holds it as a value.
	 */
	public final static String AFVB6521002= "A-FV-B6521002^Financial Year in Batch Header cannot be less than 2004-05";
	/**
	 * Totals come in a validity code and a mismatch code, one pair for the count (6522) and one
	 * for the amount (6523). AFVB6523002 adds the case of a nonzero amount with a zero count.
	 */
	public final static String AFVB6522001= "A-FV-B6522001^Total Transactions Count in Batch Header is either NULL or Invalid";
	public final static String AFVB6522002= "A-FV-B6522002^Mismatch of Total Transactions Count in Batch Header";
	public final static String AFVB6523001= "A-FV-B6523001^Total Amount of all Transactions in Batch Header is either"
											+" NULL or Invalid";
	public final static String AFVB6523002= "A-FV-B6523002^Total Amount of all Transactions in Batch Header is greater"
											+" than Zero when Count of Transactions is Zero";
	public final static String AFVB6523003= "A-FV-B6523003^Mismatch of Total Amount of all Transactions in Batch Header";
	/**
	 * For original, previous and original-return RRR numbers and dates, the pattern is 001 for
	 * "Original Return cannot have" the field and 002 for "either NULL or Invalid". This runs from
	 * 6524 through 6527.
	 */
	public final static String AFVB6524001= "A-FV-B6524001^Original Return cannot have an Original RRR Number in Batch Header";
	public final static String AFVB6524002= "A-FV-B6524002^Original RRR Number in Batch Header is either NULL or Invalid";
	public final static String AFVB6525001= "A-FV-B6525001^Original Return cannot have an Original RRR Date in Batch Header";
	public final static String AFVB6525002= "A-FV-B6525002^Original RRR Date in Batch Header is either NULL or Invalid";
	public final static String AFVB6526001= "A-FV-B6526001^Original Return cannot have a Previous RRR Number in Batch Header";
	public final static String AFVB6526002= "A-FV-B6526002^Previous RRR Number in Batch Header is either NULL or Invalid";
	public final static String AFVB6527001= "A-FV-B6527001^Original Return cannot have a Previous RRR Date in Batch Header";
	public final static String AFVB6527002= "A-FV-B6527002^Previous RRR Date in Batch Header is either NULL or Invalid";
	/**
	 * The DIT code has a validity check and a cross-field check (AFVB6528002) that ties it to the
	 * first three characters of the filer's TAN.
	 */
	public final static String AFVB6528001= "A-FV-B6528001^DIT (I&CI) Code in Batch Header is either NULL or Invalid";
	public final static String AFVB6528002= "A-FV-B6528002^The first three characters of filer's TAN do not correspond to the DIT (I&CI) code";
	public final static String AFVB6529001= "A-FV-B6529001^Medium of AIR in Batch Header is either NULL or Invalid";
	/**
	 * This is a cross-field rule on the medium value 'I'. The quoted letter is message text, not a
	 * value the interface exposes.
	 */
	public final static String AFVB6529002= "A-FV-B6529002^Medium of AIR in Batch Header cannot be 'I' when submitted to TFC";
	public final static String AFVB6530001= "A-FV-B6530001^Name of person responsible for filing in Batch Header is either"
											+" NULL or has exceeded MAX Length";
	public final static String AFVB6530002= "A-FV-B6530002^Name of person responsible for filing in Batch Header contains"
											+" Invalid data";
	public final static String AFVB6531001= "A-FV-B6531001^Father's Name of person responsible for filing in Batch Header"
											+" is either NULL or has exceeded MAX Length";
	public final static String AFVB6531002= "A-FV-B6531002^Father's Name of person responsible for filing in Batch Header"
											+" contains Invalid data";
	public final static String AFVB6532001= "A-FV-B6532001^Designation of person responsible for filing in Batch Header"
											+" is either NULL or has exceeded MAX Length";
	public final static String AFVB6533001= "A-FV-B6533001^Date of Filing of return in Batch Header is either NULL or Invalid";
	/**
	 * This code holds a date rule that depends on the financial year (AFVB6521001), in addition to
	 * the plain validity check in AFVB6533001.
	 */
	public final static String AFVB6533002= "A-FV-B6533002^Return cannot be filed before the end of the relevant financial year";
	public final static String AFVB6534001= "A-FV-B6534001^Place of Filing of return in Batch Header is either NULL"
											+" or has exceeded MAX Length";
	public final static String AFVB6534002= "A-FV-B6534002^Place of Filing of return in Batch Header contains Invalid data";
	/**
	 * Codes 6535 and 6536 mix filler messages with response-type and letter-date messages under
	 * the same digits. Separate codes AFVB6538001 and AFVB6539001 also report the fillers as
	 * "should be NULL", so one filler has two possible codes.
	 */
	public final static String AFVB6535001= "A-FV-B6535001^Invalid Filler1 in Batch Header";
	public final static String AFVB6535002= "A-FV-B6535002^Response Type flag in Batch Header is either NULL or Invalid";
	public final static String AFVB6536001= "A-FV-B6536001^Invalid Filler2 in Batch Header";
	/**
	 * Response type S or T requires the DIT letter date and reference number to be NULL, while C
	 * requires the reference number to be present (AFVB6537003). The letters are spelled out only
	 * in the text.
	 */
	public final static String AFVB6536002= "A-FV-B6536002^In Batch Header for Response Type Flag equal to either S or T,"
											+" DIT (I&CI) Letter Date field should be NULL";
	public final static String AFVB6536003= "A-FV-B6536003^DIT (I&CI) Letter Date is either NULL or Invalid";
	public final static String AFVB6537001= "A-FV-B6537001^In Batch Header for Response Type Flag equal to either S or T,"
											+" DIT (I&CI) Reference Number should be NULL";
	public final static String AFVB6537002= "A-FV-B6537002^DIT (I&CI) Reference Number in Batch Header has exceeded MAX length";
	public final static String AFVB6537003= "A-FV-B6537003^In Batch Header for Response Type Flag equal to C,"
											+" DIT (I&CI) Reference Number cannot be NULL";
	public final static String AFVB6537004= "A-FV-B6537004^DIT (I&CI) Reference Number in Batch Header contains Invalid data";
	public final static String AFVB6538001= "A-FV-B6538001^Filler1 in Batch Header should be NULL";
	public final static String AFVB6539001= "A-FV-B6539001^Filler2 in Batch Header should be NULL";
	
	// Error codes specific for the Transaction Detail record
	public final static String AFVT6500001= "A-FV-T6500001^Invalid Number of Fields in the Transaction Detail";
	/**
	 * The transaction group repeats the line-number pair. It also adds its own sequence codes for
	 * batch number (6503) and record number (6504).
	 */
	public final static String AFVT6501001= "A-FV-T6501001^Line Number in Transaction Detail is either NULL or Invalid";
	public final static String AFVT6501002= "A-FV-T6501002^Line Number is not in sequence in Transaction Detail";
	public final static String AFVT6502001= "A-FV-T6502001^There should not be a Transaction Detail without a File Header"
											+" and Batch Header";
	public final static String AFVT6503001= "A-FV-T6503001^Batch Number in Transaction Detail is either NULL or Invalid";
	public final static String AFVT6503002= "A-FV-T6503002^Batch Number is not in sequence in Transaction Detail";
	/**
	 * The record number has three codes: invalid, out of sequence, and (003) different within one
	 * joint transaction, where several detail rows share a record number.
	 */
	public final static String AFVT6504001= "A-FV-T6504001^Transaction Detail Record Number in Transaction Detail is either"
											+" NULL or Invalid";
	public final static String AFVT6504002= "A-FV-T6504002^Transaction Detail Record Number is not in sequence in"
											+" Transaction Detail";
	public final static String AFVT6504003= "A-FV-T6504003^Transaction Detail Record Number in Transaction Detail"
											+" should be same within a Joint Transaction";
	/**
	 * Joint party count has three codes under 6505: a mismatch with the rows present (001), NULL
	 * or invalid (002), and zero where not allowed (003).
	 */
	public final static String AFVT6505001= "A-FV-T6505001^Mismatch of Joint Transaction Party Count in Transaction Detail";
	public final static String AFVT6505002= "A-FV-T6505002^Joint Transaction Party Count in Transaction Detail is either"
											+" NULL or Invalid";
	public final static String AFVT6505003= "A-FV-T6505003^Joint Transaction Party Count in Transaction Detail cannot be zero"
											+" for this Transacting Party";
	/**
	 * Revision mode must be NULL for an original return (001) and present for a supplementary one
	 * (002). It must be 'A' or 'D' (003) and the same across a joint transaction (004).
	 */
	public final static String AFVT6506001= "A-FV-T6506001^Revision Mode in Transaction Detail should be NULL for Original Return";
	public final static String AFVT6506002= "A-FV-T6506002^Revision Mode in Transaction Detail should not be NULL for Supplementary Return";
	public final static String AFVT6506003= "A-FV-T6506003^Revision Mode in Transaction Detail should be either 'A' or 'D'";
	public final static String AFVT6506004= "A-FV-T6506004^Revision Mode in Transaction Detail should be same within a"
											+" Joint Transaction";
	/**
	 * The six 6507 codes limit the record number that a revision points at. It must be valid, the
	 * same within a joint transaction, present for mode 'D', and NULL for an original return. It
	 * must also be lower than either the first detail's record number (004) or the current
	 * record's (006).
	 */
	public final static String AFVT6507001= "A-FV-T6507001^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail is Invalid";
	public final static String AFVT6507002= "A-FV-T6507002^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail should be same within a Joint Transaction";
	public final static String AFVT6507003= "A-FV-T6507003^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail cannot be NULL when Revision Mode is specified as 'D'";
	public final static String AFVT6507004= "A-FV-T6507004^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail should be less than the Transaction Detail Record"
											+" Number of the first Transaction Detail";
	public final static String AFVT6507005= "A-FV-T6507005^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail should be NULL for Original Return";
	public final static String AFVT6507006= "A-FV-T6507006^Transaction Detail Record Number to be deleted/revised in"
											+" Transaction Detail should be less than the Transaction Detail Record"
											+" Number of the current record";
	/**
	 * For date, mode, amount, code and every transaction-place field (6508, 6522 to 6534), suffix
	 * 001 is the "should be NULL when involved in a Joint Transaction" rule. That pushes their
	 * other checks to 002 and later.
	 */
	public final static String AFVT6508001= "A-FV-T6508001^Date of Transaction in Transaction Detail should be NULL"
											+" when involved in a Joint Transaction";
	public final static String AFVT6508002= "A-FV-T6508002^Date of Transaction in Transaction Detail is either NULL or Invalid";
	public final static String AFVT6508003= "A-FV-T6508003^Date of Transaction in Transaction Detail should belong to the"
											+" Financial Year specified in the Batch Header record";
	public final static String AFVT6509001= "A-FV-T6509001^Name of Transacting Party in Transaction Detail is either NULL"
											+" or has exceeded MAX Length";
	public final static String AFVT6509002= "A-FV-T6509002^Name of Transacting Party in Transaction Detail contains"
											+" Invalid data";
	/**
	 * The three-character minimum for a party name appears only in this text. The message ends
	 * with a period, unlike most error messages here.
	 */
	public final static String AFVT6509003= "A-FV-T6509003^Transacting party's  name is not valid or is less than 3"
											+" characters long.";
	/**
	 * This ties the party name to transaction code 001. The string ends with a space, which
	 * becomes part of any message built from it.
	 */
	public final static String AFVT6509004= "A-FV-T6509004^Transacting party name with words Limited(LTD) / Private"
											+" Limited(PVT LTD) cannot be part of transaction code 001 ";	
	/**
	 * PAN, the government indicator and the Form 60/61 indicator are checked together. For
	 * example, INVALIDPAN in the PAN field requires indicator G and an empty Form 60/61 value
	 * (AFVT6511004), and a missing PAN for a non-government party requires Form 60/61 value Y
	 * (AFVT6512001).
	 */
	public final static String AFVT6510001= "A-FV-T6510001^PAN of Transacting Party in Transaction Detail is not equal"
											+" to the specified length";
	public final static String AFVT6510002= "A-FV-T6510002^PAN of Transacting Party in Transaction Detail is Invalid";
	public final static String AFVT6511001= "A-FV-T6511001^Government/Non-Government Indicator in Transaction Detail"
											+" cannot be NULL when PAN is not mentioned";
	public final static String AFVT6511002= "A-FV-T6511002^Invalid Government/Non-Government Indicator in Transaction Detail";
	public final static String AFVT6511003= "A-FV-T6511003^INVALIDPAN should not be quoted in PAN field for Non-Govt."
											+" transacting party";
	public final static String AFVT6511004= "A-FV-T6511004^Government/Non-Government Indicator should be G & Form 60/61 "+
											"Indicator should be NULL in Transaction Detail when INVALIDPAN is mentioned in PAN field";
	public final static String AFVT6512001= "A-FV-T6512001^If PAN is absent for Non-Govt. transacting party,"
											+" Form 60/61 Indicator field value should be Y";
	public final static String AFVT6512002= "A-FV-T6512002^Invalid Form 60/61 flag in Transaction Detail";
	public final static String AFVT6512003= "A-FV-T6512003^If PAN field is absent for Govt. transacting party,"
											+" Form 60/61 Indicator field should have no value";
	/**
	 * The party's address fields use the same 001/002 split as the filer's in the batch group.
	 * Their group check is AFVT6500002.
	 */
	public final static String AFVT6513001= "A-FV-T6513001^Flat#/House#/Premises# of Transaction Party in Transaction"
											+" Detail has exceeded MAX Length";
	public final static String AFVT6513002= "A-FV-T6513002^Flat#/House#/Premises# of Transaction Party in Transaction"
											+" Detail contains Invalid data";
	public final static String AFVT6514001= "A-FV-T6514001^Floor# of Transaction Party in Transaction Detail has exceeded"
											+" MAX Length";
	public final static String AFVT6514002= "A-FV-T6514002^Floor# of Transaction Party in Transaction Detail contains"
											+" Invalid data";
	public final static String AFVT6515001= "A-FV-T6515001^Building Name of Transaction Party in Transaction Detail"
											+" has exceeded MAX Length";
	public final static String AFVT6515002= "A-FV-T6515002^Building Name of Transaction Party in Transaction Detail"
											+" contains Invalid data";
	public final static String AFVT6516001= "A-FV-T6516001^Block/Sector of Transaction Party in Transaction Detail"
											+" has exceeded MAX Length";
	public final static String AFVT6516002= "A-FV-T6516002^Block/Sector of Transaction Party in Transaction Detail"
											+" contains Invalid data";
	public final static String AFVT6500002= "A-FV-T6500002^Atleast one of the first four Address fields of Transaction"
											+" Party in Transaction Detail should not be NULL";
	/**
	 * As with the filer, Road/Street/Locality is the party address field whose 001 code includes
	 * NULL.
	 */
	public final static String AFVT6517001= "A-FV-T6517001^Road/Street/Locality of Transaction Party in Transaction"
											+" Detail is either NULL or has exceeded MAX Length";
	public final static String AFVT6517002= "A-FV-T6517002^Road/Street/Locality of Transaction Party in Transaction"
											+" Detail contains Invalid data";
	public final static String AFVT6518001= "A-FV-T6518001^City of Transacting Party in Transaction Detail is either"
											+" NULL or has exceeded MAX Length";
	public final static String AFVT6518002= "A-FV-T6518002^City of Transacting Party in Transaction Detail contains"
											+" Invalid data";
	public final static String AFVT6519001= "A-FV-T6519001^District Code of Transacting Party in Transaction Detail"
											+" is either NULL or Invalid";
	public final static String AFVT6519002= "A-FV-T6519002^District Code of Transacting Party in Transacting Detail"
											+" does not relate to the State Code specified";
	public final static String AFVT6519003= "A-FV-T6519003^District Code of Transacting Party in Transacting Detail"
											+" does not exist for the State Code specified";
	public final static String AFVT6520001= "A-FV-T6520001^State Code of Transacting Party in Transaction Detail is"
											+" either NULL or Invalid";
	/**
	 * PIN code has four codes: invalid (001), required to be 999999 for a foreign address (002),
	 * forbidden to be 999999 for others (003), and mandatory (004). AFVT6521002 ends with ". ", so
	 * any text joined after it follows that space.
	 */
	public final static String AFVT6521001= "A-FV-T6521001^PIN Code of Transacting Party in Transaction Detail is Invalid";
	public final static String AFVT6521002= "A-FV-T6521002^PIN Code in foreign address should be 999999. ";
	public final static String AFVT6521003= "A-FV-T6521003^PIN Code of Transacting Party (other than non resident)"+
											" in Transaction Detail cannot be 999999";
	public final static String AFVT6521004= "A-FV-T6521004^PIN Code in transacting party's address is mandatory";
	public final static String AFVT6522001= "A-FV-T6522001^Mode of Transaction in Transaction Detail should be NULL"
											+" when involved in a Joint Transaction";
	public final static String AFVT6522002= "A-FV-T6522002^Mode of Transaction in Transaction Detail is either NULL"
											+" or Invalid";
	public final static String AFVT6523001= "A-FV-T6523001^Transaction Amount in Transaction Detail should be NULL"
											+" when involved in a Joint Transaction";
	public final static String AFVT6523002= "A-FV-T6523002^Transaction Amount in Transaction Detail is either NULL"
											+" or Invalid";
	public final static String AFVT6524001= "A-FV-T6524001^Transaction Code in Transaction Detail should be NULL when"
											+" involved in a Joint Transaction";
	public final static String AFVT6524002= "A-FV-T6524002^Transaction Code in Transaction Detail is either NULL"
											+" or Invalid";
	/* Error generated when total purchase value (for a transaction code) should be equal to total sale value
	 * (for the same transaction code)*/
	public final static String AFVT6524003= "A-FV-T6524003^Total purchase value (transaction code 006) should be equal"
											+" to total sale value (transaction code 007)";
	/* Error generated when total amount of purchase transaction (code 006) is provided and corresponding total amount 
	 * of sale transaction (code 007) is not provided and vice versa */
	public final static String AFVT6524004= "A-FV-T6524004^Amount details of corresponding Sale / Purchase transaction"
											+" not provided.";	
	/**
	 * This ties transaction code to the filer's status from the batch header. The string ends with
	 * a space.
	 */
	public final static String AFVT6524005= "A-FV-T6524005^Invalid Transaction Code for Status of Filer ";
	
	public final static String AFVT6525001= "A-FV-T6525001^Name of Transaction Place in Transaction Detail should be"
											+" NULL when involved in a Joint Transaction";
	public final static String AFVT6525002= "A-FV-T6525002^Name of Transaction Place in Transaction Detail is either"
											+" NULL or has exceeded MAX Length";
	public final static String AFVT6525003= "A-FV-T6525003^Name of Transaction Place in Transaction Detail contains"
											+" Invalid data";
	/**
	 * Each transaction-place address field has three codes: 001 for the joint-transaction NULL
	 * rule, 002 for MAX length and 003 for invalid data. Each suffix is one higher than in the
	 * matching transacting-party codes.
	 */
	public final static String AFVT6526001= "A-FV-T6526001^Flat#/House#/Premises# of Transaction Place in Transaction"
											+" Detail should be NULL when involved in a Joint Transaction";
	public final static String AFVT6526002= "A-FV-T6526002^Flat#/House#/Premises# of Transaction Place in Transaction"
											+" Detail has exceeded MAX Length";
	public final static String AFVT6526003= "A-FV-T6526003^Flat#/House#/Premises# of Transaction Place in Transaction"
											+" Detail contains Invalid data";
	public final static String AFVT6527001= "A-FV-T6527001^Floor# of Transaction Place in Transaction Detail should be"
											+" NULL when involved in a Joint Transaction";
	public final static String AFVT6527002= "A-FV-T6527002^Floor# of Transaction Place in Transaction Detail has"
											+" exceeded MAX Length";
	public final static String AFVT6527003= "A-FV-T6527003^Floor# of Transaction Place in Transaction Detail contains"
											+" Invalid data";
	public final static String AFVT6528001= "A-FV-T6528001^Building Name of Transaction Place in Transaction Detail"
											+" should be NULL when involved in a Joint Transaction";
	public final static String AFVT6528002= "A-FV-T6528002^Building Name of Transaction Place in Transaction Detail"
											+" has exceeded MAX Length";
	public final static String AFVT6528003= "A-FV-T6528003^Building Name of Transaction Place in Transaction Detail"
											+" contains Invalid data";
	public final static String AFVT6529001= "A-FV-T6529001^Block/Sector of Transaction Place in Transaction Detail"
											+" should be NULL when involved in a Joint Transaction";
	public final static String AFVT6529002= "A-FV-T6529002^Block/Sector of Transaction Place in Transaction Detail"
											+" has exceeded MAX Length";
	public final static String AFVT6529003= "A-FV-T6529003^Block/Sector of Transaction Place in Transaction Detail"
											+" contains Invalid data";
	/**
	 * This is the place-address counterpart of AFVB6500002 and AFVT6500002. Like them it is a 6500
	 * code because it spans four fields.
	 */
	public final static String AFVT6500003= "A-FV-T6500003^Atleast one of the first four Address fields of Transaction"
											+" Place in Transaction Detail should not be NULL";
	public final static String AFVT6530001= "A-FV-T6530001^Road/Street/Locality of Transaction Place in Transaction"
											+" Detail should be NULL when involved in a Joint Transaction";
	public final static String AFVT6530002= "A-FV-T6530002^Road/Street/Locality of Transaction Place in Transaction"
											+" Detail is either NULL or has exceeded MAX Length";
	public final static String AFVT6530003= "A-FV-T6530003^Road/Street/Locality of Transaction Place in Transaction"
											+" Detail contains Invalid data";
	public final static String AFVT6531001= "A-FV-T6531001^City of Transaction Place in Transaction Detail should be"
											+" NULL when involved in a Joint Transaction";
	public final static String AFVT6531002= "A-FV-T6531002^City of Transaction Place in Transaction Detail is either"
											+" NULL or has exceeded MAX Length";
	public final static String AFVT6531003= "A-FV-T6531003^City of Transaction Place in Transaction Detail contains"
											+" Invalid data";
	public final static String AFVT6532001= "A-FV-T6532001^District Code of Transaction Place in Transaction Detail"
											+" should be NULL when involved in a Joint Transaction";
	public final static String AFVT6532002= "A-FV-T6532002^District Code of Transaction Place in Transaction Detail"
											+" is either NULL or Invalid";
	public final static String AFVT6532003= "A-FV-T6532003^District Code of Transaction Place in Transaction Detail"
											+" does not relate to the State Code specified";
	public final static String AFVT6532004= "A-FV-T6532004^District Code of Transaction Place in Transaction Detail"
											+" does not exist for the State Code specified";
	public final static String AFVT6533001= "A-FV-T6533001^State Code of Transaction Place in Transaction Detail"
											+" should be NULL when involved in a Joint Transaction";
	public final static String AFVT6533002= "A-FV-T6533002^State Code of Transaction Place in Transaction Detail"
											+" is either NULL or Invalid";
	public final static String AFVT6534001= "A-FV-T6534001^PIN Code of Transaction Place in Transaction Detail should be"
											+" NULL when involved in a Joint Transaction";
	public final static String AFVT6534002= "A-FV-T6534002^PIN Code of Transaction Place in Transaction Detail is Invalid";
	/**
	 * The transaction fillers each have a single "should be NULL" code, unlike the batch fillers,
	 * which have two.
	 */
	public final static String AFVT6535001= "A-FV-T6535001^Filler1 in Transaction Detail should be NULL";
	public final static String AFVT6536001= "A-FV-T6536001^Filler2 in Transaction Detail should be NULL";
	
	// AIR validation warnings
	public final static String AFVT6500004 = " Name of transacting party contains special characters viz. *, /, $, #.  Please verify.";
	/**
	 * The warnings keep AFVT65000xx names that continue the transaction code numbering. Their
	 * strings carry no "A-FV-" code and no '^', so a split on '^' returns the whole text as its
	 * only piece. AFVT6500004, just above, starts with a space.
	 */
	public final static String AFVT6500005 = "PAN or Name and Address of party  is repeated for two consecutive transacting party records.";
	public final static String AFVT6500006 = "Two consecutive transacting party records with same name have different PANs.  Please verify.";
	public final static String AFVT6500007 = "There are two consecutive transacting party records with same name, city & PIN Code.  Please verify.";
	/**
	 * The amounts in these eight warnings exist only as text in the messages. The constants differ
	 * by transaction code (001 to 008) and amount, and changing a limit means editing the string.
	 */
	public final static String AFVT6500008 = "Transaction Amount is less than Rs. 10,00,000/- for transaction code 001.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500009 = "Transaction Amount is less than Rs. 2,00,000/- for transaction code 002.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500010 = "Transaction Amount is less than Rs. 2,00,000/- for transaction code 003.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500011 = "Transaction Amount is less than Rs. 5,00,000/- for transaction code 004.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500012 = "Transaction Amount is less than Rs. 1,00,000/- for transaction code 005.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500013 = "Transaction Amount is less than Rs. 30,00,000/- for transaction code 006.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500014 = "Transaction Amount is less than Rs. 30,00,000/- for transaction code 007.  Please verify if this transaction needs to be reported.";
	public final static String AFVT6500015 = "Transaction Amount is less than Rs. 5,00,000/- for transaction code 008.  Please verify if this transaction needs to be reported.";
	/**
	 * This warning has no "Please verify" ending, unlike the neighbouring ones, and it names no
	 * transaction code.
	 */
	public final static String AFVT6500016 = "Name and Address of the party is same as previous record";
	/**
	 * These three warnings are identical except for the transaction code (001, 002, 008). A
	 * further code would need its own constant.
	 */
	public final static String AFVT6500017 = "There are more than one consecutive transacting party records for transaction code 001 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.";
	public final static String AFVT6500018 = "There are more than one consecutive transacting party records for transaction code 002 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.";
	public final static String AFVT6500019 = "There are more than one consecutive transacting party records for transaction code 008 with same combination of (i)PAN or (Name and Address[Address line 1 to Address line 5]), & (ii)branch name.  Please verify.";
	// PAN validation
	public final static String AFVT6500020 = "If 'INVALIDPAN' is quoted for Non-Govt. transacting party, Form 60/61 Indicator field value should remain blank";
	/**
	 * Several of these PAN warnings restate rules that also exist as errors. For example, this one
	 * matches the meaning of AFVT6512001, so a single case can be worded both as an error and as a
	 * warning.
	 */
	public final static String AFVT6500021 = "In case PAN of Non-Govt. transacting party is not quoted, Form 60/61 Indicator field value must be Y";
	public final static String AFVT6500022 = "If Form 60/61 Indicator is absent (N flag) for a Non-Govt. transacting party, then valid PAN should be present mandatorily";
	public final static String AFVT6500023 = "If 'INVALIDPAN' is quoted for Govt. transacting party, Form 60/61 Indicator field value should remain blank";
	public final static String AFVT6500024 = "If PAN is quoted for Non-Govt. transacting party, Form 60/61 Indicator field value should remain blank";
	public final static String AFVT6500025 = "If PAN is quoted for Govt. transacting party, Form 60/61 Indicator field value should remain blank";
	public final static String AFVT6500026 = "In case PAN is quoted and G/NG indicator is blank, Form 60/61 field should remain blank";
	
	/**
	 * The last warning is phrased as a question to the user rather than a rule, and it names no
	 * field or transaction code.
	 */
	public final static String AFVT6500027 = "Are you sure that the transacting party is authorized to open and maintain Savings Bank Accounts?";
}
