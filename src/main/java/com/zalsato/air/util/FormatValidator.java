/*
 * Checks a caret-delimited AIR return file one record at a time and collects every rule breach as
 * a caret-delimited error line, then writes those errors out as a text file and as an HTML table.
 * validate reads the file line by line and takes the record type from the second field. It hands
 * FH, BH and TD records to validateFileHeader, validateBatchHeader and validateTransactionDetail,
 * each of which walks the fields with a switch on the field position. These methods share instance
 * state: the current line and batch numbers, the batch's RRR number and date, running transaction
 * counts and amounts, joint party bookkeeping and PAN counters, so records must arrive in file
 * order and one instance serves one file. The small validators here return true to signal a fault,
 * and a true result from the Validation helpers is treated the same way.
 */
package com.zalsato.air.util;

import com.zalsato.air.common.Validation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Reads the CIT_RCC, DistrictMap and invalid_names tables through IFormatValidator;
 * FORM_NUMBER_TYPE, used for the batch reference number, is named without a qualifier.
 */
public class FormatValidator implements IFormatValidator
{
    /**
     * Status of filer character from the current batch header, cleared at each new batch;
     * validateTxnCode checks TD transaction codes against it, and it stays null, which skips that
     * check, when the status field is not one character long.
     */
    private String filer_status=null;
    /**
     * Reader for the file under validation, opened in validate and closed in its finally block.
     */
    BufferedReader br=null;
    /**
     * bFHStartFlag and bBHStartFlag record that a file header and a batch header have been seen,
     * and they decide which records may follow; bUploadedBy is true for T and false for F in the
     * file header; bUploadType is true for an original (O) batch and false for R.
     */
    boolean bBHStartFlag,bFHStartFlag,bUploadedBy,bUploadType;
    /**
     * Counters shared by the record validators: iLineNumber is the physical line, iBatchNumber
     * counts batch headers, iTDRecordNumber is the current transaction record number, iJTCount and
     * iJTPIndex compare the declared joint party count with the rows seen, iCurBHLineNo,
     * iPrevJTPLineNo and iPrevJTPRecNo keep positions for errors reported later, iTDCount counts
     * TD rows in the batch, and iBHTotalTDCount is the count the batch header declares.
     */
    int 		iLineNumber,iTxnCount,iBatchNumber,iTDRecordNumber,iJTCount,iJTPIndex,iCurBHLineNo,iPrevJTPLineNo,iPrevJTPRecNo,iTDCount=0,iBHTotalTDCount;
    /**
     * iBHTotalTDAmount is the total the batch header declares, iTDAmount is the signed sum of TD
     * amounts in the batch, and iTDAmt is the amount of the latest TD, kept for the transaction
     * code field that follows it.
     */
    long 		iBHTotalTDAmount,iTDAmount,iTDAmt;
    String 		sJTPCount=null,sNumberOfBatches=null;
    /**
     * Record number of the first TD row of the batch, used as the upper bound for the records a
     * supplementary 'D' row may name; it is -1 until a first row with a valid non-zero record
     * number has been read.
     */
    int 		iStartTdNumber=-1;
    int 		iBatchCount;
    /**
     * sRRRNo and sRRRDate come from batch header fields 6 and 7 and are stamped on every error
     * added later in that batch; sInpFileName and sOrgFileName hold the paths given to validate.
     */
    String 		sRRRNo,sRRRDate,sTANOfFiler,sInpFileName=null,sOrgFileName=null;
    /**
     * Revision mode of the first row of the current transaction, which its joint party rows must
     * repeat; '\0' means it has not been set.
     */
    char 		cRevisionType;
    /**
     * Record number to be revised or deleted, as named by the first row of the current
     * transaction.
     */
    int 		iTDRevRecNo;
    /**
     * True while the current TD row is an additional party of a joint transaction; such rows must
     * leave every transaction-level field empty.
     */
    boolean 	bJointTransaction;
    /**
     * Error lines built by addError, each made of caret-joined parts ending in a code^message
     * string and a newline; public, so callers can read the text directly.
     */
    public StringBuffer  sbError=new StringBuffer(500);
    Validation oValidation=new Validation();
    /**
     * Together these decide whether generateErrorFile writes the text error file. isSVU starts
     * true and is cleared by the three-argument validate, which also sets isSAMorSCM from its
     * argument.
     */
    boolean isSAMorSCM=false,isSVU=true;
    /**
     * Financial year string from batch header field 21, such as 201415; the TD date check and the
     * date of filing check both use it.
     */
    String sFinancialYr;
    /**
     * Number of errors added so far. Any value above zero makes validate fail, and addError stops
     * recording once it reaches 1000.
     */
    int iErrCount;
    /**
     * PAN statistics for non-government parties outside 'D' mode. They are updated at TD field 12
     * and never reset, so they cover the whole file; missingPAN is the sum of the two missing-PAN
     * counters.
     */
    int missingPAN=0,missingPAN_form6061=0, missingPAN_noform6061=0,invalidPAN=0,missingPANCount=0,invalidPANCount=0;
    /**
     * Sums of the amounts of original-batch transactions with codes 006 and 007; validate compares
     * them after the last line.
     */
    long totalSalesValue=0,totalpurValue=0;
    /**
     * Set once any original-batch transaction carries code 006 or 007.
     */
    boolean txn_code_006=false,txn_code_007=false;
    /**
     * Original RRR date from the latest batch header field 25, read again at field 28 for the
     * cutoff rule.
     */
    String oRRRDate;
    /**
     * Cutoff for the NGP rule at batch header field 28, parsed with the pattern dd/MM/yyyy.
     */
    String cutOffDateforCIT18="07/04/2015";
     
        /**
         * Sets the starting state for one file. validate does not reset these fields, so a second
         * call on the same instance continues from the line count and flags of the first call and
         * reports its file header as a duplicate.
         */
        public FormatValidator()
	{
            bFHStartFlag=false;
            bBHStartFlag=false;
            sNumberOfBatches=null;
            iLineNumber=0;
            iBatchNumber=0;
            iBatchCount=0;
            iTDRecordNumber=0;
            sRRRNo=null;
            sRRRDate=null;
            sJTPCount=null;
            iTxnCount=0;
            iBHTotalTDCount=0;
            iBHTotalTDAmount=0;
            iTDAmount=0;
            iCurBHLineNo=0;
            iPrevJTPLineNo=0;
            // Record number used in a joint party mismatch message before any transaction has been
            // read.
            iPrevJTPRecNo=1;
            iErrCount=0;
	}
        
        /**
         * Entry point that also chooses whether the text error file is written: clearing isSVU
         * leaves isSAMorSCM as the only switch. It passes a file reference number of 0, and the
         * input path also serves as the original file name written at the top of the text error
         * file.
         */
        public boolean validate(String inpFileName, String errFileName,boolean isSAMorSCM)
	{
            this.isSAMorSCM = isSAMorSCM;
            isSVU = false;
            return validate(inpFileName,errFileName, 0,inpFileName);
	}
	
        /**
         * Reads the file to its end and returns true only when no error at all was added. It stops
         * early when a record validator returns false or a record has an unknown type, and in
         * those cases it writes the error files first. An exception instead prints its stack trace
         * and returns false without writing any error file.
         */
        public boolean validate(String inpFileName, String errFileName, int fileRefNumber,String orgFileName) throws OutOfMemoryError
	{
            FileReader fr=null;
            String sRecord=null,recType=null;
            int si,ei;
            sInpFileName=inpFileName;
            sOrgFileName=orgFileName;

            try
            {
                // A FileNotFoundException here leaves br null; closing it in the finally block
                // then throws, and the empty catch there absorbs that exception.
                fr = new FileReader(inpFileName);
                if(fr==null)
                    return false;
                br = new BufferedReader(fr);
                while((sRecord=br.readLine())!=null)
                {
                    // Counted before the empty check, so blank lines still advance the line number
                    // that every later record must state.
                    iLineNumber++;
                    // Check for empty record
                    if(sRecord.trim().length()==0)
                    {
                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sNumberOfBatches,"A-FV-F6500000^Empty Record Found");
                        // Blank lines are reported but do not stop the scan.
                        continue;
                    }
                    // Check for non-printable characters
                    if(verifyPrintableChrs(sRecord))
                    {
                        // verifyPrintableChrs has already added the error, so the run ends with
                        // the error files written.
                        generateErrorFile(errFileName,fileRefNumber);
                        return false;
                    }
                    // Get Record type
                    si=sRecord.indexOf('^');
                    // si moves past the first caret before the search. For a record starting
                    // 3^TD^1 this gives si 2, ei 4 and the type TD. A line with no caret gives si
                    // 0 and ei -1, so its type is empty and it falls to the invalid-type branch.
                    ei=sRecord.indexOf('^',++si);
                    if(ei==-1||si==-1||ei<=si)
                        recType="";
                    else
                        recType=sRecord.substring(si, ei);

                    // Check for File Header Errors
                    if(recType.equals("FH"))
                    {
                        // validateFileHeader returns false for a bad or out-of-sequence line
                        // number, a bad uploaded-by flag, a wrong field count or a second file
                        // header.
                        if(!validateFileHeader(sRecord))
                        {
                            generateErrorFile(errFileName,fileRefNumber);
                            return false;
                        }
                    }
                    // Check for Batch Header 
                    else if(recType.equals("BH"))
                    {
                        // The last transaction of the previous batch is checked before the new
                        // batch resets the joint party counters, because no later TD row of that
                        // batch will check it.
                        if(iJTCount!=iJTPIndex)
                            addError(iPrevJTPLineNo,iBatchNumber,sRRRNo,sRRRDate,iPrevJTPRecNo,sJTPCount,"A-FV-T6505001^Mismatch of Joint Transaction Party Count in Transaction Detail");
                        if(!validateBatchHeader(sRecord))
                        {
                            generateErrorFile(errFileName,fileRefNumber);
                            return false;
                        }
                        // The per-batch transaction state is cleared only after
                        // validateBatchHeader runs, because that method first compares the
                        // previous batch's iTxnCount with its declared count.
                        bJointTransaction=false;
                        iTDRecordNumber=0;
                        iJTCount=0;
                        iTDCount=0;
                        iTxnCount=0;
                        iJTPIndex=0;
                        sJTPCount=null;
                    }
                    else if(recType.equals("TD"))
                    {
                        // validateTransactionDetail returns false only when no file header or
                        // batch header has been seen yet.
                        if(!validateTransactionDetail(sRecord))
                        {
                            generateErrorFile(errFileName,fileRefNumber);
                            return false;
                        }
                    }
                    else
                    {
                        // An unknown or missing record type is reported with the type found as the
                        // field value, and the run ends here.
                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,recType,"A-FV-F6502001^Record Type is either NULL or Invalid");
                        generateErrorFile(errFileName,fileRefNumber);
                        return false;
                    }
                } // while
                // Prints the number of lines read to standard output.
                System.out.println("iLineNumber-->"+iLineNumber);
                // The end of the file closes the last transaction and the last batch, so the
                // checks that each new TD and BH record would trigger are repeated here for them.
                if(iJTCount!=iJTPIndex)
                    addError(iPrevJTPLineNo,iBatchNumber,sRRRNo,sRRRDate,iPrevJTPRecNo,sJTPCount,"A-FV-T6505001^Mismatch of Joint Transaction Party Count in Transaction Detail");
                if(iBHTotalTDCount!=iTxnCount)
                    addError(iCurBHLineNo,iBatchNumber,sRRRNo,sRRRDate,0,Integer.toString(iBHTotalTDCount),"A-FV-B6522002^Mismatch of Total Transactions Count in Batch Header");
                if(iTDAmount!=iBHTotalTDAmount)
                    addError(iCurBHLineNo,iBatchNumber,sRRRNo,sRRRDate,0,Long.toString(iBHTotalTDAmount),"A-FV-B6523003^Mismatch of Total Amount of all Transactions in Batch Header");
                if(iBatchCount>0&&iBatchNumber!=iBatchCount)
                    addError(1,0,"","",0,Integer.toString(iBatchCount),"A-FV-F6506003^Mismatch of Number of Batches in File Header");
		
                boolean b;
                // b is true when both purchase (006) and sale (007) codes occurred in original
                // batches.
                b  = txn_code_006 && txn_code_007;
		
            // If neither code occurred, no balance check is made. For example, 006 rows of 1000
            // and 500 with one 007 row of 1500 pass, while 006 rows with no 007 row raise the
            // missing-counterpart error.
            if (txn_code_006 || txn_code_007)
            {
            	if( b ) // both are present
            	{
            		if(totalpurValue!=totalSalesValue)
                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"-","A-FV-T6524003^Total purchase value (transaction code 006) should be equal to total sale value (transaction code 007)");
            	}
            	else // only one of purchase value or sale value is present
            	{
            		addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"-","A-FV-T6524004^Amount details of corresponding Sale / Purchase transaction not provided.");
            	}
                   
            }		
            }
            catch(FileNotFoundException e)
            {
                // Read failures, and runtime exceptions from a field parse, end the run here
                // without writing the error files.
                e.printStackTrace();
                return false;
			}
            catch(IOException e)
            {
            	e.printStackTrace();
				return false;
			}
            catch(Exception e)
            {
            	e.printStackTrace();
				return false;
			}
            finally
            {
                
        		// This close runs on every return from inside the try.
        		try {br.close();} catch (Exception e){}
            }
            // Once the cap is reached addError leaves iErrCount at 1000, so a file whose errors
            // were capped still fails.
            if(iErrCount ==0)
            	return true;

            generateErrorFile(errFileName,fileRefNumber);
            return false;
	}
	
	
	/**
	 * Checks the single file header: its line number, file type, sequence number, uploaded-by
	 * flag, number of batches and total field count. bFHStartFlag is set before any check, so even
	 * a rejected header counts as seen and a second FH line is reported as a duplicate.
	 * bUploadedBy and iBatchCount, set here, steer the batch header checks and the final batch
	 * count comparison.
	 */
	public boolean validateFileHeader(String sRecord_FH)
	{
            int iFieldCountFh=1;
            NewStringTokenizer st_FH=null;
            int iLineNo_FH;
            String sFHField=null;
            if(bFHStartFlag==false)
            {
                bFHStartFlag=true;
                st_FH=new NewStringTokenizer(sRecord_FH,"^");
                // iFieldCountFh is tested first, so no token is taken after field 6. Field 2 is
                // the record type that validate has already matched, and a null token ends the
                // loop early on a short record.
                while (iFieldCountFh<7&&((sFHField=st_FH.nextToken())!=null))
                {
                    int iFHFieldLen=sFHField.length();
                    switch (iFieldCountFh)
                    {
                        case 1:
                            // At most nine characters pass validateLineNumber, so the parse below
                            // cannot overflow an int.
                            if(iFHFieldLen==0||validateLineNumber(sFHField))
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6501001^Line Number in File Header is either NULL or Invalid");
                                return false;
                            }
                            else
                            {
                                iLineNo_FH=Integer.parseInt(sFHField);
                                if(iLineNo_FH!=1||iLineNumber!=iLineNo_FH)
                                {
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6501002^Line Number is not in sequence in File Header");
                                    return false;
                                }
                            }
                            break;
			
                        case 3:
                            if(iFHFieldLen==0||!sFHField.equals("AIR"))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6503001^File Type in File Header is either NULL or Invalid");
                            break;
                        case 4:
                            // Up to 15 characters that isInt accepts; the value itself is not
                            // kept.
                            if(iFHFieldLen==0||iFHFieldLen>15||oValidation.isInt(sFHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6504001^File Sequence Number in File Header is either NULL or Invalid");
                            break;
                        case 5:
                            // T and F are the only values accepted. bUploadedBy then decides
                            // whether the RRR fields must be filled and whether more than one
                            // batch is allowed.
                            if(sFHField.equals("T"))
                                bUploadedBy=true;
                            else if (sFHField.equals("F"))
                                bUploadedBy=false;
                            else
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6505001^Uploaded By in File Header is either NULL or Invalid");
                                return false;
                            }
                            break;
                        case 6:
                            // The value is trimmed before the checks, so surrounding spaces are
                            // accepted. For example, 3 sets iBatchCount to 3, which validate
                            // compares with the number of batch headers at the end; with
                            // uploaded-by F, any value but 1 is an error.
                            sNumberOfBatches=sFHField.trim();
                            if(iFHFieldLen==0||sNumberOfBatches.length()==0||validateLineNumber(sNumberOfBatches))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6506001^Number of Batches in File Header is either NULL or Invalid");
                            else
                            {
                                iBatchCount=Integer.parseInt(sNumberOfBatches);
                                if(iBatchCount==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6506004^File should contain atleast one File Header and one Batch Header records");
                                else if(bUploadedBy==false&&iBatchCount!=1)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sFHField,"A-FV-F6506002^File Uploaded by a Filer should contain one batch only");
                            }
                            break;
			
			
                    }
                    iFieldCountFh++;
                }
                // Exactly 13 fields are required, whatever fields 7 to 13 contain; those fields
                // are not read.
                if(st_FH.count()!=13)
                {
                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"-","A-FV-F6500001^Invalid Number of Fields in File Header");
                    return false;
                }			
            }
            else
            {
                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"FH","A-FV-F6502002^Duplicate File Header");
                return false;
            }
            return true;
	}
	
	/**
	 * Checks one batch header field by field after closing the previous batch. The previous
	 * batch's declared count and amount are compared with what its TD rows added up to, then the
	 * per-batch state is cleared and iBatchNumber is advanced. Values kept here, such as sRRRNo,
	 * sRRRDate, sTANOfFiler, filer_status, sFinancialYr, bUploadType and the declared totals,
	 * serve every TD row of the batch. The method returns false for no file header, a second batch
	 * under uploaded-by F, a bad upload type or a bad financial year.
	 */
	public boolean validateBatchHeader (String sRecord_BH)
	{	
            NewStringTokenizer st_BH=null;
            String sBHField = null;
            // A byte covers the 40 field positions of the longest batch header layout.
            byte iFieldCountBt=1;
            // Counts the non-blank address parts among fields 11 to 14.
            int addressCount=0;
            String sDistCode=null;
            String sPANOfFiler = null;
            String cit_cib = null;
            boolean isGovtFiler=false;
            char cRespType='\0';
            if(bFHStartFlag==true)
            {
                // Report count and amount mismatches of the previous batch
                if(iBHTotalTDCount!=iTxnCount)
                    addError(iCurBHLineNo,iBatchNumber,sRRRNo,sRRRDate,0,Integer.toString(iBHTotalTDCount),"A-FV-B6522002^Mismatch of Total Transactions Count in Batch Header");
                if(iTDAmount!=iBHTotalTDAmount)
                    addError(iCurBHLineNo,iBatchNumber,sRRRNo,sRRRDate,0,Long.toString(iBHTotalTDAmount),"A-FV-B6523003^Mismatch of Total Amount of all Transactions in Batch Header");
                // iBHTotalTDAmount is not cleared here; field 23 of this header sets it again, and
                // sets it to 0 when the value is bad.
                iBHTotalTDCount=0;
                iTxnCount=0;
                // Batch numbers therefore run from 1, and field 3 of each header must match this
                // count.
                iBatchNumber++;
                iTDRecordNumber=0;
                iTDAmount=0;
                // Cleared so that errors raised before fields 6 and 7 of this header carry no RRR
                // data.
                sRRRNo=null;
                sRRRDate=null;
                sTANOfFiler=null;
                filer_status=null;
                // When uploaded by the filer only one Batch Header is allowed
                if(bUploadedBy==false&&bBHStartFlag==true)
                {
                    // sBHField is still null at this point, so the error shows NULL as the field
                    // value.
                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6502001^Duplicate Batch Header");
                    return false;
                }
                st_BH=new NewStringTokenizer(sRecord_BH,"^");
                if(bBHStartFlag==false)
                    bBHStartFlag=true;
                // Every token is visited, and positions without a case, such as field 2, the
                // record type, are passed over.
                while((sBHField=st_BH.nextToken())!=null)
                {
                    int iBHFieldLen=sBHField.length();
                    int iBHTrimFieldLen=sBHField.trim().length();
                    switch (iFieldCountBt)
                    {
                        case 1:
                            if (iBHTrimFieldLen==0||validateLineNumber(sBHField))
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6501001^Line Number in Batch Header is either NULL or Invalid");
                                // Keeps the physical line, so later count and amount mismatches
                                // for this batch still point at this header.
                                iCurBHLineNo=iLineNumber;
                            }
                            else
                            {
                                iCurBHLineNo=Integer.parseInt(sBHField);
                                if(iCurBHLineNo<2||iLineNumber!=iCurBHLineNo)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6501002^Line Number is not in sequence in Batch Header");
                            }
                            break;
                        case 3:
                            if (iBHTrimFieldLen==0||validateLineNumber(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6503001^Batch Number in Batch Header is either NULL or Invalid");
                            else
                            {
                                int ibatchnumber=Integer.parseInt(sBHField);
                                if(ibatchnumber==0)
                                {
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6503001^Batch Number in Batch Header is either NULL or Invalid");
                                    // This break leaves only the switch; the loop still advances
                                    // iFieldCountBt.
                                    break;
                                }
                                if(iBatchNumber!=ibatchnumber)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6503002^Batch Number is not in sequence in Batch Header");
                            }
                            break;
                        case 4:
                            // O marks an original return and R the other kind, which the TD
                            // messages call a supplementary return. The flag set here switches the
                            // rules for fields 23 to 27 and 35 to 39 and the expected field count.
                            if(sBHField.equals("O"))
                                bUploadType=true;
                            else if(sBHField.equals("R"))
                                bUploadType=false;
                            else
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6504001^Upload Type in Batch Header is either NULL or Invalid");
                                return false;
                            }
                            break;
                        case 5:
                            // The value must equal FORM_NUMBER_TYPE exactly; it is not trimmed.
                            if(iBHTrimFieldLen==0 || !sBHField.equals(FORM_NUMBER_TYPE))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6505001^Reference Number in Batch Header is either NULL or Invalid");
                            break;
                        case 6:
                            // Under uploaded-by F both RRR fields must be empty. Under T they must
                            // be valid, and only a valid value is kept for the error lines.
                            if(bUploadedBy==false&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6506001^When uploaded by Filer, Present RRR Number in Batch Header should be NULL");
                            else if(bUploadedBy)
                            {
                                if(iBHTrimFieldLen==0||validateRRRNumber(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6506002^Present RRR Number in Batch Header is either NULL or Invalid");
                                else
                                    sRRRNo=sBHField;
                            }
                            break;
                        case 7:
                            if(bUploadedBy==false&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6507001^When uploaded by Filer, Present RRR Date in Batch Header should be NULL");
                            else if(bUploadedBy)
                            {
                                if(iBHTrimFieldLen==0||validateDateType(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6507002^Present RRR Date in Batch Header is either NULL or Invalid");
                                else
                                    sRRRDate=sBHField;
                            }
                            break;
                        case 8:
                            // Length is checked on the raw value, and the content check then
                            // requires at least one letter.
                            if(iBHFieldLen==0||iBHFieldLen>75)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6508001^Name of Filer in Batch Header is either NULL or has exceeded MAX Length");
                            else
                            {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6508002^Name of Filer in Batch Header contains Invalid data");
                            }
                            break;
                        case 9:
                            // The length test runs first, so substring(0,3) only sees a
                            // 10-character value, whose first three characters must appear in the
                            // listed codes. A rejected TAN leaves sTANOfFiler null for this batch,
                            // which skips the DIT code cross-check at field 28.
                            if(iBHFieldLen!=10||oValidation.bTanFormat(sBHField)||"AGR, AHM, ALD, AMR, BBN, BLR, BPL, BRD, CAL, CHE, CHN, CMB, DEL, HYD, JBP, JDH, JLD, JPR, KLP, KNP, LKN, MRI, MRT, MUM, NGP, NSK, PNE, PTL, PTN, RCH, RKT, RTK, SHL, SRT, TVD, VPN".indexOf(sBHField.substring(0,3))==-1)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6509001^TAN of Filer in Batch Header is either NULL or Invalid");
                            else
				sTANOfFiler=sBHField;
                            break;
                        case 10:
                            // Only the length is checked here. The mandatory and format checks
                            // wait for field 20, because they depend on whether the filer is
                            // Government.
                            if(iBHFieldLen>10)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6510001^PAN of Filer in Batch Header is not equal to the specified length");
                            else
                                sPANOfFiler = sBHField;
                            break;
                        case 11:
                            // Each address part from 11 to 14 is optional: an empty field is
                            // skipped; a field with only spaces is an error and is not counted; a
                            // filled field is counted and checked for length and for holding some
                            // letter or digit.
                            if(iBHFieldLen>0)
                            {
                                if(iBHTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6511002^Flat#/House#/Premises# of Filer in Batch Header contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iBHFieldLen>8)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6511001^Flat#/House#/Premises# of Filer in Batch Header has exceeded MAX Length");
                                    else if(validateSplChr(sBHField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6511002^Flat#/House#/Premises# of Filer in Batch Header contains Invalid data");
					
                                }
                            }
                            break;
                        case 12:
                            if(iBHFieldLen>0)
                            {
                                if(iBHTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6512002^Floor# of Filer in Batch Header contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iBHFieldLen>3)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6512001^Floor# of Filer in Batch Header has exceeded MAX Length");
                                    else if(validateSplChr(sBHField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6512002^Floor# of Filer in Batch Header contains Invalid data");
                                }
                            }
                            break;
                        case 13:
                            if(iBHFieldLen>0)
                            {
                                if(iBHTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6513002^Building Name of Filer in Batch Header contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iBHFieldLen>25)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6513001^Building Name of Filer in Batch Header has exceeded MAX Length");
                                    else if(validateSplNumChr(sBHField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6513002^Building Name of Filer in Batch Header contains Invalid data");
                                }
                            }
                            break;
                        case 14:
                            if(iBHFieldLen>0)
                            {
                                if(iBHTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6514002^Block/Sector of Filer in Batch Header contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iBHFieldLen>4)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6514001^Block/Sector of Filer in Batch Header has exceeded MAX Length");
                                    else if(validateSplChr(sBHField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6514002^Block/Sector of Filer in Batch Header contains Invalid data");
                                }
                            }
                            // Checked once the fourth address part has been seen. For example,
                            // fields 11 to 14 all empty leave addressCount at 0 and raise this
                            // error, while a single floor number such as 3 is enough.
                            if(addressCount==0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6500002^Atleast one of the first four Address fields of Filer in Batch Header should not be NULL");
                            break;
                        case 15:
                            if(iBHFieldLen==0||iBHFieldLen>60)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6515001^Road/Street/Locality of Filer in Batch Header is either NULL or has exceeded MAX Length");
                            else
                            {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6515002^Road/Street/Locality of Filer in Batch Header contains Invalid data");
                            }
                            break;
                        case 16:
                            if(iBHFieldLen==0||iBHFieldLen>25)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6516001^City of Filer in Batch Header is either NULL or has exceeded MAX Length");
                            else
                            {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6516002^City of Filer in Batch Header contains Invalid data");
                            }
                            break;
                        case 17:
                            // Six characters that isInt accepts and bMod7 does not reject; field
                            // 18 then checks the code against the state.
                            if(iBHFieldLen!=6||oValidation.isInt(sBHField)||oValidation.bMod7(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6517001^District Code of Filer in Batch Header is either NULL or Invalid");
                            else
                                sDistCode=sBHField;
                            break;
                        case 18:
                            // validateStateCode accepts only 01 to 36, so state 99 is refused for
                            // the filer even though validateDistrictCode has a case for it.
                            if(iBHTrimFieldLen==0||validateStateCode(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6518001^State Code of Filer in Batch Header is either NULL or Invalid");
                            else if(sDistCode!=null)
                            {
                                // The district code must begin with the state code. For example,
                                // state 27 with a stored district of 271234 passes and goes on to
                                // the range check of 123, the next three digits; a district of
                                // 291234 fails here.
                                if(!sDistCode.substring(0,2).equals(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-B6517002^District Code of Filer in Batch Header does not relate to the State Code specified");
                                else if(validateDistrictCode(sBHField,sDistCode))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-B6517003^District Code of Filer in Batch Header does not exist for the State Code specified");
                            }
                            break;
                        case 19:
                            if(iBHFieldLen>0&&validatePinCode(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6519001^Invalid Pin Code of Filer in Batch Header");
                            break;
                        case 20:
                            // The status must be exactly one character; otherwise filer_status
                            // stays null and this batch's TD rows skip the transaction code check.
                            if(iBHFieldLen!=1)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6520001^Status of Filer in Batch Header is either NULL or Invalid");
                            else {
                            	filer_status=sBHField;
                            	switch(sBHField.charAt(0))
                                {
                                    case 'B':
                                    case 'C':
                                    case 'O':
                                            break;
                                    // Government filers are the only ones allowed to leave the PAN
                                    // empty.
                                    case 'G':
                                            isGovtFiler = true;
                                            break;
                                    case 'F':
                                    case 'H':
                                    case 'I':
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6520002^Status of Filer cannot be Firm(F) / HUF(H) / Individual(I)");	
                                            break;
                                    default:
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6520001^Status of Filer in Batch Header is either NULL or Invalid");
                                }
                                // The PAN checks run here because isGovtFiler is only known now.
                                // If field 10 was longer than 10 characters, sPANOfFiler is still
                                // null, so a non-government filer also gets the mandatory PAN
                                // error.
                                if(isGovtFiler==false && (sPANOfFiler==null || sPANOfFiler.length()==0))
                                {
								addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sPANOfFiler,"A-FV-B6510002^PAN of Filer in Batch Header is mandatory for Non Government Filers");
                                }
                                if(sPANOfFiler!=null && sPANOfFiler.length()!=0 && (sPANOfFiler.length()!=10||oValidation.bPanFormat(sPANOfFiler)))
                                {
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sPANOfFiler,"A-FV-B6510003^Invalid PAN of Filer in Batch Header");
                                }
                            }
                            break;
                        case 21:
                            // A bad financial year ends the run, so within one header field 33
                            // only runs after a valid year has been stored.
                            if(iBHTrimFieldLen==0||oValidation.isInt(sBHField)||oValidation.bFinancial_Year(sBHField))
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6521001^Financial Year in Batch Header is either NULL or Invalid");
                                return false;
                            }
                            else{
                            	sFinancialYr = sBHField;
                            	int iFY = Integer.parseInt(sFinancialYr);
                            	
                            	// The year is compared as a six-digit number, so 200405 stands for
                            	// 2004-05 and 200304 is refused.
                            	if(iFY < 200405){
                            		addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6521002^Financial Year in Batch Header cannot be less than 2004-05");
                            		return false;
                            	}	
                            }
                            break;
                        case 22:
                            if(iBHTrimFieldLen==0||validateLineNumber(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6522001^Total Transactions Count in Batch Header is either NULL or Invalid");
                            else
                                iBHTotalTDCount=Integer.parseInt(sBHField);
                            break;
                        case 23:
                            boolean errFound=false;
                            // At most 15 characters, so the parse below fits in a long. Original
                            // batches need a value that isInt accepts; other batches may have one
                            // leading minus sign followed by digits. For example, -2500 is
                            // accepted in a supplementary batch and becomes a declared total of
                            // -2500.
                            if(iBHTrimFieldLen==0||iBHFieldLen>15||(bUploadType==true&&oValidation.isInt(sBHField)))
                            {
                                // Set to 0 so the end-of-batch comparison does not use the
                                // previous batch's total.
                                iBHTotalTDAmount=0;
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6523001^Total Amount of all Transactions in Batch Header is either NULL or Invalid");
                            }
                            else{
                                    if(!bUploadType)
                                    {
                                            int j=0;
                                            if(sBHField.charAt(0)=='-')
                                                    j=1;
                                            for(int i=j;i<iBHFieldLen;i++)
                                            {
                                                    switch(sBHField.charAt(i))
                                                    {
                                                            case '0':
                                                            case '1':
                                                            case '2':
                                                            case '3':
                                                            case '4':
                                                            case '5':
                                                            case '6':
                                                            case '7':
                                                            case '8':
                                                            case '9':
                                                                    break;
                                                            default :
                                                                    iBHTotalTDAmount=0;
                                                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6523001^Total Amount of all Transactions in Batch Header is either NULL or Invalid");
                                                                    errFound=true;
                                                            break;
                                                    }
                                                    if(errFound)
                                                            break;
                                            }//for i
                                    }
                            if(errFound==false)
                                            {
                                                    iBHTotalTDAmount=Long.parseLong(sBHField);
                                                    // A declared count of 0 requires a declared total of
                                                    // 0; this relies on field 22 having been read first.
                                                    if (iBHTotalTDCount==0&&iBHTotalTDAmount!=0)
                                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6523002^Total Amount of all Transactions in Batch Header is greater than Zero when Count of Transactions is Zero");
                                            }
                    }
                    break;
               case 24:
                   // Fields 24 to 27 must be empty in original batches and must hold a valid RRR
                   // number or date in other batches.
                   if(bUploadType&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6524001^Original Return cannot have an Original RRR Number in Batch Header");
                            else if(!bUploadType&&(iBHTrimFieldLen==0||validateRRRNumber(sBHField)))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6524002^Original RRR Number in Batch Header is either NULL or Invalid");
                                break;
                        case 25:
                   if(bUploadType&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6525001^Original Return cannot have an Original RRR Date in Batch Header");
                            else if(!bUploadType&&(iBHTrimFieldLen==0||validateDateType(sBHField)))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6525002^Original RRR Date in Batch Header is either NULL or Invalid");
                            // Kept whatever the outcome. Field 28 parses it only after
                            // validateDateType has accepted it.
                            oRRRDate = sBHField;
                            System.out.println("abc : "+sBHField);
                            break;
                        case 26:
                            if(bUploadType&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6526001^Original Return cannot have a Previous RRR Number in Batch Header");
                            else if(!bUploadType&&(iBHTrimFieldLen==0||validateRRRNumber(sBHField)))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6526002^Previous RRR Number in Batch Header is either NULL or Invalid");
                            break;
                        case 27:
                            if(bUploadType&&iBHFieldLen!=0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6527001^Original Return cannot have a Previous RRR Date in Batch Header");
                            else if(!bUploadType&&(iBHTrimFieldLen==0||validateDateType(sBHField)))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6527002^Previous RRR Date in Batch Header is either NULL or Invalid");
                            break;
                        case 28:
                            // The code must be exactly two characters, accepted by isInt and found
                            // in the listed codes 01 to 18. The TAN cross-check below runs only
                            // when field 9 stored a TAN for this batch.
                            if(iBHFieldLen!=2||oValidation.isInt(sBHField)||"01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18".indexOf(sBHField)==-1)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6528001^DIT (I&CI) Code in Batch Header is either NULL or Invalid");
                            else if(sTANOfFiler!=null){
                            	cit_cib = sBHField;
                            	// RCC is the three-character prefix of the TAN and the key of the
                            	// CIT_RCC table.
                            	String RCC = sTANOfFiler.substring(0,3);
                            	SimpleDateFormat formatter; 
                                Date oRRRdateTmp = null; 
                                Date cutOffDateforCIT18Tmp = null;
                                formatter = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                	// Only supplementary batches with an accepted original RRR
                                	// date get a parsed date. For example, 15032015 is rebuilt as
                                	// 15/03/2015 before parsing with the dd/MM/yyyy pattern.
                                	if(!bUploadType&&!validateDateType(oRRRDate)){
                                	System.out.println("xyz : "+oRRRDate);
									oRRRdateTmp = (Date)formatter.parse(oRRRDate.substring(0, 2)+"/"+oRRRDate.substring(2,4)+"/"+oRRRDate.substring(4));
									cutOffDateforCIT18Tmp = (Date)formatter.parse(cutOffDateforCIT18);
                                	}	
								} catch (ParseException e) {
									e.printStackTrace();
									// A date that validateDateType accepted but SimpleDateFormat
									// cannot parse is reported with the TAN mismatch code.
									addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6528002^The first three characters of filer's TAN do not correspond to the DIT (I&CI) code");
								}
                                // The parsed date stays null for original batches and for an
                                // original RRR date refused at field 25. For supplementary
                                // batches whose original return predates the cutoff, a TAN
                                // starting with NGP is accepted with code 17, skipping the table
                                // lookup, and refused with code 18.
                                if(oRRRdateTmp!=null && oRRRdateTmp.before(cutOffDateforCIT18Tmp) && RCC.equals("NGP") && cit_cib.equals("17"))
                                {
                                	break;
                                } 
                                else if(oRRRdateTmp!=null && oRRRdateTmp.before(cutOffDateforCIT18Tmp) && RCC.equals("NGP") && cit_cib.equals("18"))
                                {
                                	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6528002^The first three characters of filer's TAN do not correspond to the DIT (I&CI) code");
                                	break;
                                }
                                // Scans the 36 rows of CIT_RCC. Each row whose prefix equals RCC
                                // but whose code differs adds an error, and a prefix missing from
                                // the table adds none.
                                for (int i = 0; i < 36; i++) {
                                	if(RCC.equals(IFormatValidator.CIT_RCC[i][0]) && !cit_cib.equals(IFormatValidator.CIT_RCC[i][1]))
                                	{
                                		addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6528002^The first three characters of filer's TAN do not correspond to the DIT (I&CI) code");
                                	}
                					
                				}
                            }
                            break;
                        case 29:
                            if(iBHTrimFieldLen!=0)
                            {
                            	if(iBHFieldLen!=1)
                            	{
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6529001^Medium of AIR in Batch Header is either NULL or Invalid");
                            	}
                            	else
                            	{
                            		switch(sBHField.charAt(0))
                                    {
                                        case 'C':
                                        case 'D':
                                        case 'F':
                                        case 'I':
                                        case 'O':
                                                break;
                                        default:
                            			addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6529001^Medium of AIR in Batch Header is either NULL or Invalid");	
                            			break;
                                    }
                            	}
                                	
                            }	
                            else
                            {
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6529001^Medium of AIR in Batch Header is either NULL or Invalid");
                            }
                            break;
                        case 30:
                            // The raw length must be 1 to 75, and the name must contain at least
                            // one letter.
                            if((iBHFieldLen==0||iBHFieldLen>75))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6530001^Name of person responsible for filing in Batch Header is either NULL or has exceeded MAX Length");
                            else {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6530002^Name of person responsible for filing in Batch Header contains Invalid data");
                            }
                            break;
                        case 31:
                            if(iBHFieldLen==0||iBHFieldLen>75)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6531001^Father's Name of person responsible for filing in Batch Header is either NULL or has exceeded MAX Length");
                            else {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6531002^Father's Name of person responsible for filing in Batch Header contains Invalid data");
                            }
                            break;
                        case 32:
                            // Designation only needs non-blank content of up to 75 characters; its
                            // characters are not checked.
                            if(iBHTrimFieldLen==0||iBHFieldLen>75)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6532001^Designation of person responsible for filing in Batch Header is either NULL or has exceeded MAX Length");
                            break;
                        case 33:
                            // The date of filing must be a valid date that falls after the
                            // financial year. For example, with year 201415 validateDateofFiling
                            // takes 2015 as the closing year, so 31032015 is refused and 01042015
                            // is accepted.
                            if(iBHTrimFieldLen==0||validateDateType(sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6533001^Date of Filing of return in Batch Header is either NULL or Invalid");
                            else if(validateDateofFiling(sFinancialYr,sBHField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6533002^Return cannot be filed before the end of the relevant financial year");
                            break;
                        case 34:
                            if(iBHFieldLen==0||iBHFieldLen>25)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6534001^Place of Filing of return in Batch Header is either NULL or has exceeded MAX Length");
                            else {
                                if(iBHTrimFieldLen==0||validateSplNumChr(sBHField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6534002^Place of Filing of return in Batch Header contains Invalid data");
                            }
                            break;
                        case 35:
                            // In original batches this position is Filler1, which must be empty or
                            // N. In other batches it is the response type flag, and its value C, T
                            // or S steers fields 36 and 37.
                            if(bUploadType)
                            {
                                if(iBHFieldLen!=0&&sBHField.equals("N")==false)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6535001^Invalid Filler1 in Batch Header");
                            }
                            else if (iBHFieldLen!=1)
                            {
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6535002^Response Type flag in Batch Header is either NULL or Invalid");
                            }
                            else {
                                switch(sBHField.charAt(0))
                                {
                                    case 'C':
                                            cRespType='C';
                                            break;
                                    case 'T':
                                            cRespType='T';
                                            break;
                                    case 'S':
                                            cRespType='S';
                                            break;
                                    default:
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6535002^Response Type flag in Batch Header is either NULL or Invalid");	
                                        break;
                                }
                                    }
                            break;
                        case 36:
                            // Field 36 is Filler2 in original batches and must be empty. In other
                            // batches it is the letter date: required and valid for response type
                            // C, empty for S and T.
                            if(bUploadType)
                            {
                            	if(iBHFieldLen!=0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6536001^Invalid Filler2 in Batch Header");
                            }
                            else if((cRespType=='S'||cRespType=='T')&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6536002^In Batch Header for Response Type Flag equal to either S or T, DIT (I&CI) Letter Date field should be NULL");
                            else if(cRespType=='C'&&(iBHTrimFieldLen==0||validateDateType(sBHField)))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6536003^DIT (I&CI) Letter Date is either NULL or Invalid");
                            break;
                        case 37:
                            if(bUploadType)
                            {
                            	break;    
                            }
                            else if((cRespType=='S'||cRespType=='T')&&iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6537001^In Batch Header for Response Type Flag equal to either S or T, DIT (I&CI) Reference Number should be NULL");
                            else
                            {
                                // For C the reference number is required. When given under C, or
                                // after an invalid flag, it must be at most 30 characters and hold
                                // some letter or digit.
                                if(cRespType=='C'&&iBHTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6537003^In Batch Header for Response Type Flag equal to C, DIT (I&CI) Reference Number cannot be NULL");
                                if(iBHTrimFieldLen!=0)
                                {
                                    if(iBHFieldLen>30)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6537002^DIT (I&CI) Reference Number in Batch Header has exceeded MAX length");
                                    else if(validateSplChr(sBHField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6537004^DIT (I&CI) Reference Number in Batch Header contains Invalid data");
                                }
                            }
                            break;
                        case 38:
                            // Fields 38 and 39 exist only in the 40-field supplementary layout,
                            // and they must be empty.
                            if(!bUploadType && iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6538001^Filler1 in Batch Header should be NULL");
                            break;
                        case 39:
                            if(!bUploadType && iBHFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6539001^Filler2 in Batch Header should be NULL");
                            break;
                    }
                    iFieldCountBt++;
		}
		
		// Original headers have 37 fields and other headers 40. A wrong count is recorded but does
		// not stop the run.
		if((bUploadType && st_BH.count()!=37)||(!bUploadType &&st_BH.count()!=40))
                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"-","A-FV-B6500001^Invalid Number of Fields in the Batch Header");
		
            }
            else {
                // A batch header that comes before any file header ends the run.
                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sBHField,"A-FV-B6502002^There should not be a Batch Header without a File Header");
                return false;
            }
            return true;
		
	}
	
	/**
	 * Returns true when the district part of a six-character district code is out of range for the
	 * state. The district number is read from characters 3 to 5. For state 99 it must be 001;
	 * otherwise it must be between 1 and DistrictMap[state]. For example, state 27 with district
	 * 270153 gives 15, which is accepted only if DistrictMap[27] is 15 or more. The state code is
	 * used as an array index.
	 */
	private boolean validateDistrictCode(String sStateCode, String sDistCode)
	{
            int iStateCode,iDistrictCode;
            iStateCode=Integer.parseInt(sStateCode);
            // The last 3 digits of the District Code must not exceed the max. District Code in the State District Map
            // for the special case of Other Country the last 3 digits should be 001
            iDistrictCode=Integer.parseInt(sDistCode.substring(2,5));
            // State 99 is checked without the table.
            if(iStateCode==Integer.parseInt("99"))//Other Country
            {
                if(iDistrictCode!=1)
                    return true;
            }
            else if (iDistrictCode>IFormatValidator.DistrictMap[iStateCode]||iDistrictCode==0)
                return true;	
            return false;
	}
	
	/**
	 * Checks one TD row. A transaction is one or more rows with the same record number: the first
	 * row carries the joint party count and the transaction fields, and each further row adds one
	 * party and must leave those fields empty. Field 5 tells the two kinds apart by comparing the
	 * record number read at field 4 with iTDRecordNumber; it also advances the transaction count
	 * and the joint party bookkeeping. The method returns false only when no file header or batch
	 * header has been seen.
	 */
	public boolean validateTransactionDetail(String sRecord_TD)
	{
            NewStringTokenizer st_TD=null;
            String sTDField = null;
            // Record number read from field 4; it is -1 until that field has been read.
            int iTDLocRecordNumber=-1;
            String sPanOfTP=null,tdPartyName=null,sNgGind=null;
            boolean bInvalidPAN=false;
            String sLocRevisionType = null;
            int iLocTDRevRecNo=0;
            int addressCount = 0;
            String sDistCode=null,stxnStateCode=null;
			// isDMode marks a supplementary 'D' row, which skips several name, PAN and PIN rules.
			// ngIndicator is true unless the indicator is G. panNULL and panINVALID tell an empty
			// PAN apart from the literal INVALIDPAN.
			boolean isDMode=false,ngIndicator=false,panNULL=false,panINVALID=false; 
            if(bFHStartFlag==true && bBHStartFlag==true)
            {	
                st_TD=new NewStringTokenizer(sRecord_TD,"^");
                byte iFieldCountTd=1;
                while((sTDField=st_TD.nextToken())!=null)
                {
                    int iTDFieldLen=sTDField.length();
                    int iTDTrimFieldLen=sTDField.trim().length();
                    switch(iFieldCountTd)
                    {
                        case 1:
                            if(iTDTrimFieldLen==0 || validateLineNumber(sTDField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6501001^Line Number in Transaction Detail is either NULL or Invalid");
                            else {
                                int iLineNumber_TD = Integer.parseInt(sTDField);
                                if(iLineNumber_TD<3 || iLineNumber!=iLineNumber_TD)
                                {
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6501002^Line Number is not in sequence in Transaction Detail");
                                }
                            }
                            break;
                        case 3:
                            if(iTDTrimFieldLen==0 ||validateLineNumber(sTDField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6503001^Batch Number in Transaction Detail is either NULL or Invalid");
                            else {
                                int ibatchnumber = Integer.parseInt(sTDField);
                                if(iBatchNumber!=ibatchnumber)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6503002^Batch Number is not in sequence in Transaction Detail");
                            }
                            break;
                        case 4:
                            // Counted for every TD row, joint party rows included, before the
                            // value is checked; the first row of the batch is the one where
                            // iTDCount is 1.
                            iTDCount++;
                            if(iTDTrimFieldLen==0 ||validateLineNumber(sTDField))
                            {
                                // An invalid record number is taken as record 1 for the sequence
                                // logic of field 5.
                                if(iTDLocRecordNumber == -1)
                                    iTDLocRecordNumber=1;
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,0,sTDField,"A-FV-T6504001^Transaction Detail Record Number in Transaction Detail is either NULL or Invalid");
                            }
                            else 
                            {
                                iTDLocRecordNumber = Integer.parseInt(sTDField);
                                if(iTDLocRecordNumber == 0)
                                {
                                    // A zero record number is replaced by iPrevJTPLineNo, or by 1
                                    // when that is 0, and iTDRecordNumber is set to the same
                                    // value, so field 5 treats the row as a joint party row.
                                    if(iPrevJTPLineNo>0)
                                        iTDLocRecordNumber=iPrevJTPLineNo;
                                    else
                                        iTDLocRecordNumber=1;
                                    iTDRecordNumber=iTDLocRecordNumber;
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,0,sTDField,"A-FV-T6504001^Transaction Detail Record Number in Transaction Detail is either NULL or Invalid");
                                }
                                else
                                {
                                    if(iTDCount==1)
                                        iStartTdNumber = iTDLocRecordNumber;
                                    // For the first transaction of a supplementary batch, the
                                    // expected number is set one below the number read, so the
                                    // sequence may start anywhere; original batches keep 0 and
                                    // must start at 1. For example, a supplementary batch starting
                                    // at 51 sets iTDRecordNumber to 50, and field 5 then moves it
                                    // to 51.
                                    if(iTDRecordNumber==0)
                                    {
                                        if(!bUploadType)
                                            iTDRecordNumber=iTDLocRecordNumber-1;
                                    }
                                }
                            }
                            break;
                        case 5:
                            // A record number above the current one starts a new transaction; an
                            // equal or lower number is read as another party of the current
                            // transaction.
                            if(iTDLocRecordNumber > iTDRecordNumber)
                            {
                                iTDRevRecNo=0;
                                cRevisionType='\0';
                                // iTxnCount counts transactions, not rows, and it is the value the
                                // batch header's declared count is compared with.
                                iTxnCount++;
                                iTDRecordNumber++;
                                // Check for sequential record numbers
                                if(iTDLocRecordNumber==-1)
                                {
                                    iPrevJTPLineNo=iLineNumber;
                                    // No sequence error here, the record number was not read from this record
                                }
                                else if(iTDLocRecordNumber!=iTDRecordNumber)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,Integer.toString(iTDLocRecordNumber),"A-FV-T6504002^Transaction Detail Record Number is not in sequence in Transaction Detail");
                                if(iJTCount!=iJTPIndex) // Check for matching of Joint Transaction Party count and number of TDs with same Record Number
                                    addError(iPrevJTPLineNo,iBatchNumber,sRRRNo,sRRRDate,iPrevJTPRecNo,sJTPCount,"A-FV-T6505001^Mismatch of Joint Transaction Party Count in Transaction Detail");
                                // The position of this first row is kept so that a count mismatch
                                // found later is reported against it.
                                iPrevJTPLineNo=iLineNumber;
                                iPrevJTPRecNo=iTDRecordNumber;
				
                                bJointTransaction=false;
                                iJTPIndex=1;
                                // Up to three characters that isInt accepts. A bad count is kept
                                // as 0, so the mismatch check still runs at the next transaction.
                                // For example, a count of 3 expects this row plus two party rows
                                // with the same record number, which brings iJTPIndex to 3.
                                if(iTDFieldLen>3 || oValidation.isInt(sTDField))
                                {
                                    sJTPCount="0";
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6505002^Joint Transaction Party Count in Transaction Detail is either NULL or Invalid");
                                    iJTCount=0;
                                }
                                else
                                {
                                    sJTPCount=sTDField;
                                    iJTCount=Integer.parseInt(sTDField);
                                    if(iJTCount==0)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6505003^Joint Transaction Party Count in Transaction Detail cannot be zero for this Transacting Party");
                                }
                            }
                            else
                            {
                                // Each further party row raises iJTPIndex, which must reach
                                // iJTCount before the next transaction or batch begins.
                                iJTPIndex++;
                                bJointTransaction=true;
                                // A number lower than the current record also lands in this
                                // branch, and it is reported as a joint transaction mismatch, not
                                // as a sequence error.
                                if(iTDLocRecordNumber!=iTDRecordNumber)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,Integer.toString(iTDLocRecordNumber),"A-FV-T6504003^Transaction Detail Record Number in Transaction Detail should be same within a Joint Transaction");
                                // For a joint party the JTP count field value should be Zero, otherwise an error is reported
                                if (iTDTrimFieldLen==0 || iTDFieldLen>3 || oValidation.isInt(sTDField)||Integer.parseInt(sTDField)!=0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6505002^Joint Transaction Party Count in Transaction Detail is either NULL or Invalid");
                            }
                            break;

                        case 6:
                            // Original rows leave the revision mode empty. Other rows need A or D,
                            // and a D row relaxes later checks through isDMode.
                            if(bUploadType && iTDFieldLen!=0)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6506001^Revision Mode in Transaction Detail should be NULL for Original Return");
                            else if(!bUploadType)
                            {
                                if(iTDTrimFieldLen==0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6506002^Revision Mode in Transaction Detail should not be NULL for Supplementary Return");
                                else if(sTDField.equals("A")==false && sTDField.equals("D")==false)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6506003^Revision Mode in Transaction Detail should be either 'A' or 'D'");
                                else
                                {
                                	if(sTDField.equals("D"))
                                	{
                                		isDMode=true;
                                	}	
                                	// The first row of a transaction sets the mode, and each party
                                	// row must repeat it. On a mismatch sLocRevisionType stays
                                	// null, so field 7 skips its revision checks for that row.
                                	if(!bJointTransaction)
                                        {
                                            cRevisionType=sTDField.charAt(0);
                                            sLocRevisionType = sTDField;                                            
                                        }
                                    else
                                    {
                                         if(cRevisionType!='\0' && cRevisionType!=sTDField.charAt(0))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6506004^Revision Mode in Transaction Detail should be same within a Joint Transaction");
                                         else
                                                sLocRevisionType = sTDField;  
                                    }
                                }
                            }
                            break;
                        case 7:
                            // Runs only when this row has an accepted revision mode, which cannot
                            // happen in an original batch.
                            if(sLocRevisionType!=null)
                            {
                                if(sLocRevisionType.equals("D") && iTDTrimFieldLen==0)
                                {
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507003^Transaction Detail Record Number to be deleted/revised in Transaction Detail cannot be NULL when Revision Mode is specified as 'D'");
                                    break;
                                }// if(Delete..
				
                                // An empty value leaves iLocTDRevRecNo at 0, which the joint
                                // comparison below ignores.
                                if(iTDFieldLen != 0)
                                {
                                    if(validateLineNumber(sTDField))
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507001^Transaction Detail Record Number to be deleted/revised in Transaction Detail is Invalid");
                                    else
                                    {
                                        iLocTDRevRecNo = Integer.parseInt(sTDField);
                                        if (iLocTDRevRecNo == 0 )
                                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507001^Transaction Detail Record Number to be deleted/revised in Transaction Detail is Invalid");
                                    }
                                }
                                if(!bJointTransaction) // first party of the transaction keeps its TDRevRecNo
                                {
                                    // Only the first row of a transaction stores the number that
                                    // its party rows are compared with.
                                    iTDRevRecNo = iLocTDRevRecNo;	
                                    
                                    // Check If iLocTDRevRecNo >= iStartTdNumber when D is specified in Supplementary Return
									if(sLocRevisionType.equals("D") && iStartTdNumber!=-1)
									{
										if(iLocTDRevRecNo >= iStartTdNumber)
											addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507004^Transaction Detail Record Number to be deleted/revised in Transaction Detail should be less than the Transaction Detail Record Number of the first Transaction Detail");
									} // if(BS..
									else if(sLocRevisionType.equals("A"))
									{
										if((iLocTDRevRecNo>=iTDRecordNumber)) // For A mode TD Rec No to be deleted/modified should be less than the current TDRecordNumber
											addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507006^Transaction Detail Record Number to be deleted/revised in Transaction Detail should be less than the Transaction Detail Record Number of the current record");
									} // if(AS..
                                    } // if(TDRRN..
                                else    //if(JT..
                                {
                                    if(iTDRevRecNo!=0&&iLocTDRevRecNo!=0&&iTDRevRecNo!=iLocTDRevRecNo)//TDRevRecNo is retrieved from previous record is not equal to the current record
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507002^Transaction Detail Record Number to be deleted/revised in Transaction Detail should be same within a Joint Transaction");
		
                                }// if(JT..
                            } // if(ST!=null..
                            else
                            {
                                // Without a revision mode only original rows are checked here, and
                                // they must leave the field empty.
                                if(bUploadType && iTDFieldLen>0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6507005^Transaction Detail Record Number to be deleted/revised in Transaction Detail should be NULL for Original Return");
                            }
                            break;
                        case 8:
                            // Party rows leave the date empty. The first row needs a valid date
                            // inside sFinancialYr, and a true result from dateInFinancialYr counts
                            // as a fault.
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6508001^Date of Transaction in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if(iTDTrimFieldLen==0||validateDateType(sTDField))
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6508002^Date of Transaction in Transaction Detail is either NULL or Invalid");
                            else if(oValidation.dateInFinancialYr(sFinancialYr,sTDField))
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6508003^Date of Transaction in Transaction Detail should belong to the Financial Year specified in the Batch Header record");
                            break;
                        case 9:
                            tdPartyName=sTDField;
                            // Length is tested on the raw value. After the letter check,
                            // supplementary D rows skip the minimum length and listed-name checks;
                            // for other rows a trimmed name of two letters, such as AB, is
                            // refused.
                            if(iTDFieldLen==0||iTDFieldLen>75)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6509001^Name of Transacting Party in Transaction Detail is either NULL or has exceeded MAX Length");
                            else {
                                if(iTDTrimFieldLen==0||validateSplNumChr(sTDField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6509002^Name of Transacting Party in Transaction Detail contains Invalid data");
                                else if(!bUploadType && isDMode){}
                                else if((iTDTrimFieldLen>0 && iTDTrimFieldLen<3) || validateInvalidName(tdPartyName))
                                {
                                	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6509003^Transacting party's  name is not valid or is less than 3 characters long.");
                                }
                            }
                            break;
                        case 10:
                            sPanOfTP = sTDField;
                            // An empty PAN and the literal INVALIDPAN are both let through here;
                            // they only set flags that the indicator and Form 60/61 fields check
                            // next.
                            if(iTDFieldLen==0 || sPanOfTP.equals("INVALIDPAN"))
                            {
                            	bInvalidPAN=true;
                            	if(iTDFieldLen==0)
                            		panNULL = true;
                            	else
                            		panINVALID = true;
                            		
                            }
                            else if(sPanOfTP.length()!=10)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6510001^PAN of Transacting Party in Transaction Detail is not equal to the specified length");
                            else if(oValidation.bPanFormat(sPanOfTP))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6510002^PAN of Transacting Party in Transaction Detail is Invalid");
                            break;
                        case 11:
                            sNgGind = sTDField;
                            // An empty indicator passes this test. Any value other than G, empty
                            // included, sets ngIndicator to true, so a party with a blank
                            // indicator counts as non-government in the field 12 rules and
                            // statistics.
                            if(iTDFieldLen>0&&(!sTDField.equals("G")&&!sTDField.equals("NG")))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6511002^Invalid Government/Non-Government Indicator in Transaction Detail");
                            else {
                            	if(sTDField.equals("G"))
                            	{
                            		ngIndicator=false;
                            		
                            	}
                            	else
                            		ngIndicator=true;	
                            }	
                            if(sTDField.equals("NG") && sPanOfTP.equals("INVALIDPAN") && !isDMode)
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6511003^INVALIDPAN should not be quoted in PAN field for Non-Govt. transacting party");
                            if (iTDFieldLen == 0 && panNULL)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6511001^Government/Non-Government Indicator in Transaction Detail cannot be NULL when PAN is not mentioned");
                            if(iTDTrimFieldLen == 0 && bInvalidPAN && sPanOfTP.equals("INVALIDPAN"))
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6511004^Government/Non-Government Indicator should be G & Form 60/61 Indicator should be NULL in Transaction Detail when INVALIDPAN is mentioned in PAN field");
                            break;
                        case 12:
                            // Y, N or empty are accepted. The tests that follow pair the flag with
                            // the PAN and indicator read in fields 10 and 11.
                            if(iTDFieldLen>0&&(!sTDField.equals("Y")&&!sTDField.equals("N")))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6512002^Invalid Form 60/61 flag in Transaction Detail");
                            // For a D row with no PAN and an empty indicator, a flag of N or blank
                            // is refused.
                            if((sPanOfTP==null || sPanOfTP.length()==0) && (sTDField.equals("N") || iTDTrimFieldLen==0) && isDMode && sNgGind.equals(""))
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6512001^If PAN is absent for Non-Govt. transacting party, Form 60/61 Indicator field value should be Y");
                            // Outside D rows, a party whose indicator is not G and that has no PAN
                            // must give Y, while a G party without a PAN must leave the flag
                            // empty.
                            if(ngIndicator && panNULL && !sTDField.equals("Y") && !isDMode)
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6512001^If PAN is absent for Non-Govt. transacting party, Form 60/61 Indicator field value should be Y");
                            if(!ngIndicator && panNULL && (sTDField.equals("N")||sTDField.equals("Y")) && !isDMode)
                            	addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6512003^If PAN field is absent for Govt. transacting party, Form 60/61 Indicator field should have no value");
                            // Only non-government rows outside D mode are counted. An empty PAN
                            // with Y or no flag adds to missingPAN_form6061; an empty PAN with N
                            // adds to missingPAN_noform6061 and missingPANCount; INVALIDPAN adds
                            // to invalidPAN and, with N, also to invalidPANCount.
                            if(panINVALID && !isDMode && ngIndicator)
                            	invalidPAN ++;
                            if(panNULL && !isDMode && ngIndicator && sTDField.equals("N") == false)
                            	missingPAN_form6061++;
                            if(panNULL && !isDMode && ngIndicator && sTDField.equals("N"))
                            {
                            	missingPANCount++;
                            	missingPAN_noform6061++;
                            }
                            else if(panINVALID && !isDMode && ngIndicator)
                            {
                            	if(sTDField.equals("N"))
                            		invalidPANCount++;
                            }
                            // Recomputed each time field 12 is read, so it stays the sum of the
                            // two missing-PAN counters.
                            missingPAN = missingPAN_form6061 + missingPAN_noform6061;
                            break;
                        case 13:
                            // Fields 13 to 16 follow the same optional-part rules as the filer
                            // address in the batch header.
                            if(iTDFieldLen>0)
                            {
                                if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6513002^Flat#/House#/Premises# of Transaction Party in Transaction Detail contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iTDFieldLen>8)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6513001^Flat#/House#/Premises# of Transaction Party in Transaction Detail has exceeded MAX Length");
                                    else if(validateSplChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6513002^Flat#/House#/Premises# of Transaction Party in Transaction Detail contains Invalid data");
                                }
                            }
                            break;
                        case 14:
                            if(iTDFieldLen>0)
                            {
                                if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6514002^Floor# of Transaction Party in Transaction Detail contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iTDFieldLen>3)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6514001^Floor# of Transaction Party in Transaction Detail has exceeded MAX Length");
                                    else if(validateSplChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6514002^Floor# of Transaction Party in Transaction Detail contains Invalid data");
                                }
                            }
                            break;
                        case 15:
                            if(iTDFieldLen>0)
                            {
                                if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6515002^Building Name of Transaction Party in Transaction Detail contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iTDFieldLen>25)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6515001^Building Name of Transaction Party in Transaction Detail has exceeded MAX Length");
                                    else if(validateSplNumChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6515002^Building Name of Transaction Party in Transaction Detail contains Invalid data");
                                }
                            }
                            break;
                        case 16:
                            if(iTDFieldLen>0)
                            {
                                if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6516002^Block/Sector of Transaction Party in Transaction Detail contains Invalid data");
                                else
                                {
                                    addressCount++;
                                    if(iTDFieldLen>4)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6516001^Block/Sector of Transaction Party in Transaction Detail has exceeded MAX Length");
                                    else if(validateSplChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6516002^Block/Sector of Transaction Party in Transaction Detail contains Invalid data");
                                }
                            }
                            // At least one of fields 13 to 16 must be filled. addressCount is then
                            // reset, because fields 26 to 29 reuse it for the transaction place.
                            if(addressCount==0)
				addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6500002^Atleast one of the first four Address fields of Transaction Party in Transaction Detail should not be NULL");
                            addressCount=0;
                            break;
                        case 17:
                            if(iTDFieldLen==0||iTDFieldLen>60)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6517001^Road/Street/Locality of Transaction Party in Transaction Detail is either NULL or has exceeded MAX Length");
                            else{
                                if(iTDTrimFieldLen==0||validateSplNumChr(sTDField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6517002^Road/Street/Locality of Transaction Party in Transaction Detail contains Invalid data");
                            }
                            break;
                        case 18:
                            if(iTDFieldLen==0||iTDFieldLen>25)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6518001^City of Transacting Party in Transaction Detail is either NULL or has exceeded MAX Length");
                            else{
                                if(iTDTrimFieldLen==0||validateSplNumChr(sTDField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6518002^City of Transacting Party in Transaction Detail contains Invalid data");
                            }
                            break;
                        case 19:
                            if(iTDFieldLen!=6||oValidation.isInt(sTDField)||oValidation.bMod7(sTDField))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6519001^District Code of Transacting Party in Transaction Detail is either NULL or Invalid");
                            else
                                sDistCode=sTDField;
                            break;
                        case 20:
                            // Unlike the batch header, state 99 is accepted here, and
                            // validateDistrictCode then requires district digits 001, as in
                            // 990017.
                            if(iTDTrimFieldLen==0||(validateStateCode(sTDField)&&!sTDField.equals("99")))
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6520001^State Code of Transacting Party in Transaction Detail is either NULL or Invalid");
                            else if(sDistCode!=null)
                            {
                                if(!sDistCode.substring(0,2).equals(sTDField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-T6519002^District Code of Transacting Party in Transacting Detail does not relate to the State Code specified");
                                else if(validateDistrictCode(sTDField,sDistCode))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-T6519003^District Code of Transacting Party in Transacting Detail does not exist for the State Code specified");
                                else // Save the state code specified
                                {
                                    // The state is kept only when the district matches it, and
                                    // field 21 uses the kept value to recognise a foreign address.
                                    stxnStateCode=sTDField;
                                }
                            }
                            // Cleared so the place state check at field 33 cannot reuse the
                            // party's district code.
                            sDistCode=null;
                            break;
                        case 21:
                            // validatePinCode accepts six digits of 110001 or more, so 999999
                            // passes it. The branches below then tie 999999 to state 99 outside D
                            // rows and require a PIN except in supplementary D rows.
                            if(iTDFieldLen>0 && validatePinCode(sTDField))
                            {
                                if("99".equals(stxnStateCode))
                                {
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6521002^PIN Code in foreign address should be 999999. ");
                                }
                                else
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6521001^PIN Code of Transacting Party in Transaction Detail is Invalid");
                           }
                            else if (iTDFieldLen>0){
                            	if("99".equals(stxnStateCode)&& sTDField.equals("999999")==false && !isDMode){
                            		addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6521002^PIN Code in foreign address should be 999999. ");
                            	}	
                                
                            	if("99".equals(stxnStateCode)== false && sTDField.equals("999999") && !isDMode){
									addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6521003^PIN Code of Transacting Party (other than non resident) in Transaction Detail cannot be 999999");
                            	}	
                            			
                            }
							else if(iTDFieldLen==0 || iTDTrimFieldLen==0)  {
                            	if(!bUploadType && isDMode){
                            	}	
                            	else{
									addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6521004^PIN Code in transacting party's address is mandatory");
                            	}	
                            }	
                            break;
                        case 22:
                            // Fields 22 to 34 describe the transaction, so joint party rows must
                            // leave them empty.
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6522001^Mode of Transaction in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if(iTDTrimFieldLen!=1)
				addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6522002^Mode of Transaction in Transaction Detail is either NULL or Invalid");
			else {
                                     // The accepted transaction modes are C, D, O, Q and R.
                                     switch(sTDField.charAt(0))
                                    {
                                        case 'C':
                                        case 'D':
                                        case 'O':
                                        case 'Q':
                                        case 'R':
                                                break;
                                        default:
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6522002^Mode of Transaction in Transaction Detail is either NULL or Invalid");
                                            break;
                                    }
                            }
                            break;
                    case 23:
                    	if(bJointTransaction)
                        {
                            if (iTDFieldLen>0)
				addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6523001^Transaction Amount in Transaction Detail should be NULL when involved in a Joint Transaction");
                        }
                        else if(iTDTrimFieldLen==0||iTDFieldLen>13||oValidation.isInt(sTDField))
                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6523002^Transaction Amount in Transaction Detail is either NULL or Invalid");
			else
                        {
                            if(sLocRevisionType==null||sLocRevisionType.equals("A"))
                                iTDAmount+=Long.parseLong(sTDField);
                            else if (sLocRevisionType== null || sLocRevisionType.equals("D"))
                                iTDAmount-=Long.parseLong(sTDField);
                            // Kept for field 24, which adds it to the 006 or 007 total.
                            iTDAmt = Long.parseLong(sTDField);
                        }
                        break;
			
                        case 24:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6524001^Transaction Code in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if((iTDFieldLen!=3)||oValidation.isInt(sTDField)||"001,002,003,004,005,006,007,008".indexOf(sTDField)==-1)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6524002^Transaction Code in Transaction Detail is either NULL or Invalid");
                            else
                            {
                            	
                            	// The filer status check is skipped for supplementary D rows and
                            	// whenever the batch has no usable status.
                            	if(bUploadType || (!bUploadType && !isDMode)){
                            		
                                    if(iTDFieldLen>0&&filer_status!=null)
                                    {
                                        if(validateTxnCode(filer_status , sTDField))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6524005^Invalid Transaction Code for Status of Filer " + "'" +filer_status + "'");
                                    }
                                }
                                
                                // Purchase and sale totals come from original batches only;
                                // validate compares them after the last line.
                                if(bUploadType)
                                {
                                	if(sTDField.equals("006")){
                                		totalpurValue += iTDAmt;   
                                		txn_code_006 = true;
                                    }	
                                    if(sTDField.equals("007")){
                                    	totalSalesValue += iTDAmt;
                                    	txn_code_007 = true;
                                    }
                                }	
                            }
                        break;
			
                        case 25:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6525001^Name of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if(iTDTrimFieldLen==0||iTDFieldLen>75)
                                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6525002^Name of Transaction Place in Transaction Detail is either NULL or has exceeded MAX Length");
                            else
                            {
                                if(validateSplNumChr(sTDField))
				addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6525003^Name of Transaction Place in Transaction Detail contains Invalid data");
                            }
                                break;
                           case 26:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6526001^Flat#/House#/Premises# of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                // Place address fields 26 to 29 follow the party address rules and
                                // are counted only on the first row of a transaction.
                                if(iTDFieldLen>0)
                                {
                                    if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6526003^Flat#/House#/Premises# of Transaction Place in Transaction Detail contains Invalid data");
                                    else
                                    {
                                        addressCount++;
                                        if(iTDFieldLen>8)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6526002^Flat#/House#/Premises# of Transaction Place in Transaction Detail has exceeded MAX Length");
                                        else if(validateSplChr(sTDField))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6526003^Flat#/House#/Premises# of Transaction Place in Transaction Detail contains Invalid data");
                                    }
                                }
                            }
                            break;
			
                        case 27:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6527001^Floor# of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                if(iTDFieldLen>0)
                                {
                                    if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6527003^Floor# of Transaction Place in Transaction Detail contains Invalid data");
                                    else
                                    {
                                        addressCount++;
                                        if(iTDFieldLen>3)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6527002^Floor# of Transaction Place in Transaction Detail has exceeded MAX Length");
                                        else if(validateSplChr(sTDField))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6527003^Floor# of Transaction Place in Transaction Detail contains Invalid data");
                                    }
                                }
                            }
                            break;
			
                        case 28:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6528001^Building Name of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                if(iTDFieldLen>0)
                                {
                                    if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6528003^Building Name of Transaction Place in Transaction Detail contains Invalid data");
                                    else
                                    {
                                        addressCount++;
                                        if(iTDFieldLen>25)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6528002^Building Name of Transaction Place in Transaction Detail has exceeded MAX Length");
                                        else if(validateSplNumChr(sTDField))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6528003^Building Name of Transaction Place in Transaction Detail contains Invalid data");
                                    }
                                }
                            }
                            break;
			
                        case 29:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6529001^Block/Sector of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                if(iTDFieldLen>0)
                                {
                                    if(iTDTrimFieldLen==0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6529003^Block/Sector of Transaction Place in Transaction Detail contains Invalid data");
                                    else
                                    {
                                        addressCount++;
                                        if(iTDFieldLen>4)
						addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6529002^Block/Sector of Transaction Place in Transaction Detail has exceeded MAX Length");
                                        else if(validateSplChr(sTDField))
                                            addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6529003^Block/Sector of Transaction Place in Transaction Detail contains Invalid data");
                                    }
                                }
                            }
                            // Party rows are exempt from this check because their place fields
                            // must be empty.
                            if(!bJointTransaction&&addressCount==0)
				addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6500003^Atleast one of the first four Address fields of Transaction Place in Transaction Detail should not be NULL");
                            addressCount=0;
                            break;
                        case 30:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6530001^Road/Street/Locality of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                if(iTDFieldLen==0||iTDFieldLen>60)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6530002^Road/Street/Locality of Transaction Place in Transaction Detail is either NULL or has exceeded MAX Length");
                                else{
                                    if(iTDTrimFieldLen==0||validateSplNumChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6530003^Road/Street/Locality of Transaction Place in Transaction Detail contains Invalid data");
                                }
                            }
                            break;
			
                        case 31:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6531001^City of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                if(iTDFieldLen==0||iTDFieldLen>25)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6531002^City of Transaction Place in Transaction Detail is either NULL or has exceeded MAX Length");
                                else{
                                    if(iTDTrimFieldLen==0||validateSplNumChr(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6531003^City of Transaction Place in Transaction Detail contains Invalid data");
                                }
                            }
                            break;
			
                        case 32:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6532001^District Code of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if(iTDFieldLen!=6||oValidation.isInt(sTDField)||oValidation.bMod7(sTDField))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6532002^District Code of Transaction Place in Transaction Detail is either NULL or Invalid");
                            else
                                sDistCode=sTDField;
                            break;
			
                        case 33:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6533001^State Code of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else if(iTDTrimFieldLen==0||(validateStateCode(sTDField)&&!sTDField.equals("99")))
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6533002^State Code of Transaction Place in Transaction Detail is either NULL or Invalid");
                            else if(sDistCode!=null)
                                {
                                    if(!sDistCode.substring(0,2).equals(sTDField))
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-T6532003^District Code of Transaction Place in Transaction Detail does not relate to the State Code specified");
                                    else if(validateDistrictCode(sTDField,sDistCode))
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sDistCode,"A-FV-T6532004^District Code of Transaction Place in Transaction Detail does not exist for the State Code specified");
                                }
                            break;
                        case 34:
                            if(bJointTransaction)
                            {
                                if (iTDFieldLen>0)
					addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6534001^PIN Code of Transaction Place in Transaction Detail should be NULL when involved in a Joint Transaction");
                            }
                            else
                            {
                                // The place PIN is optional and has no 999999 rule.
                                if(iTDFieldLen>0&&validatePinCode(sTDField))
                                        addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6534002^PIN Code of Transaction Place in Transaction Detail is Invalid");
                            }
                            break;
			
                        case 35:
                            // Fields 35 and 36 exist only in the 37-field supplementary layout,
                            // and they must be empty.
                            if(!bUploadType && iTDFieldLen!=0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6535001^Filler1 in Transaction Detail should be NULL");
                            break;
			
                        case 36:
                            if(!bUploadType && iTDFieldLen!=0)
                                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,sTDField,"A-FV-T6536001^Filler2 in Transaction Detail should be NULL");
                            break;
                            }
                    iFieldCountTd++;
                } // while
            // Original rows have 35 fields and other rows 37. A wrong count is recorded, and the
            // row still counts toward the batch.
            if((bUploadType && st_TD.count()!=35)||(!bUploadType && st_TD.count()!=37))
                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"-","A-FV-T6500001^Invalid Number of Fields in the Transaction Detail");
            } // if(bStartFlag...
            else
            {
                addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,iTDRecordNumber,"TD","A-FV-T6502001^There should not be a Transaction Detail without a File Header and Batch Header");
                return false;
            }
            return true;
	}
	
	/**
	 * Returns false only for a 15-character value that isInt accepts and bRrrNumber does not
	 * reject; anything else, empty included, is a fault.
	 */
	public boolean validateRRRNumber(String sRRR_Number_Cp)
	{
		if(sRRR_Number_Cp.length()==15 && !oValidation.isInt(sRRR_Number_Cp) && !oValidation.bRrrNumber(sRRR_Number_Cp))
			return false;
		return true;	
	}
	
	/**
	 * Returns false only for an 8-character value that isDate accepts and
	 * isDateGreaterThanTodaysDate does not reject. The value is read as ddMMyyyy elsewhere in this
	 * class.
	 */
	public boolean validateDateType(String sRRR_Date_Cp)
	{
		if(sRRR_Date_Cp.length()==8 && !oValidation.isDate(sRRR_Date_Cp) && !oValidation.isDateGreaterThanTodaysDate(sRRR_Date_Cp))
			return false;
		return true;
	}	
	
	/**
	 * Returns true when the filing date is too early. The closing year is 2000 plus the last two
	 * digits of the financial year, and the filing must fall in a later year, or in that year from
	 * April on. For example, year 201415 gives 2015: 15032015 returns true, while 01042015 and
	 * 10012016 return false.
	 */
	public boolean validateDateofFiling(String sFinYr, String sDateofFiling)
	{
		// Date of filing cannot be earlier than the end of the financial year
		int yearoffiling = Integer.parseInt(sDateofFiling.substring(4,sDateofFiling.length()));
		int monthofiling = Integer.parseInt(sDateofFiling.substring(2,4));
		int dayoffiling = Integer.parseInt(sDateofFiling.substring(0,2));
		int iFinYear = 2000 + Integer.parseInt(sFinYr.substring(4,6));
		if(yearoffiling>iFinYear)
			return false;
		else if(yearoffiling<iFinYear)
			return true;
		else if(yearoffiling==iFinYear)
		{
			if(monthofiling>3)
				return false;
			else if(monthofiling<=3)
				return true;
		}
		return false;
	}

	/**
	 * Returns false for up to nine characters that isInt accepts. Nine characters stay within the
	 * int range, so callers parse the value with Integer.parseInt afterwards.
	 */
	public boolean validateLineNumber(String sLine_Number_Cp)
	{
		if(sLine_Number_Cp.length()<=9 && !oValidation.isInt(sLine_Number_Cp))
			return false;
		return true;	
	}
	
	/**
	 * Returns false for six characters that isInt accepts with a value of 110001 or more; the
	 * parses run only after isInt has accepted the value. For example, 400001 passes, while 100000
	 * and 12345 fail.
	 */
	public boolean validatePinCode(String sPin_Code_Cp)
	{
            if(sPin_Code_Cp.length()==6 && !oValidation.isInt(sPin_Code_Cp) && Integer.parseInt(sPin_Code_Cp)!=0 && Integer.parseInt(sPin_Code_Cp)>=110001)
                    return false;
            return true;	
	}
	
	public boolean validateStateCode(String sState_Cd_Cp)
	{
            // Returns false for a two-character code that isInt accepts and that occurs in the
            // list 01 to 36; 99 is not in the list.
            if(sState_Cd_Cp.length()==2 && !oValidation.isInt(sState_Cd_Cp) && "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36".indexOf(sState_Cd_Cp)!=-1)
                    return false;
            return true;	
	}

	/**
	 * Returns true when the transaction code is not allowed for the filer status. The code is
	 * searched for in the string listed for that status, so status G refuses 001 and accepts 006.
	 * A status with no case here never raises an error.
	 */
	public boolean validateTxnCode(String sfiler_status , String stxn_code)
	{
	char ch = sfiler_status.charAt(0);
	boolean error = false;
	switch(ch)
	{		
		case 'B':
              if(" 001, 002, 003, 004, 005, 008 ".indexOf(stxn_code)==-1)
				error = true;
			break;
		case 'C':
              if(" 002, ,003,004, 005 ".indexOf(stxn_code)==-1)
				error = true;
			break;
		case 'G':
              if(" 006, 007".indexOf(stxn_code)==-1)
				error = true;
			break;
		case 'O':
              if(" 003".indexOf(stxn_code)==-1)
				error = true;
			break;
	}
	return error;
	}

	/**
	 * Returns true when the value has no letter or digit at all. The loop stops at the first
	 * letter or digit, which leaves ispec below len. Empty input returns false. For example, #/-
	 * returns true and #12 returns false.
	 */
	public boolean validateSplChr(String str)
	{
		int len = str.length();
		if(len==0)
		   return false;
		int ispec=0;	
		char c;
		for(int i=0; i<len; i++)
		{
			c = str.charAt(i);
			if(Character.isLetter(c) || Character.isDigit(c))
				break;
			else
				ispec++;
		}
		if(ispec==len)
			return true;
		return false;
	}
	/**
	 * Returns true when the value has no letter; a non-zero ilett already makes the other two
	 * tests hold. Empty input returns false. For example, 12-34 and 12345 return true, and Flat 5
	 * returns false.
	 */
	public boolean validateSplNumChr(String str)
	{
		int len = str.length();
		if(len==0)
	   		return false;
		int inum=0,ilett=0,ispec=0;	
		char c;
		for(int i=0; i<len; i++)
		{
			c = str.charAt(i);
			if(Character.isDigit(c))
				inum++;
			else if(Character.isLetter(c))
				ilett++;
			else
				ispec++;
		}
		if(inum!=len && ispec!=len && ilett!=0)
			return false;
		return true;
	}
	
	/**
	 * Returns true when the trimmed name matches, ignoring case, any of the first six entries of
	 * invalid_names.
	 */
	public boolean validateInvalidName(String sTxnPartyName)
	{
		boolean error = false;
		for (int i = 0; i < 6; i++) {
			if(IFormatValidator.invalid_names[i].equalsIgnoreCase(sTxnPartyName.trim()))
			{
				error = true;
			}
		}
		return error;
	}
	
	/**
	 * Scans the record for characters outside printable ASCII, 0x20 to 0x7E. The first one found
	 * adds an error whose field value is the text of the field holding it, and the method returns
	 * true. si tracks the start of the current field after each caret. When no caret follows the
	 * bad character's field, only that field's first character is shown.
	 */
	public boolean verifyPrintableChrs(String sRecord)
	{
            char caRec[]=sRecord.toCharArray();
            int si=0,ei=0;

            for(int i=0;i<caRec.length;i++)
            {
            	if(caRec[i]=='^')
			si=i+1;
            	else if((caRec[i]<0x20||caRec[i]>0x7E||caRec[i]==0x09)&&caRec[i]!='\r'&&caRec[i]!='\n')
		{
                    // Searching from si finds the caret that ends the current field.
                    ei=sRecord.indexOf('^',si);
                    if(ei==-1)
                        ei=si+1;
                    addError(iLineNumber,iBatchNumber,sRRRNo,sRRRDate,0,sRecord.substring(si, ei),"A-FV-F6500002^An Invalid Character ("+caRec[i]+") is found in the field value");
                    return true;
		}
            }
            return false;
        }
	
	/**
	 * Appends one error line as line, batch, RRR number, RRR date, TD serial, field value and
	 * error string, joined by carets. A zero batch or serial and a null RRR become empty, and an
	 * empty or null field value becomes NULL. After 1000 errors further calls are dropped, with
	 * iErrCount left at 1000.
	 */
	public void addError(int iLineNumber,int iBatch_Number,String sRrr_Number,String sRRR_Date,int iTransaction_Sr_No,String sFieldValue, String sErrorString)
	{
            if(iErrCount==1000)
                return;
            iErrCount++;
            sbError.append(iLineNumber);sbError.append("^");
            sbError.append((iBatch_Number==0)?"":Integer.toString(iBatch_Number));sbError.append("^");
            sbError.append((sRrr_Number==null)?"":sRrr_Number);sbError.append("^");
            sbError.append((sRRR_Date==null)?"":sRRR_Date);sbError.append("^");
            sbError.append((iTransaction_Sr_No==0)?"":Integer.toString(iTransaction_Sr_No));sbError.append("^");
            sbError.append((sFieldValue==null||sFieldValue.length()==0)?"NULL":sFieldValue);sbError.append("^");
            sbError.append(sErrorString);sbError.append('\n');
	}
	
	/**
	 * Writes the collected errors twice: as a plain text file at errFileName, only when isSAMorSCM
	 * or isSVU is set, and as an HTML table beside it. Failures only print a stack trace. The
	 * result is true when the last writer opened closes in the final block, and false when no
	 * writer was opened; validate ignores it.
	 */
	public boolean generateErrorFile(String errFileName, int fileRefNumber)
	{
            BufferedWriter bw=null;
            String sLineNo=null,sBatchNo=null,sRRRNo=null,sRRRDt=null,sTDRecNo=null,sFieldVal=null,sErrCode=null,sErrDesc=null;
            sInpFileName=sInpFileName.replace('\\', '/');
            int si=sInpFileName.lastIndexOf('/');
            if(si!=-1)
            {
                    sInpFileName=sInpFileName.substring(si+1, sInpFileName.length());
            }
            try
            {
                    if(isSAMorSCM || isSVU)
                    {
                            bw = new BufferedWriter(new FileWriter(errFileName));
                            // The first line holds the original file name and the reference number
                            // joined by a caret; the error lines follow unchanged.
                            bw.write(sOrgFileName);
                            bw.write('^');
                            bw.write(Integer.toString(fileRefNumber));
                            bw.write('\n');
                            bw.write(sbError.toString());				
                            bw.close();
                    }
            }
            catch(IOException e1)
            {
                    e1.printStackTrace();
            }
            catch(OutOfMemoryError e)
            {
                    e.printStackTrace();
            } finally
            {
                    try
                    {
                            if(bw!=null)
                                    bw.close();
                    }
                    catch(IOException e)
                    {
                            e.printStackTrace();
                    }
            }
			
            // For HTML File
            try
            {
                    // The extension is replaced, so err.txt becomes err_ERR.html, and a name
                    // without a dot gets _ERR.html appended.
                    si=errFileName.lastIndexOf('.');
                    if(si==-1)
						si=errFileName.length();
                    errFileName=errFileName.substring(0,si)+"_ERR.html";
                    bw = new BufferedWriter(new FileWriter(errFileName));
                    bw.write("<HTML>\n");
                    bw.write("<BODY>\n");
                    bw.write("<TABLE border=0 WIDTH=100%>\n");
                    bw.write("<TBODY>\n");
                    bw.write("\t<TR>\n");
                    bw.write("\t\t<TD align=center><B>AIR ERROR FILE</B></TD>\n");
                    bw.write("\t</TR>\n");
                    bw.write("\t<TR>\n");
                    bw.write("\t\t<TD><BR>\n");
                    bw.write("\t\t</TD>\n");
                    bw.write("\t</TR>\n");
                    // StringTokenizer skips empty tokens, so each token is one error line.
                    StringTokenizer row=new StringTokenizer(sbError.toString(),"\n");
                    NewStringTokenizer col;
                    String s;
                    int i,count=0;
                    //First Row
                    bw.write("\t<TR>\n");
                    bw.write("\t\t<TD>\n");
                    bw.write("\t\t<TABLE border=1 width=100%>\n");
                    bw.write("\t\t\t<TBODY>\n");
                    bw.write("\t\t\t\t<TR>\n");
                    bw.write("\t\t\t\t\t<TD align=right><B>Line Number</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=right><B>Batch Number</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=right><B>RRR Number</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=left><B>RRR Date</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=right><B>TD Record Number</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=left><B>Field Value</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD align=left><B>Error Code</B></TD>\n");
                    bw.write("\t\t\t\t\t<TD><B>Error Message</B></TD>\n");
                    bw.write("\t\t\t\t</TR>\n");
                    while(row.hasMoreTokens())
                    {
                            bw.write("\t\t\t\t<TR>\n");
                            col=new NewStringTokenizer(row.nextToken(),"^");
                            // The column count is taken from the first error line and reused for
                            // every line; a line with fewer columns gets null tokens, shown as -.
                            if(count==0)
                                    count=col.count()+1;
                            for(i=1;i<count;i++)
                            {
                                    s=col.nextToken();
                                    // An empty or missing column is shown as -, which the date
                                    // column below tests for.
                                    if(s==null||s.length()==0)
                                            s="-";
                                    else
                                            s=s.trim();
                                    switch(i)
                                    {
                                        case 1:
                                            sLineNo=s;
                                            break;
                                        case 2:
                                            sBatchNo=s;
                                            break;
                                        case 3:
                                            sRRRNo=s;
                                            break;
                                        case 4:
                                            sRRRDt=s;
                                            break;
                                        case 5:
                                            sTDRecNo=s;
                                            break;
                                        case 6:
                                            sFieldVal=s;
                                            break;
                                        case 7:
                                            sErrCode=s;
                                            break;
                                        case 8:
                                            sErrDesc=s;
                                            break;
                                    }
                            }
                            bw.write("\t\t\t\t\t<TD align=right>");bw.write(sLineNo);bw.write("</TD>\n");
                            bw.write("\t\t\t\t\t<TD align=right>");bw.write(sBatchNo);bw.write("</TD>\n");
                            // A 14-character RRR number is padded with one leading zero to 15
                            // characters.
                            bw.write("\t\t\t\t\t<TD align=right>");if(sRRRNo.length()==14)bw.write("0");bw.write(sRRRNo);bw.write("</TD>\n");
                            // Dates stored as ddMMyyyy are shown as dd/MM/yyyy, and - is written
                            // as it is.
                            bw.write("\t\t\t\t\t<TD align=left>");if(!sRRRDt.equals("-")){bw.write(sRRRDt.substring(0,2));bw.write("/");bw.write(sRRRDt.substring(2,4));bw.write("/");bw.write(sRRRDt.substring(4,8));}else bw.write(sRRRDt);bw.write("</TD>\n");
                            bw.write("\t\t\t\t\t<TD align=right>");bw.write(sTDRecNo);bw.write("</TD>\n");
                            // Only the field value column is passed through escapeHtml.
                            bw.write("\t\t\t\t\t<TD align=left>");bw.write(escapeHtml(sFieldVal));bw.write("</TD>\n");
                            bw.write("\t\t\t\t\t<TD align=left>");bw.write(sErrCode);bw.write("</TD>\n");
                            bw.write("\t\t\t\t\t<TD>");bw.write(sErrDesc);bw.write("</TD>\n");
                            bw.write("\t\t\t\t</TR>\n");
                    }
                    bw.write("\t\t\t</TBODY>\n");
                    bw.write("\t\t</TABLE>\n");
                    bw.write("\t\t</TD>\n");
                    bw.write("\t</TR>\n");
                    bw.write("</TBODY>\n");
                    bw.write("</TABLE>\n");
                    bw.write("</BODY>\n");
                    bw.write("</HTML>\n");	
            }
            catch(IOException e1)
            {
                    e1.printStackTrace();
            }
            catch(OutOfMemoryError e)
            {
                    e.printStackTrace();
            } finally
            {
                    try
                    {
                            if(bw!=null)
                            {
                                    bw.close();
                                    // Returning from the finally block makes the result true once
                                    // this writer has closed.
                                    return true;
                            }
                    }
                    catch(IOException e)
                    {
                            e.printStackTrace();
                    }
            }
            return false;
	}
	
	/**
	 * Escapes the characters that HTML reads as markup, so a value from the file shows as written.
	 */
	static String escapeHtml(String s)
	{
		// & is replaced first, so the ampersands added by the later replacements are not escaped
		// again. For example, <a&b> becomes &lt;a&amp;b&gt;.
		return s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;");
	}

	public String getTANOfFiler()
	{
		// TAN of the last batch header read, or null when that header's field 9 was rejected.
		return sTANOfFiler;
	}
	public int getITDCount()
	{
		// TD rows of the last batch, joint party rows included; validate resets the count at each
		// batch header.
		return iTDCount;
	}
	public int getITxnCount()
	{
		// Transactions of the last batch, one per record number; reset at each batch header.
		return iTxnCount;
	}
	public boolean isOriginal(){
			// Upload type of the last batch header read: true for O.
			return bUploadType;
	}
	
	public int getMissingPAN()
	{
		// This counter and the PAN counters below cover the whole file, since nothing resets them
		// after construction.
		return missingPAN;
	}
	
	public int getMissingPAN_form6061()
	{
		return missingPAN_form6061;
	}
	
	public int getMissingPAN_noform6061()
	{
		return missingPAN_noform6061;
	}
	
	public int getMissingPANCount()
	{
		return missingPANCount;
	}
	
	public int getInvalidPAN()
	{
		return invalidPAN;
	}
	
	public int getInvalidPANCount()
	{
		return invalidPANCount;
	}
}
