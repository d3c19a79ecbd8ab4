/*
 * Turns a caret-delimited return file into an HTML report made of two tables and an optional
 * legend. The first line is skipped. The second line is the filer record, shown as one row. Every
 * later line is a transacting-party record, shown with a computed discrepancy-code cell. Most
 * discrepancy checks compare a record with the one read just before it, using instance fields that
 * hold the previous values and flags set as the fields are walked in order, so field order within
 * a record matters. Each code raised anywhere sets a per-code flag, and generateDesc then prints
 * one description row for each raised code.
 */
package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class TxnDetailsReport {
	/**
	 * Last seen value of each transacting-party field, compared with the next record. "default"
	 * marks that no record has supplied a value yet, so the first record only stores its value and
	 * raises no 'same as before' flag. These live on the instance, so they carry from record to
	 * record and also into a later call on the same object.
	 */
	String stxnPAN="default";
	String sCity="default";
	String sPIN="default";
	String sTxnPartyName="default";
	String sAddFNo="default";
	String sAddFLrNo="default";
	String sAddBlg="default";
	String sAddBlk="default";
	String sAddRoad="default";
	String sTdrecNo="default";
	String sTxncode="default";
	String sTxnplace="default";
	String sLineNo=null;
	/**
	 * Joint party count from field 5 of the current record. It is read before fields 13 to 24: a
	 * negative value skips the address comparison, and zero skips the threshold and
	 * limited-company checks.
	 */
	int iJTPCount=0;
	String sRevMode="default";
	/**
	 * Revision mode of the record before the current one, updated at the end of each record. The
	 * first record copies its own mode here, so its delete checks see one value for both.
	 */
	String prevRevMode="default";
	 /**
	  * Writes one legend row: the code number and the description at index i-1 of
	  * IFormatValidator.Code_desc, so code 1 reads element 0. i must be at least 1 and within that
	  * array.
	  */
	 public void generateDesc(int i,BufferedWriter bw) throws IOException
		{
			bw.write("<TR>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;");
			bw.write(i+"");
			bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;");
			bw.write(IFormatValidator.Code_desc[i-1]);
			bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
	
			
		}
	 /**
	  * Writes one table cell holding the value escaped by FormatValidator.escapeHtml, padded with
	  * two non-breaking spaces on each side; nowrap keeps the value on one line.
	  */
	 public void writeTD(String s,BufferedWriter bw) throws IOException
		{
		 bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;");
			
		 	bw.write(FormatValidator.escapeHtml(s));
		 	bw.write("&nbsp;&nbsp;</TD>\n");
			
		}
	 /**
	  * Looks up sCode in the first eight rows of IFormatValidator.TXN_CODE_THRESHOLD_AMOUNT_MAP.
	  * It returns the matching row number counted from 1 when the amount is below that row's
	  * threshold, else 0. For example, a code found at row index 2 with an amount under its limit
	  * returns 3, which the caller turns into discrepancy code 7.
	  */
	 public short isBelowhreshold(String sCode,String sAmount)
	 {
		 int threshold_amt;
		 int i;
		 long iAmount; // transaction amount
		 
		 // Parsed as a long, so a non-numeric amount, such as the '-' put in place of an empty
		 // field, throws NumberFormatException.
		 iAmount=Long.parseLong(sAmount);
		 for( i=0;i<8;i++)
		 {
			 
			 if(sCode.equals(IFormatValidator.TXN_CODE_THRESHOLD_AMOUNT_MAP[i][0]))
			 {		
				 threshold_amt=Integer.parseInt(IFormatValidator.TXN_CODE_THRESHOLD_AMOUNT_MAP[i][1]);
				 	if(iAmount<threshold_amt)
				 	{
				 		return (short)(i+1);
				 		
				 	}
				 	// The search stops at the first matching row, so a later row with the same
				 	// code is never consulted, and an amount at or above the threshold gives 0.
				 	break;
			 }
			 
		 }
		return 0;
		 
	 }

	/**
	 * Reads inputFile line by line and writes the HTML report to outFile. Any parsing or I/O
	 * exception propagates after the finally block closes both streams, so outFile may then hold a
	 * partial report.
	 */
	public void generateTxnDetailsReport(String inputFile,String outFile) throws Exception
	{
		BufferedReader br=null;
		BufferedWriter bw=null;
		NewStringTokenizer st=null;
		String recStr; //current logical record in the layout for the given file type 
		int fieldCount; // running field count of the recStr 
		String sField; // individual field of layout
		String upload_typ=null;
		String form6061=null;
		String Tdcount=null;
		String TdAmt=null;
		String citcib=null;
		String filerStatus=null;
		String txnAmount=null;
		String txncode=null,Supload_type=null;
		// Flags comparing the current record with the previous one (btxn..., bPIN, bTxncode,
		// bTxnplace), plus flags about the current record alone (bisGovFiler, bisFilerNull). Being
		// locals, they start fresh on each call but persist across records within it.
		boolean btxnPartyName=false,btxnCity=false,bPIN=false,btxnPAN=false,bNullPAN=false,b1InvalidPAN=false,bTxncode=false,bTxnplace=false,
		bisGovFiler=false,bisFilerNull=false;
		// One flag per discrepancy code, raised the first time any record gets that code; together
		// they decide which legend rows are printed at the end.
		boolean disc_code1=false,disc_code2=false,disc_code3=false,disc_code4=false,disc_code5=false,disc_code6=false,disc_code7=false,disc_code8=false,disc_code9=false,disc_code10=false,disc_code11=false,disc_code12=false,disc_code13=false,disc_code14=false,disc_code15=false,disc_code16=false,disc_code17=false,disc_code18=false,disc_code19=false,disc_code20=false,disc_code21=false,disc_code22=false,disc_code23=false,disc_code24=false;
		try
		{
		
			
			// FileReader and FileWriter use the platform default charset, and FileWriter truncates
			// an existing outFile.
			br=new BufferedReader(new FileReader(inputFile));
			bw=new BufferedWriter(new FileWriter(outFile));
			// The first line is read only to skip it; its content is never used.
			recStr=br.readLine(); // header
			bw.write("<HTML>\n");
			bw.write("<BODY>\n");
			bw.write("<TABLE width='100%' BORDER=0>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("<TD><BR>");
			bw.write("</TD>");
			bw.write("<TD align=CENTER><B>AIR Filer Details</B></TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("<TABLE WIDTH=100% BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Type of Return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Filer Name</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>TAN of Filer</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>PAN of Filer</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Flat No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Floor No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Building Name</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Block/ Sector</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Road/ Street/ Locality Colony</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>City</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>District Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>State Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>PIN code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Status of Filer</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Financial Year</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Total No of transactions</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Total amount in all the tranasctions</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Original RRR No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Original RRR Date</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Previous RRR No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Previous RRR Date</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Jurisdictional DIT(I&CI)</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Medium of AIR</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Name of Person Filing the return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Father's Name of Person Filing the return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Designation of Person Filing the return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Date of Filing the return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Place of Filing the return</B>&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			
			// The second line is the filer record; its fields 4 and 8 to 34 fill the 28 header
			// columns above, in that order.
			recStr=br.readLine(); // filer details
			st=new NewStringTokenizer(recStr,"^");
			
			fieldCount=1; // reset
			bw.write("<TR>\n");
			// fieldCount counts tokens from 1, so it matches the layout position only because
			// empty fields come back as tokens too.
			while((sField=st.nextToken())!=null) // tokenizer has even null fields
			{	
				// Empty fields become '-', so the cell shows a dash, and later checks compare
				// against '-' to mean blank.
				if(sField.length()==0) sField="-";
				
				switch (fieldCount)
				{
				case 1:
				case 2:
				case 3:
					break;
				// Fields 5 to 7 have no case, so they are neither written nor stored.
				case 4: // type of return
					// No break here: the return type is stored for the limited-company check, then
					// falls through to be written as the first cell.
					Supload_type=sField;
				case 8: // filer name
				case 9:	// TAN of filer
				case 10: // PAN of filer
				case 11: // Flat No
				case 12: // floor No
				case 13: // Bldg name
				case 14: // Block/Sector
				case 15: // Road/Street
				case 16: // City
				case 17: // District code
					writeTD(sField,bw);
					break;
				case 18: // State code
					// The state code is a 1-based index into IFormatValidator.State_Name, whose
					// second column gives the printed name. A '-' throws NumberFormatException,
					// and an out-of-range code throws ArrayIndexOutOfBoundsException.
					int i=Integer.parseInt(sField);
					writeTD(IFormatValidator.State_Name[i-1][1],bw);
					break;
				case 19: //PIN code
				case 20: // filer status
				case 21: // financial year
				case 22: // total no. of transactions
				case 23: // total amount
				case 24: // Original RRR No.
				case 25: // Original RRR Date
				case 26: // Previous RRR No.
				case 27: // Previous RRR Date
				case 28: // Jurisdictional DIT(I&CI)
				case 29: // Medium of AIR
				case 30: // Name of Person Filing the return
				case 31: //Father's Name of Person Filing the return
				case 32: // Designation of Person Filing the return
				case 33: // Date of Filing the return
				case 34: // Place of Filing the return
					writeTD(sField,bw);
					break;
				
				}
				fieldCount++;
				// Tokens after field 34 are ignored.
				if(fieldCount>34) break;
			} // end -while
			bw.write("</TR>\n");
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
			bw.write("</BODY>\n");
			bw.write("</HTML>\n");
			// The filer table's document tags are closed above, and the transacting-party table
			// opens a new HTML and BODY in the same file.
			bw.write("<BR>\n");
			bw.write("<HTML>\n");
			bw.write("<BODY>\n");
			bw.write("<TABLE width='100%' BORDER=0>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("<TD align=CENTER><B>Details of Transacting parties as entered by you and the potential discrepancies </B></TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("<TABLE WIDTH=100% BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
			bw.write("<TBODY>\n");
			// The 23 header cells match fields 1, 4, 6, 7, 8 and 9 to 25 of each party record,
			// plus the computed discrepancy cell.
			bw.write("<TR>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Line No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>TD Record No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Revision Mode</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>TD Record</B>&nbsp;&nbsp;<BR>\n");
			bw.write("	&nbsp;<B>to be revised</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Date of Transaction</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Name of Transacting Party </B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>PAN </B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>G/NG Indicator</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Form 60/61</B>&nbsp;&nbsp;<BR>\n");
			bw.write("	&nbsp;<B>Indicator</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Flat No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Floor No.</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Building Name</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Block/Sector</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Road/ Street/</B>&nbsp;&nbsp;<BR>\n");
			bw.write("	&nbsp;<B>Locality Colony</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>City</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>District Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>State Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>PIN code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;&nbsp;<B>Mode of transaction</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Transaction Amount</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Transaction Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("  <TD nowrap='nowrap'>&nbsp;<B>Branch name of filer</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD nowrap='nowrap'>&nbsp;<B>Discrepancy Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
		
			
			
		
		
		
		
		// Every remaining line is one transacting-party record. Checks compare it with the record
		// read just before it, so the order of lines in the file affects which codes appear.
		while((recStr=br.readLine())!=null) 
		{
			// Codes for this record, comma-separated. Each append first adds a comma only when
			// something is already present, so the cell reads like '2,14'.
			StringBuffer disc_code=new StringBuffer();
			st=new NewStringTokenizer(recStr,"^");
			fieldCount=1; // reset
			bw.write("<TR>\n");
			// Set to 0 when any of the five address parts differs from the previous record. It
			// stays 1 for the first record, and also when the party count is negative, since the
			// comparison is then skipped.
			int iAddSame=1;
			while((sField=st.nextToken())!=null) // tokenizer has even null fields
			{	
				if(sField.length()==0) sField="-";
				
				switch (fieldCount)
				{
				case 2:
				case 3:
					break;
				case 1: //Line No
					sLineNo=sField;
					writeTD(sField,bw);
					break;
				case 4: // TD record no
				 sTdrecNo=sField;
				 writeTD(sField,bw);
					break;
				// Not shown in the table; it is read before the address and transaction-code
				// fields that depend on it.
				case 5: // No of joint TPS
					iJTPCount=Integer.parseInt(sField);
					break;
				case 6: // Revision Mode
					sRevMode=sField;
					// Runs only for the first party record, so that record's delete check against
					// the previous mode uses its own mode.
					if(prevRevMode.equals("default"))
					{
						prevRevMode=sField;
					}
					writeTD(sField,bw);
					break;
				case 7: // TD Record to be revised
				case 8: // Date of transaction
					writeTD(sField,bw);
					break;
				// btxnPartyName becomes true only when this name equals the previous record's
				// name. For the first record it keeps its earlier value, which starts false.
				case 9:  // TPName
					if(sTxnPartyName.equals("default"))
					{
						sTxnPartyName=sField;
						
					}
					else if(sTxnPartyName.equals(sField))
						btxnPartyName=true;
					else
					{
						sTxnPartyName=sField;
						btxnPartyName=false;
					}
					// Code 1 flags a name containing *, / , $ or #. It is the first code a record
					// can get, so no comma check is needed.
					if(sTxnPartyName.indexOf('*')!=-1 ||sTxnPartyName.indexOf('/')!=-1 || sTxnPartyName.indexOf('$')!=-1 || 
							sTxnPartyName.indexOf('#')!=-1)
									{
										disc_code.append('1');
										disc_code1=true;
									}
					
						
					writeTD(sField,bw);
					break;
				case 10: //PAN
					// After this branch, stxnPAN always holds the current PAN. bNullPAN is true
					// only when this PAN and the previous one are both blank; it is left unchanged
					// when the PANs differ.
					if(stxnPAN.equals("default"))
					{
						stxnPAN=sField;
						
						
					}
					else if(stxnPAN.equals(sField))
					{
						btxnPAN=true;
						if(stxnPAN.equals("-") && sField.equals("-"))
						bNullPAN=true;
						else
							bNullPAN=false;
					}
					else
					{
						stxnPAN=sField;
						btxnPAN=false;
					}
					// Skipped when this or the previous record is in revision mode D. Code 2 means
					// the same PAN as the previous record, neither the literal INVALIDPAN nor
					// blank. Otherwise code 3 applies when the name matches but the PAN does not;
					// for example, 'ABC' with PAN P1 after 'ABC' with PAN P2 gives 3.
					if(!sRevMode.equals("D") && !prevRevMode.equals("D") ) // not a delete mode
					{
						if(btxnPAN &&  !stxnPAN.equals("INVALIDPAN") && !bNullPAN) // same PAN across TP records
						{
							
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
							}
							disc_code.append('2');
							disc_code2=true;
							
						}
						else if(btxnPartyName && !btxnPAN)
						{
							// same name but different PAN
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
							}
							disc_code.append('3');
							disc_code3=true;
						}
					}
					writeTD(sField,bw);
				break;
				
				case 11 : // G/NG indicator
					// bisGovFiler is true only for exactly 'G'. A blank indicator, now '-', sets
					// bisFilerNull, which later picks code 23 over 21.
					if(sField.equals("G"))
					{
						// government filer
						bisGovFiler=true;
					}
					else
					{
						bisGovFiler=false;
					}
					
					if(sField.equals("-"))
					bisFilerNull=true;
					else
						bisFilerNull=false;
					
					
					writeTD(sField,bw);
					break;
				// The Form 60/61 checks use the PAN and G/NG values from fields 10 and 11 of this
				// same record, so those fields must come first.
				case 12: // 60/61 indicator
					if(!bisGovFiler)
					{
						if(!stxnPAN.equals("-")) // PAN is not blank
						{
							// Non-government party with a PAN present: INVALIDPAN with Y or N
							// gives 17 outside delete mode. Any other PAN with Y or N gives 21, or
							// 23 when G/NG was blank; that branch has no delete-mode check.
							if(stxnPAN.equalsIgnoreCase("INVALIDPAN") && (sField.equals("Y") || sField.equals("N")) 
									&&
									!sRevMode.equals("D") && !prevRevMode.equals("D"))
							{
								// mismatch between invalid PAN and form 60/61 indicator
								if(disc_code.length()!=0)
								{
									disc_code.append(',');
								}
								disc_code.append('1');
								disc_code.append('7');
								disc_code17=true;
							}
							else if(!stxnPAN.equalsIgnoreCase("INVALIDPAN") && (sField.equals("Y") || sField.equals("N")))
							{
								// valid PAN quoted but form 60/61 indicator is Y or N
								if(disc_code.length()!=0)
								{
									disc_code.append(',');
								}
								if(bisFilerNull )
								{// G/NG indicator was blank
									disc_code.append('2');disc_code.append('3');
									disc_code23=true;
									
								}
								else
								{
									disc_code.append('2');disc_code.append('1');
									disc_code21=true;
								}
							}
							
						}
						else // PAN is blank
						if(!sField.equals("Y") && !sRevMode.equals("D") && !prevRevMode.equals("D"))
						{
							// PAN is not filled and form 60/61 indicator is not Y
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
							}
							// A blank PAN with an indicator other than Y gives 18 outside delete
							// mode.
							disc_code.append('1');disc_code.append('8');
							disc_code18=true;
						}
						// This check is separate from the ones above, so a blank PAN with N gets
						// both codes, giving '18,19'. It matches INVALIDPAN case-sensitively,
						// unlike the checks above.
						if(sField.equals("N") && (stxnPAN.equals("-")  || stxnPAN.equals("INVALIDPAN"))
								&&
								!sRevMode.equals("D") && !prevRevMode.equals("D"))
						{
							// PAN is not filled or invalid and form 60/61 indicator is N
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
							}
							disc_code.append('1');disc_code.append('9');
							disc_code19=true;
						}
						
					}
					else // case for government filer
					{
						// Government party: any non-blank indicator gives 20 with INVALIDPAN, or
						// 22 with another PAN. A blank PAN raises nothing here, and no delete-mode
						// check applies.
						if(!stxnPAN.equals("-")) // PAN is not blank
						{
							if(stxnPAN.equalsIgnoreCase("INVALIDPAN") && !sField.equals("-") 
									)
							{
								// mismatch between invalid PAN and form 60/61 indicator
								if(disc_code.length()!=0)
								{
									disc_code.append(',');
								}
								disc_code.append('2');
								disc_code.append('0');
								disc_code20=true;
							}
							else if(!stxnPAN.equalsIgnoreCase("INVALIDPAN") && !sField.equals("-") )
							{
								// PAN quoted but still form 60/61 indicator is quoted
								if(disc_code.length()!=0)
								{
									disc_code.append(',');
								}
								disc_code.append('2');
								disc_code.append('2');
								disc_code22=true;
								
							}
							
						}
						
					}
					writeTD(sField,bw);
					break;
			
				case 13: // Flat No
					// The condition holds for any non-negative party count. A part that differs
					// from the stored value replaces it and clears iAddSame; an equal part leaves
					// both unchanged. The same pattern repeats for floor, building, block and
					// road.
					if(iJTPCount>0 || iJTPCount==0)
					{
						if(sAddFNo.equals("default"))
						{

							sAddFNo=sField;

						}
						else if(!sAddFNo.equals(sField))
						{
							sAddFNo=sField;

							iAddSame*=0;

						}
					}
					
					writeTD(sField,bw);
					break;
				case 14: // Floor No
					if(iJTPCount>0 || iJTPCount==0)
					{
					if(sAddFLrNo.equals("default"))
					{

						sAddFLrNo=sField;

					}
					else if(!sAddFLrNo.equals(sField))
					{
						sAddFLrNo=sField;

						iAddSame*=0;

					}
					}
					writeTD(sField,bw);
					break;
				case 15: // Building
					if(iJTPCount>0 || iJTPCount==0)
					{
					if(sAddBlg.equals("default"))
					{

						sAddBlg=sField;

					}
					else if(!sAddBlg.equals(sField))
					{
						sAddBlg=sField;

						iAddSame*=0;

					}
					}
					writeTD(sField,bw);
					break;
					
				case 16: // Block
					if(iJTPCount>0 || iJTPCount==0)

					{
						if(sAddBlk.equals("default"))
						{

							sAddBlk=sField;

						}
						else if(!sAddBlk.equals(sField))
						{
							sAddBlk=sField;

							iAddSame*=0;

						}
					}
					writeTD(sField,bw);
					break;
				case 17: // Road/Street
					if(iJTPCount>0 || iJTPCount==0)
					{
					if(sAddRoad.equals("default"))
					{

						sAddRoad=sField;

					}
					else if(!sAddRoad.equals(sField))
					{
						sAddRoad=sField;

						iAddSame*=0;

					}
					}
					writeTD(sField,bw);
					break;
					
				case 18: // City
					// btxnCity feeds only code 4 below.
					if(sCity.equals("default"))
					{
						sCity=sField;
						
						
					}
					else if(sCity.equals(sField))
						btxnCity=true;
					else
					{
						sCity=sField;
						btxnCity=false;
					}
					writeTD(sField,bw);
					break;
				case 19: // District Code
					
					writeTD(sField,bw);
				break;
					
				case 20: // State Code
					int i=Integer.parseInt(sField);
					// 99 is printed as OVERSEAS; other codes index State_Name from 1, as in the
					// filer record.
					if(i!=99) // 99 is overseas
					writeTD(IFormatValidator.State_Name[i-1][1],bw);
					else
					{
						writeTD("OVERSEAS",bw);
					}
					break;
					
				case 21: // PIN
					if(sPIN.equals("default"))
					{
						sPIN=sField;
						
						
					}
					else if(sPIN.equals(sField))
						bPIN=true;
					else
					{
						sPIN=sField;
						bPIN=false;
					}
					// Code 4 needs the same name, PIN and city as the previous record, a non-blank
					// PIN and no delete mode. The second if is the body of the first.
					if(btxnPartyName && !sRevMode.equals("D") && !prevRevMode.equals("D")) // not applicable for deleted transactions
					if(bPIN && btxnCity && !sField.equals("-"))
					{
						if(disc_code.length()!=0)
						{
							disc_code.append(',');
						}
						disc_code.append('4');
						disc_code4=true;
					}
					writeTD(sField,bw);
					break;
				case 22: // Mode of Payment
					
						writeTD(sField,bw);
				
					break;
				case 23: // transaction Amount
					// Kept for the threshold check at field 24, which comes later in the same
					// record.
					txnAmount=sField;
					writeTD(sField,bw);
					break;
				case 24: // transaction code
					if(sTxncode.equals("default"))
					{
						sTxncode=sField;
						
						
					}
					else if(sTxncode.equals(sField))
					{
						bTxncode=true;
						
					}
					else
					{
						sTxncode=sField;
						bTxncode=false;
					}
					// Skipped when the party count is zero. The row number from isBelowhreshold
					// maps to codes 5 to 12; for example, row 1 gives 5 and row 6 gives 10. The
					// comma can be added before the switch because any nonzero result is between 1
					// and 8.
					if(iJTPCount!=0)
					{
						short disc_code_identifier=isBelowhreshold(sTxncode,txnAmount);
						if(disc_code_identifier!=0)
						{
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
								
							}
							switch(disc_code_identifier)
							{
							case 1:
								disc_code.append('5');
								disc_code5=true;
								break;
							case 2:
								disc_code.append('6');
								disc_code6=true;
								break;
							case 3:
								disc_code.append('7');
								disc_code7=true;
								break;
							case 4:
								disc_code.append('8');
								disc_code8=true;
								break;
							case 5:
								disc_code.append('9');
								disc_code9=true;
								break;
							case 6:
								disc_code.append('1');disc_code.append('0');
								disc_code10=true;
								break;
							case 7:
								disc_code.append('1');disc_code.append('1');
								disc_code11=true;
								break;
							case 8:
								disc_code.append('1');disc_code.append('2');
								disc_code12=true;
								break;
								
								
							}
						}
						// check for Private Limited
						if((Supload_type.equals("O") || Supload_type.equals("R")) && sTxncode.equals("001") && (sTxnPartyName.toUpperCase().indexOf("LIMITED")!=-1 || sTxnPartyName.toUpperCase().indexOf("LTD")!=-1 || sTxnPartyName.toUpperCase().indexOf("PRIVATE")!=-1 ||
								sTxnPartyName.toUpperCase().indexOf("PVT")!=-1)   )
						{
							// Code 24 needs return type O or R from field 4 of the filer record,
							// transaction code 001, and a name containing LIMITED, LTD, PRIVATE or
							// PVT in any case.
							if(disc_code.length()!=0)
							{
								disc_code.append(',');
							}
							disc_code.append('2');disc_code.append('4');
							disc_code24=true;
							
							
						}
					}
					
					
						
						writeTD(sField,bw);
					
					break;
				case 25: // Branch name of filer
					// bTxnplace feeds only the same-branch check after the record.
					if(sTxnplace.equals("default"))
					{
						sTxnplace=sField;
						
						
					}
					else if(sTxnplace.equals(sField))
					{
						bTxnplace=true;
						
					}
					else
					{
						sTxnplace=sField;
						bTxnplace=false;
					}
					
					
						
						writeTD(sField,bw);
					
					break;
				}
				fieldCount++;
				// Tokens after field 25 are ignored.
				if(fieldCount>25) break;
			} // end -while for each joint party record
			//## start of address check
			// revision mode is not delete as well as previous was not delete mode
			// and code 2 was not already given for the same PAN
			
			if(iAddSame==1 && btxnPartyName && !sRevMode.equals("D") && !prevRevMode.equals("D") && !(btxnPAN && !stxnPAN.equals("INVALIDPAN") && !bNullPAN)) // address and name same across different TPs
			{
				// Code 2 is also given when the name and all five address parts match the previous
				// record outside delete mode, unless the PAN rule above already gave code 2 for
				// this record.
				if(disc_code.length()!=0)
				{
					disc_code.append(',');
				}
				disc_code.append('2');
				disc_code2=true;
			}
			// ##end of address check
			// check for same TC, same branch and same PAN or same name and address across TD records
			if((sTxncode.equals("001") || sTxncode.equals("002") || sTxncode.equals("008"))  && (
					((btxnPAN && !stxnPAN.equals("INVALIDPAN") && !bNullPAN) ||
							( btxnPartyName && iAddSame==1))  && bTxncode   && bTxnplace
							))
			{
				// Codes 14, 15 and 16 cover transaction codes 001, 002 and 008. They apply when
				// the previous record had the same code and branch, and either the same usable PAN
				// or the same name and address. This check ignores revision mode.
				if(disc_code.length()!=0)
				{
					disc_code.append(',');
				}
				if(sTxncode.equals("001"))
				{
				disc_code.append('1');disc_code.append('4');
				disc_code14=true;
				}
				else if(sTxncode.equals("002"))
				{
					disc_code.append('1');disc_code.append('5');
					disc_code15=true;
				}
				else
				{
					disc_code.append('1');disc_code.append('6');
					disc_code16=true;
					
				}
			}
			
			// The last cell shows '-' when no code was found.
			if(disc_code.length()==0)
			writeTD("-",bw);
			else
				writeTD(disc_code.toString(),bw);
			// Stored after all checks, so the next record's delete tests see this record's mode.
			prevRevMode=sRevMode;
		} // end of while
		
		bw.write("</TR>\n");
		
		bw.write("</TBODY>\n");
		bw.write("</TABLE>\n");
		bw.write("</BODY>\n");
		bw.write("</HTML>\n");
		bw.write("<BR>");
		// The legend is written only if some code was raised. Codes 1 to 24 are checked in
		// ascending order, so each raised code gets one description row however many records had
		// it.
		if(disc_code1 || disc_code2 || disc_code3 || disc_code4 || 
				disc_code5 || disc_code6 || disc_code7 || disc_code8 || 
				disc_code9 || disc_code10 || disc_code11 || disc_code12 || 
				disc_code13 || disc_code14 || disc_code15 || disc_code16 ||
				disc_code17 || disc_code18 || disc_code19 || disc_code20 || 
				disc_code21 || disc_code22 || disc_code23 || disc_code24)       
		{
			// print the discrepancy code table
			bw.write("<TABLE>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("	<TD><B>List of potential discrepancies in transacting party details</B></TD>\n");
			bw.write("</TR>");
			bw.write("<TR>");
			bw.write("<TD>(The discrepancies shown below are meant to draw your attention.Please check the details carefully to avoid any unintentional errors in your return.Your return,however, will be accepted even in the present form.Any change if required should be done in the return file and it should be validated again using FVU.)</TD>");
			bw.write("</TR>");
			bw.write("<BR>");
			
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
			bw.write("<TABLE BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Discrepancy code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Description </B>&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("<BR>\n");
			if(disc_code1)
				generateDesc(1,bw);
			if(disc_code2)
				generateDesc(2,bw);
			if(disc_code3)
				generateDesc(3,bw);
			if(disc_code4)
				generateDesc(4,bw);
			if(disc_code5)
				generateDesc(5,bw);
			if(disc_code6)
				generateDesc(6,bw);
			if(disc_code7)
				generateDesc(7,bw);
			if(disc_code8)
				generateDesc(8,bw);
			if(disc_code9)
				generateDesc(9,bw);
			if(disc_code10)
				generateDesc(10,bw);
			if(disc_code11)
				generateDesc(11,bw);
			if(disc_code12)
				generateDesc(12,bw);
			if(disc_code13)
				generateDesc(13,bw);
			if(disc_code14)
				generateDesc(14,bw);
			if(disc_code15)
				generateDesc(15,bw);
			if(disc_code16)
				generateDesc(16,bw);
			if(disc_code17)
				generateDesc(17,bw);
			if(disc_code18)
				generateDesc(18,bw);
			if(disc_code19)
				generateDesc(19,bw);
			if(disc_code20)
				generateDesc(20,bw);
			if(disc_code21)
				generateDesc(21,bw);
			if(disc_code22)
				generateDesc(22,bw);
			if(disc_code23)
				generateDesc(23,bw);
			if(disc_code24)
				generateDesc(24,bw);
			
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
			bw.write("</BODY>\n");
			bw.write("</HTML>\n");
			bw.write("<BR>\n");
			
		}
	}
	finally
	{
		// Each close has its own try, so a failure closing the reader still lets the writer close.
		// Closing the writer flushes the buffered report to outFile; errors here are printed, not
		// thrown.
		if(br!=null)
		try
		{
			br.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		if(bw!=null)
		try
		{
			bw.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	}	

}
