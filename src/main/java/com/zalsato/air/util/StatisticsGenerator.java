/*
 * Builds an HTML statistics report from a caret-separated text file. The second line supplies
 * filer and form details, which are mapped to readable labels and written into two summary tables.
 * The caller's missing and invalid PAN counts then go into a third table. Only when either count
 * is above zero does the method read the remaining lines and list each row whose PAN is empty or
 * marked INVALIDPAN, that is not in mode D, is not flagged G and has Form 60/61 marked N. Parsing
 * state lives in instance fields that each call overwrites, so one instance serves one report at a
 * time.
 */
package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class StatisticsGenerator {
	/**
	 * Readable name for the numeric code in header field 28. Codes 1 to 18 become a city name, and
	 * any other number is shown as the digits themselves.
	 */
	private String citcib;
	private String totalTxnAmt;
	private String totalTxnCount;
	/**
	 * Built from header field 21 as its first four characters, a dash, then the next two, so
	 * "200708" becomes "2007-08".
	 */
	private String financialYear;
	private String filerStatus;
	private String filerPAN;
	private String filerTAN;
	private String filerName;
	/**
	 * "Original" only when header field 4 is exactly "O"; any other value, including an empty
	 * field, gives "Supplementary".
	 */
	private String uploadType;
	/**
	 * Header field 5 as written, except that "65" is shown as "61A".
	 */
	private String formNo;
	
	/**
	 * Per-row flags, reset before each deficiency row. A row too short to reach a field keeps that
	 * field's reset value, so a row without field 12 keeps form6061Avail true and is never listed.
	 */
	boolean isDMode = false;
	boolean ngIndicator = true;
	boolean form6061Avail = true;	
	
	/**
	 * panNULL marks an empty field 10 and panINVALID the exact text INVALIDPAN; field 10 is read
	 * once per row, so at most one of them is true.
	 */
	boolean panNULL = false;
	boolean panINVALID = false;
	
	/**
	 * Line and record numbers from fields 1 and 4 of the current row. They are not cleared between
	 * rows, so a listed row with fewer than four fields shows an earlier row's record number.
	 */
	String sTDLineNo = null; 
	String sTDRecNo = null;
	
	/**
	 * Reads filer details from the second line, and deficiency rows from every line after it. The
	 * two PAN counts come from the caller and are not recounted from the file. Any exception ends
	 * the run and is passed on to the caller, and the partial HTML file stays behind.
	 */
	public void generateStatisticsReport(String inputFile,
										final String statisticsFile,
										final int iMissingPANs,
										final int iInvalidPANs) throws IOException {
		
		BufferedReader br = null;
		BufferedWriter bw = null;
		
		// Both parsing loops stop when nextToken returns null, and the PAN check treats an empty
		// token as a missing PAN.
		NewStringTokenizer st = null;
		
		String recStr = null;
		String sField = null;		
		// One-based position of the current token, matched against the case labels below.
		int fieldCount = 1;			
		
		try {
			// The reader is opened first, so an input file that cannot be opened leaves bw null
			// and no report file is created.
			br = new BufferedReader(new FileReader(inputFile));
			bw = new BufferedWriter(new FileWriter(statisticsFile));
			
			// The whole report sits inside one outer table; the row and cell opened below stay
			// open until the closing tags at the end of the try block.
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
			bw.write("<TD>Filers are advised to verify details of their TAN "
					+ "at ITD web-site (www.incometaxindia.gov.in). If "
					+ "ITD data is not updated then submit form for "
					+ "'Changes or Correction in TAN Data for TAN allotted' "
					+ "along with the return. Also match totals and other "
					+ "Filer details (like Name, PAN, TAN, F.Y.,) "
					+ "with physical Form 61A (Part A).</TD>\n");
			bw.write("</TR>\n");	
			
			bw.write("<TR>\n");				
			bw.write("<TD><BR>\n");
			bw.write("</TD>\n");
			bw.write("</TR>\n");
			
			bw.write("<TR>\n");
			
			// the first line is skipped; the second one holds the filer details
			br.readLine();
			recStr = br.readLine();
			st = new NewStringTokenizer(recStr, "^");
			fieldCount = 1;
			
			// Only fields 4, 5, 8, 9, 10, 20, 21, 22, 23 and 28 of the header line are kept; the
			// others are counted and skipped.
			while ((sField = st.nextToken()) != null) {

				switch (fieldCount) {
				case 4:
					if (sField.equals("O")) {
						uploadType = "Original";
					} else {
						uploadType = "Supplementary";
					}	
					break;
			
				case 5:
					if (sField.equals("65")) {
						formNo = "61A";
					} else {
						formNo = sField;
					}	
					break;
			
				case 8:
					filerName = sField;
					break;
			
				case 9:
					filerTAN = sField;
					break;
			
				case 10:
					filerPAN = sField;
					break;			
			
				case 20:
					// charAt(0) throws on an empty field, which ends the report. A letter outside
					// this list is shown as written.
					switch (sField.charAt(0)) {

					case 'B':
						filerStatus = "Bank";
						break;
				
					case 'C':
						filerStatus = "Company";
						break;
			
					case 'F':
						filerStatus = "Firm";
						break;
			
					case 'G':
						filerStatus = "Govt. Office";
						break;
			
					case 'H':
						filerStatus = "Hindu Undivided Family";
						break;

					case 'I':
						filerStatus = "Individual";
						break;
					
					case 'O':
						filerStatus = "Others";
						break;

					default:
						filerStatus = sField;
					}	
					break;
			
				// substring throws on a field shorter than six characters, which ends the report.
				case 21:
					(financialYear) = sField.substring(0, 4) + "-"
								+ sField.substring(4, 6);
					break;
			
				case 22:
					(totalTxnCount) = sField;
					break;
			
				case 23:
					(totalTxnAmt) = sField;
					break;
			
				case 28:
					citcib = sField;
			
					// parseInt throws on a non-numeric field, an empty one included, which ends
					// the report.
					switch (Integer.parseInt(citcib)) {

					case 1:
						citcib = "Ahmedabad";
						break;
			
					case 2:
						citcib = "Bangalore";
						break;
			
					case 3:
						citcib = "Bhopal";
						break;
			
					case 4:
						citcib = "Bhubaneshwar";
						break;
			
					case 5:
						citcib = "Chandigarh";
						break;
			
					case 6:
						citcib = "Chennai";
						break;
			
					case 7:
						citcib = "Guwahati";
						break;
			
					case 8:
						citcib = "Hyderabad";
						break;
			
					case 9:
						citcib = "Jaipur";
						break;
			
					case 10:
						citcib = "Kanpur";
						break;
			
					case 11:
						citcib = "Kochi";
						break;
			
					case 12:
						citcib = "Kolkata";
						break;

					case 13:
						citcib = "Lucknow";
						break;
			
					case 14:
						citcib = "Mumbai";
						break;
			
					case 15:
						citcib = "New Delhi";
						break;
			
					case 16:
						citcib = "Patna";
						break;
			
					case 17:
						citcib = "Pune";
						break;
			
					case 18:
						citcib = "Nagpur";
						break;
			
					}
					break;
				}
				
				fieldCount = fieldCount + 1;
				// Fields after the 28th are never read.
				if (fieldCount > 28) {
					break;
				}		
			} // while ((sField = st.nextToken()) != null)
		
			// The summary tables are written only after the header loop, because every cell below
			// reads a field it sets.
			bw.write("<TD>\n");	
		
			bw.write("<TABLE BORDER=.5PT "
					+ "CELLSPACING=0 "
					+ "CELLPADDING=0 "
					+ "BORDERCOLOR=000000 "
					+ "style='border-collapse: collapse; "
					+ "border: none; "
					+ "mso-border-alt: solid windowtext .5pt; "
					+ "mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
			
			bw.write("<TBODY>\n");
		
			bw.write("<TR>\n");
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;"
					+ "<B>Name of Filer</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;"
					+ "<B>TAN of Filer</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;"
					+ "<B>PAN of Filer</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("</TR>\n");
		
			bw.write("<TR>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(FormatValidator.escapeHtml(filerName));
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(FormatValidator.escapeHtml(filerTAN));
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(FormatValidator.escapeHtml(filerPAN));
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("</TR>\n");
		
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
		
			bw.write("<BR>\n");		
		
			bw.write("<TABLE BORDER=.5PT "
					+ "CELLSPACING=0 "
					+ "CELLPADDING=0 "
					+ "BORDERCOLOR=000000 "
					+ "style='border-collapse: collapse; "
					+ "border: none; "
					+ "mso-border-alt: solid windowtext .5pt; "
					+ "mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
		
			bw.write("<TBODY>\n");
		
			bw.write("<TR>\n");
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Form Number</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Upload Type</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Financial Year</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
	
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Status of Filer</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
	
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Jurisdictional DIT(I&CI)"
					+ "&nbsp;&nbsp;"
					+ "<BR>"
					+ "&nbsp;&nbsp;"
					+ "Code</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Total Number of"
					+ "&nbsp;&nbsp;"
					+ "<BR>"
					+ "&nbsp;&nbsp;"
					+ "Transactions</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");			

			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Total Value of"
					+ "&nbsp;&nbsp;"
					+ "<BR>"
					+ "&nbsp;&nbsp;"
					+ "Transactions</B>"
					+ "&nbsp;&nbsp;"
					+ "<BR>\n");			

			bw.write("\t&nbsp;&nbsp;"
					+ "(Rs.)"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");			

			bw.write("</TR>\n");
		
			bw.write("<TR>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			// A header field the loop never reached is still null on a fresh instance, and
			// Writer.write(String) throws NullPointerException on null, ending the report. On a
			// reused instance the previous call's value appears instead.
			bw.write(formNo);
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(uploadType);
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(financialYear);
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
	
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(filerStatus);
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
	
			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(citcib);			
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(totalTxnCount);			
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");			

			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(totalTxnAmt);			
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");			

			bw.write("</TR>\n");
		
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");		
		
			bw.write("<BR>\n");

			bw.write("<TABLE>\n");
			bw.write("<TBODY>\n");
			bw.write("<TR>\n");
			bw.write("\t<TD><B>Transacting Parties PAN Details</B></TD>\n");
			bw.write("</TR>\n");
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");		
		
			bw.write("<BR>\n");		
		
			bw.write("<TABLE BORDER=.5PT "
					+ "CELLSPACING=0 "
					+ "CELLPADDING=0 "
					+ "BORDERCOLOR=000000 "
					+ "style='border-collapse: collapse; "
					+ "border: none; "
					+ "mso-border-alt: solid windowtext .5pt; "
					+ "mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
		
			bw.write("<TBODY>\n");
		
			bw.write("<TR>\n");		
		
			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Number of Missing PAN</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("\t<TD>&nbsp;&nbsp;"
					+ "<B>Number of Invalid PAN</B>"
					+ "&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("</TR>\n");		
		
			bw.write("<TR>\n");		

			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			// Printed as passed in; the rows listed below are not counted against these numbers.
			bw.write(Integer.toString(iMissingPANs));
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");

			bw.write("\t<TD>"
					+ "&nbsp;&nbsp;");
			bw.write(Integer.toString(iInvalidPANs));
			bw.write("&nbsp;&nbsp;"
					+ "</TD>\n");
		
			bw.write("</TR>\n");		
		
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
		
			// When both counts are zero, the deficiency table is skipped and the rest of the input
			// is never read, even if some rows meet the listing rule.
			if (iMissingPANs > 0 || iInvalidPANs > 0) {
				
				bw.write("<BR>\n");
				bw.write("<TABLE>\n");
				bw.write("<TBODY>\n");
				bw.write("<TR>\n");
				bw.write("\t<TD><B>List of PAN Deficiencies</B></TD>\n");
				bw.write("</TR>\n");
				bw.write("</TBODY>\n");
				bw.write("</TABLE>\n");		
		
				bw.write("<BR>\n");		
		
				bw.write("<TABLE WIDTH=100% BORDER=.5PT "
						+ "CELLSPACING=0 "
						+ "CELLPADDING=0 "
						+ "BORDERCOLOR=000000 "
						+ "style='border-collapse: collapse; "
						+ "border: none; "
						+ "mso-border-alt: solid windowtext .5pt; "
						+ "mso-padding-alt: 0in 5.4pt 0in 5.4pt'>\n");
		
				bw.write("<TBODY>\n");
		
				bw.write("<TR>\n");
		
				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>Line Number</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");
		
				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>Transaction Detail"
						+ "&nbsp;&nbsp;"
						+ "<BR>\n");
				bw.write("\t&nbsp;&nbsp;"
						+ "Record Number</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");

				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>PAN of Transacting Party</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");
		
				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>Government/Non-Government"
						+ "&nbsp;&nbsp;<BR>\n");
				bw.write("\t&nbsp;&nbsp;"
						+ "Indicator</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");
		
				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>Form 60/61"
						+ "&nbsp;&nbsp;<BR>\n");
				bw.write("\t&nbsp;&nbsp;"
						+ "Indicator</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");

				bw.write("\t<TD>&nbsp;&nbsp;"
						+ "<B>Deficiency Description</B>"
						+ "&nbsp;&nbsp;"
						+ "</TD>\n");		
		
				bw.write("</TR>\n");
			
				// Reads every line after the header, each one tokenized afresh.
				while ((recStr = br.readLine()) != null) {
				
					st = new NewStringTokenizer(recStr, "^");
					
					fieldCount = 1;
					
					// Reset here so that flags from the previous row cannot carry over.
					panNULL = false;
					panINVALID = false;
					
					isDMode = false;
					ngIndicator = true;
					form6061Avail = true;
					
					while ((sField = st.nextToken()) != null) {

						switch (fieldCount) {

						case 1:
							sTDLineNo = sField;
							break;
						
						case 4:
							sTDRecNo = sField;
							break;
						
						case 6:
							if (sField.equals("D")) {
								isDMode = true;
							}
							break;
						
						case 10:
							if (sField.length() == 0) {
								panNULL = true;
								break;
							}
							
							if (sField.equals("INVALIDPAN")) {
								panINVALID = true;
							}
							break;
						
						case 11:
							if (sField.equals("G")) {
								ngIndicator = false;
							}
							break;
						
						case 12:
							if (sField.equals("N")) {
								form6061Avail = false;
							}
							break;
						
						} // switch (fieldCount)
						
						fieldCount = fieldCount + 1;
						// Fields after the 12th are never read.
						if (fieldCount > 12) {
							break;
						}		
					} // while ((sField = st.nextToken()) != null)
					
					// Example: field 6 "A", field 10 empty, field 11 "N", field 12 "N" gives
					// panNULL true, isDMode false, ngIndicator true and form6061Avail false, so
					// the row is listed as "PAN is Missing". The same row with field 11 "G" is
					// skipped.
					if ((panNULL) && (!isDMode) && (ngIndicator) 
							&& (!form6061Avail)) {

						bw.write("<TR>\n");

						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						bw.write(sTDLineNo);
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						bw.write(sTDRecNo);
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");

						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						// Under this branch's guard, the PAN cell is always "-", the indicator
						// cell "NG" and the form cell "N".
						if (panNULL) {
							bw.write("-");
						} else { // if (panNULL)
							bw.write("I");
						} // else if (panNULL)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						if (ngIndicator) {
							bw.write("NG");
						} else { // if (ngIndicator)
							bw.write("G");
						} // else if (ngIndicator)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						if (form6061Avail) {
							bw.write("Y");
						} else { // if (form6061Avail)
							bw.write("N");
						} // else if (form6061Avail)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");					
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;"
								+ "PAN is Missing"
								+ "&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("</TR>\n");

					} else if ((panINVALID) && (!isDMode) 
								&& (ngIndicator) 
								&& (!form6061Avail)) {
						// Reached only when the PAN is not empty, so a missing PAN always takes
						// precedence over an invalid one.
						bw.write("<TR>\n");

						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						bw.write(sTDLineNo);
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						bw.write(sTDRecNo);
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");

						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						// panNULL is false in this branch, so the cell shows INVALIDPAN.
						if (panNULL) {
							bw.write("-");
						} else { // if (panNULL)
							bw.write("INVALIDPAN");
						} // else if (panNULL)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						if (ngIndicator) {
							bw.write("NG");
						} else { // if (ngIndicator)
							bw.write("G");
						} // else if (ngIndicator)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;");
						if (form6061Avail) {
							bw.write("Y");
						} else { // if (form6061Avail)
							bw.write("N");
						} // else if (form6061Avail)
						bw.write("&nbsp;&nbsp;"
								+ "</TD>\n");					
					
						bw.write("\t<TD>"
								+ "&nbsp;&nbsp;"
								+ "PAN is Invalid"
								+ "&nbsp;&nbsp;"
								+ "</TD>\n");
					
						bw.write("</TR>\n");
					} // else if ((panINVALID) && (!isDMode) 
				} // while ((recStr = br.readLine()) != null)			
		
				bw.write("</TBODY>\n");
				bw.write("</TABLE>\n");
			} // if (iMissingPANs > 0 || iInvalidPANs > 0)
		
			bw.write("</TD>\n");	
		
			bw.write("</TR>\n");
		
			bw.write("</TBODY>\n");
			bw.write("</TABLE>\n");
			bw.write("</BODY>\n");
			bw.write("</HTML>\n");						
		
		} catch (Exception e) {
			throw e;
		} finally {
			// Close failures are printed rather than rethrown, so a failure closing the reader
			// still lets the writer be closed. Closing the writer is what flushes its buffered
			// output to the file.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			if (bw != null) {				
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();				
				}
			}					
		} // finally		
	}
}
