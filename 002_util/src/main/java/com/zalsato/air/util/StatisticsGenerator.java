package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Builds an HTML statistics report from a '^'-delimited upload file. The parsed values live in
 * instance fields, so two calls running at once on the same instance would overwrite each other's
 * values.
 */
public class StatisticsGenerator
{
	private String citcib,totalTxnAmt,totalTxnCount,financialYear,filerStatus,filerPAN,filerTAN,filerName,uploadType,formNo;
	boolean isDMode = false,ngIndicator = true,form6061Avail = true,panNULL = false,panINVALID = false;
	String sTDLineNo = null,sTDRecNo = null;

	/**
	 * The two PAN counts are printed exactly as the caller passes them. The deficiency rows are
	 * chosen from the records themselves, so the rows need not agree with the counts. Any
	 * exception is only printed, which leaves a partly written report on disk.
	 */
	public void generateStatisticsReport(final String inputFile,final String statisticsFile,final int iMissingPANs,final int iInvalidPANs)
	{
		BufferedReader	br = null;
		BufferedWriter	bw = null;
		NewStringTokenizer st = null;
		try
		{
			br = new BufferedReader(new FileReader(inputFile));
			bw = new BufferedWriter(new FileWriter(statisticsFile));

			bw.write("<HTML>\n");
			bw.write("<BODY>\n");
			bw.write("<TABLE BORDER=0>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("<TD align=CENTER><B>AIR STATISTICS REPORT</B></TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("<TD><BR>\n"); 
			bw.write("</TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("<TD>Filers are advised to verify details of their TAN at ITD web-site (www.incometaxindia.gov.in). If ITD data is not updated then submit form for 'Changes or Correction in TAN Data for TAN allotted' along with the return. Also match totals and other Filer details (like Name, PAN, TAN, F.Y.,) with physical Form 61A (Part A).</TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("<TD><BR>\n"); 
			bw.write("</TD>\n");
			bw.write("</TR>\n");
			// This row and its cell opened at line 124 stay open until the closing tags after the
			// deficiency section.
			bw.write("<TR>\n");

			// Skip the first line; the second line holds the filer details
			br.readLine();
			String recStr  = br.readLine();
			st = new NewStringTokenizer(recStr, "^");
			// Fields are numbered from 1, and only fields up to 28 are read.
			int fieldCount = 1;
			String sField;
			while ((sField = st.nextToken()) != null)
			{
				switch(fieldCount)
				{
					// Any value other than "O" is reported as Supplementary.
					case 4 : if(sField.equals("O"))
								uploadType = "Original";
							 else 
								uploadType = "Supplementary";
								break;
					// Code "65" is shown as 61A. Any other code is shown as it is.
					case 5 : if(sField.equals("65"))
								 formNo = "61A";
							 else 
								 formNo = sField;
							 	break;
					case 8 : filerName = sField;
								break;
					case 9 : filerTAN = sField;
								break;
					case 10 : filerPAN = sField;
								break;
					// An empty field makes charAt throw. An unlisted letter leaves filerStatus
					// unset.
					case 20 : switch((sField.charAt(0)))
							  {
								  case 'I': filerStatus = "Individual";
											break;
								  case 'C': filerStatus = "Company";
											break;
								  case 'F': filerStatus = "Firm";
											break;
								  case 'H': filerStatus = "Hindu Undivided Family";
											break;
								  case 'B': filerStatus = "Bank";
											break;
								  case 'G': filerStatus = "Govt. Office";
											break;
								  case 'O': filerStatus = "Others";
										   	break;
							 }
							 break;
					// Needs at least six characters, e.g. "200708" becomes "2007-08". A shorter
					// value throws and ends the report at this point.
					case 21 : financialYear = (sField.substring(0,4) + "-" + sField.substring(4,6));
								break;
					case 22 : totalTxnCount = sField;
								break;
					case 23 : totalTxnAmt = sField;
								break;
					// A non-numeric code makes parseInt throw. A number outside 1 to 17 leaves the
					// raw code in citcib.
					case 28 : citcib = sField;
							   switch(Integer.parseInt(citcib))
							   {
							   		case 1	:	citcib = "Ahmedabad"; 		break; 
									case 2	:	citcib = "Bangalore"; 		break;
									case 3	:	citcib = "Bhopal"; 			break;
									case 4	:	citcib = "Bhubaneshwar"; 	break;
									case 5	:	citcib = "Chandigarh"; 		break;
									case 6	:	citcib = "Chennai"; 		break; 
									case 7	:	citcib = "Guwahati"; 		break; 
									case 8	:	citcib = "Hyderabad"; 		break; 
									case 9	:	citcib = "Jaipur"; 			break; 
									case 10	:	citcib = "Kanpur"; 			break; 
									case 11	:	citcib = "Kochi"; 			break; 
									case 12	:	citcib = "Kolkata"; 		break; 
									case 13	:	citcib = "Lucknow"; 		break; 
									case 14	:	citcib = "Mumbai"; 			break; 
									case 15	:	citcib = "New Delhi"; 		break; 
									case 16	:	citcib = "Patna"; 			break; 
									case 17	:	citcib = "Pune"; 			break;
							   }	
							   break;
				}
				fieldCount++;
				if(fieldCount > 28)
					break;
			} //end of while ((sField = st.nextToken()) != null)

			bw.write("<TD>\n"); 
			bw.write("<TABLE BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n"); 
			bw.write("<TBODY>\n"); 
			bw.write("<TR>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>Name of Filer</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>TAN of Filer</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>PAN of Filer</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("</TR>\n"); 
			bw.write("<TR>\n");
			// Writing a field that never appeared in the line passes null to write, which throws
			// and leaves the rest of the report unwritten.
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(filerName);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(filerTAN);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(filerPAN);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n"); 
			bw.write("<BR>\n"); 
			bw.write("<TABLE BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n"); 
			bw.write("<TBODY>\n"); 
			bw.write("<TR>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>Form Number</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>Upload Type</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>Financial Year</B>&nbsp;&nbsp;</TD>\n"); 
			bw.write("	<TD>&nbsp;&nbsp;<B>Status of Filer</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Jurisdictional CIT(CIB)&nbsp;&nbsp;<BR>&nbsp;&nbsp;Code</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Total Number of&nbsp;&nbsp;<BR>&nbsp;&nbsp;Transactions</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Total Value of&nbsp;&nbsp;<BR>&nbsp;&nbsp;Transactions</B>&nbsp;&nbsp;<BR>\n");
			bw.write("	&nbsp;&nbsp;(Rs.)&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(formNo);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(uploadType);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(financialYear);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(filerStatus);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(citcib);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(totalTxnCount);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(totalTxnAmt);bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
			bw.write("<BR>\n");
			bw.write("<TABLE>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("	<TD><B>Transacting Parties PAN Details</B></TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n"); 
			bw.write("</TABLE>\n"); 
			bw.write("<BR>\n");
			bw.write("<TABLE BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n"); 
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Number of Missing PAN</B>&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;<B>Number of Invalid PAN</B>&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("<TR>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(Integer.toString(iMissingPANs));bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("	<TD>&nbsp;&nbsp;");bw.write(Integer.toString(iInvalidPANs));bw.write("&nbsp;&nbsp;</TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n"); 
			bw.write("</TABLE>\n");

			// Record lines are read only when the caller reports a deficiency. Every line after
			// the filer line is treated as a record.
			if (iMissingPANs > 0 || iInvalidPANs > 0)
			{
				bw.write("<BR>\n");
				bw.write("<TABLE>\n");
				bw.write("<TBODY>\n");
				bw.write("<TR>\n");
				bw.write("	<TD><B>List of PAN Deficiencies</B></TD>\n");
				bw.write("</TR>\n");
				bw.write("</TBODY>\n"); 
				bw.write("</TABLE>\n");
				bw.write("<BR>\n");
				bw.write("<TABLE WIDTH=100% BORDER=.5PT CELLSPACING=0 CELLPADDING=0 BORDERCOLOR=000000 style='border-collapse: collapse; border: none; mso-border-alt: solid windowtext .5pt; mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
				bw.write("<TBODY>\n");
				bw.write("<TR>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>Line Number</B>&nbsp;&nbsp;</TD>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>Transaction Detail&nbsp;&nbsp;<BR>\n");
				bw.write("	&nbsp;&nbsp;Record Number</B>&nbsp;&nbsp;</TD>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>PAN of Transacting Party</B>&nbsp;&nbsp;</TD>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>Government/Non-Government&nbsp;&nbsp;<BR>\n");
				bw.write("	&nbsp;&nbsp;Indicator</B>&nbsp;&nbsp;</TD>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>Form 60/61&nbsp;&nbsp;<BR>\n");
				bw.write("	&nbsp;&nbsp;Indicator</B>&nbsp;&nbsp;</TD>\n");
				bw.write("	<TD>&nbsp;&nbsp;<B>Deficiency Description</B>&nbsp;&nbsp;</TD>\n");
				bw.write("</TR>\n"); 

				while((recStr = br.readLine()) != null)
				{
					st = new NewStringTokenizer(recStr, "^");
					fieldCount = 1;
					//Following flags are reset for each record
					panNULL = false;panINVALID = false;isDMode = false;ngIndicator = true;form6061Avail = true;
					while ((sField = st.nextToken()) != null)
					{
						switch(fieldCount)
						{
							case 1 : sTDLineNo = sField;
										break;
							case 4 : sTDRecNo = sField;
										break;
							case 6 : if(sField.equals("D"))
										isDMode = true;
									 break;
							// An empty field 10 counts as a missing PAN and skips the INVALIDPAN
							// check.
							case 10: if(sField.length() == 0)
									 {
										  panNULL = true;
										  break;
									 }
									 if(sField.equals("INVALIDPAN"))
										panINVALID = true;
									 break;
							case 11: if(sField.equals("G"))
										ngIndicator = false;
									 break;
							case 12: if(sField.equals("N"))
										form6061Avail = false;
									 break;
							default: break;
						}
						fieldCount++;
						// No flag depends on a field after 12, so the rest of the record is
						// ignored.
						if(fieldCount > 12)
							break;
					}//end of while ((sField = st.nextToken()) != null)

					// A row is listed only for records that are not in D mode, are non-government,
					// and have no Form 60/61. A missing PAN takes precedence over an invalid one.
					if(panNULL && !isDMode && ngIndicator && !form6061Avail)
					{	
						bw.write("<TR>\n");
						bw.write("	<TD>&nbsp;&nbsp;");bw.write(sTDLineNo);bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");bw.write(sTDRecNo);bw.write("&nbsp;&nbsp;</TD>\n"); 
						// Given the guard, these cells always print "-", "NG" and "N".
						bw.write("	<TD>&nbsp;&nbsp;");if(panNULL){bw.write("-");}else {bw.write("I");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");if(ngIndicator){bw.write("NG");}else {bw.write("G");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");if(form6061Avail){bw.write("Y");}else {bw.write("N");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;PAN is Missing&nbsp;&nbsp;</TD>\n");
						bw.write("</TR>\n");
					}	
					else if(panINVALID && !isDMode && ngIndicator && !form6061Avail)
					{	
						bw.write("<TR>\n");
						bw.write("	<TD>&nbsp;&nbsp;");bw.write(sTDLineNo);bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");bw.write(sTDRecNo);bw.write("&nbsp;&nbsp;</TD>\n"); 
						// panNULL is always false on this branch, so the PAN cell always prints
						// INVALIDPAN.
						bw.write("	<TD>&nbsp;&nbsp;");if(panNULL){bw.write("-");}else {bw.write("INVALIDPAN");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");if(ngIndicator){bw.write("NG");}else {bw.write("G");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;");if(form6061Avail){bw.write("Y");}else {bw.write("N");}bw.write("&nbsp;&nbsp;</TD>\n"); 
						bw.write("	<TD>&nbsp;&nbsp;PAN is Invalid&nbsp;&nbsp;</TD>\n");
						bw.write("</TR>\n");
					}
				} //end of while((recStr = br.readLine()) != null)

				bw.write("</TBODY>\n");
				bw.write("</TABLE>\n");
			} // end of if (iMissingPANs > 0 || iInvalidPANs > 0)
			
			bw.write("</TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n"); 
			bw.write("</TABLE>\n");
			bw.write("</BODY>\n");
			bw.write("</HTML>\n");
		}//end of try for method
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (br != null)
			{
				try { br.close(); } catch (IOException e) { e.printStackTrace(); }
			}
			// Closing the buffered writer flushes it. Without this, the end of the report could
			// stay unwritten.
			if (bw != null)
			{
				try { bw.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}//end of try...catch...finally block
	} //end of method
} //end of class
