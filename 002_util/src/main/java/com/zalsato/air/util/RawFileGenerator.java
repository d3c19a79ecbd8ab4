package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/*generates a text file(.txt) which stores some fields read from the returned file. 
This text file is read by the calling utility so that it can retrieve the fields*/
public class RawFileGenerator 
{

	private String citcib;
	private String medium;
	private String respFlag;
	private String cit_date;
	private String filing_date;
	private String fstatus;
	private String totalTxnAmt;
	private String totalTxnCount;

	private String financialYear;
	private String filerStatus;
	private String filerPAN;
	private String filerTAN;
	private String filerName;
	private String filerAdd1;
	private String filerAdd2;
	private String filerAdd3;
	private String filerAdd4;
	private String filerAdd5;
	private String city;
	private String district;
	private String statecode;
	private String pincode;
	private String uploadType;
	private String formNo;
	private String prevRRRNo;
	private String prevRRRDate;
	private String origRRRNo;
	private String origRRRDate;
	private String lastTDRecNo;
	private String RRR_No;
	private String RRR_Date;

	/*************************************************
	 *parameters:
	 * String inputFile - returned file name, needed to read back fields.	
	 * String txtFileName - file name to be produced.
	 *
	 *Return type:void
	 *
	 **************************************************/
	  public void generateRawFile(String inputFile, String txtFileName, int totalmissingPANs, int imissingPAN_form6061, int imissingPAN_noform6061, int totalInvalidPANs, String FVUVersion, String FVUHash, String SAMVersion, String SAMHash, int utilityLevel )
	{
				
		BufferedReader br = null;
		BufferedWriter bw = null;
		BufferedWriter btr = null;
		
		NewStringTokenizer st = null;
		
		StringBuffer sb;

		int fieldCount;

		String recStr;
		String sField;

		int NoOfTransactingParty = 0;

		try
		{
			br = new BufferedReader(new FileReader(inputFile));

			// The first line is the header; the second line supplies the fields read below,
			// counted from 1.
			recStr = br.readLine(); //skipping the header in returned file
			recStr = br.readLine();

			st = new NewStringTokenizer(recStr, "^");
			fieldCount=1;
			
			// The loop ends when nextToken returns null or after field 36; fields not listed in
			// the switch are ignored.
			while((sField=st.nextToken())!= null)
			{
				switch(fieldCount)
				{
					case 4:
							// Any value other than "O" is treated as Supplementary.
							if(sField.equals("O")) uploadType="Original";
							else uploadType = "Supplementary";
							break;
					case 5:
 							if(sField.equals("65")) formNo = "61A";
							else formNo = sField;
							break;
					case 6:
							RRR_No = sField;	
							break;
					case 7:
							
							RRR_Date = sField;	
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
					case 11:
							
							filerAdd1 = sField;	
							break;
					case 12:
							
							filerAdd2 = sField;	
							break;
					case 13:
							
							filerAdd3 = sField;	
							break;
					case 14:
							
							filerAdd4 = sField;	
							break;
					case 15:						
							filerAdd5 = sField;	
							break;
					case 16:
							city= sField;	
							break;
					case 17:
							
							district = sField;	
							break;
					case 18:
							
							statecode = sField;	
							break;
					case 19:
							
							pincode = sField;	
							break;
					case 20:
							
							// Chooses a description from the first character's code; an unlisted
							// code leaves filerStatus unset, and an empty field throws. Only the
							// trimmed raw code in fstatus is written out.
							switch(sField.charAt(0))
							{
								case 66: 
									filerStatus = "Bank";
									break;
								case 67:
									filerStatus = "Company";
   									break;
								case 70:
									filerStatus = "Firm";
   									break;
								case 71: filerStatus = "Govt. Office";
   									break;
								case 72: filerStatus = "Hindu Undivided Family";
   									break;
								case 73: filerStatus = "Individual";
   									break;
								case 79: filerStatus = "Others";
							}
							fstatus = sField.trim();	
							break;
					// Needs at least six characters; "201213" becomes "2012-13", and a shorter
					// value throws and aborts the whole method.
					case 21: sField = sField.substring(0,4)+"-"+sField.substring(4,6);
							
							financialYear = sField;	
							break;
					case 22: 
							totalTxnCount = sField;
							break;
					case 23: 							
							totalTxnAmt = sField;	
							break;
					case 24: 							
							origRRRNo = sField;	
							break;
					case 25: 							
							origRRRDate = sField;	
							break;
					case 26: 							
							prevRRRNo = sField;	
							break;
					case 27: 							
							prevRRRDate = sField;	
							break;
					case 28: 							
							citcib = sField;
							// A non-numeric value throws NumberFormatException; numbers outside 1
							// to 17 keep the raw code.
							switch(Integer.parseInt(citcib))
							{
								case 1:	citcib = "Ahmedabad";
    										break;
								case 2: citcib = "Bangalore";
    										break;
								case 3: citcib = "Bhopal";
    										break;
								case 4: citcib = "Bhubaneshwar";
    										break;
								case 5: citcib = "Chandigarh";
    										break;
								case 6: citcib = "Chennai";
    										break;
								case 7: citcib = "Guwahati";
    										break;
								case 8: citcib = "Hyderabad";
    										break;
								case 9: citcib = "Jaipur"; 
    										break;
								case 10: citcib = "Kanpur"; 
    										break;
								case 11: citcib = "Kochi";
    										break;
								case 12: citcib = "Kolkata";
    										break;
								case 13: citcib = "Lucknow";
    										break;
								case 14: citcib = "Mumbai";
    										break;
								case 15: citcib = "New Delhi";
    										break;
								case 16: citcib = "Patna";
    										break;
								case 17: citcib = "Pune";
    										break;

							}
							break;
					case 29: 							
							medium = sField;	
							break;
					case 33: 						
						filing_date = sField;
						break;
					case 35: 							
							respFlag = sField;	
							break;
					case 36: 							
							cit_date = sField;	
							break;
					
				}

				if(++fieldCount > 36) break;
			}

			// Every line after the second counts as one transacting party, and lastTDRecNo ends up
			// holding field 4 of the last line.
			while((recStr = br.readLine()) != null)
			{
				NoOfTransactingParty++;
				
				st = new NewStringTokenizer(recStr, "^");
				fieldCount=1;
				
				while((sField=st.nextToken())!= null)
				{
					switch(fieldCount)
					{
						case 4: // used to get the last RECORD SR. NO. which will be used by the Utility
								lastTDRecNo = sField;
								break;
					}

					if(++fieldCount > 4) break;
				}
			}

		
			// Only levels 1 and 2 produce the output file; any other level reads the input and
			// writes nothing.
			if(utilityLevel == 1  || utilityLevel == 2)
			{
				btr = new BufferedWriter(new FileWriter(txtFileName));

				//field values which will be used by the utility
				sb = new StringBuffer();

				// The reader relies on this exact field order and the trailing caret; a field
				// never set is appended as the text "null".
				sb.setLength(0);
				sb.append(filerTAN);
				sb.append("^");
				sb.append(filerPAN);
				sb.append("^");
				sb.append(formNo);
				sb.append("^");
				sb.append(RRR_No);
				sb.append("^");
				sb.append(RRR_Date);
				sb.append("^");
				sb.append(financialYear);
				sb.append("^");
				sb.append(filerName);
				sb.append("^");
				sb.append(fstatus);
				sb.append("^");
				sb.append(filerAdd1);
				sb.append("^");
				sb.append(filerAdd2);
				sb.append("^");
				sb.append(filerAdd3);
				sb.append("^");
				sb.append(filerAdd4);
				sb.append("^");
				sb.append(filerAdd5);
				sb.append("^");
				sb.append(city);
				sb.append("^");
				sb.append(district);
				sb.append("^");
				sb.append(statecode);
				sb.append("^");
				sb.append(pincode);
				sb.append("^");
				sb.append(totalTxnCount);
				sb.append("^");
				sb.append(totalTxnAmt);
				sb.append("^");
				sb.append(prevRRRNo);
				sb.append("^");
				sb.append(prevRRRDate);
				sb.append("^");
				sb.append(origRRRNo);
				sb.append("^");
				sb.append(origRRRDate);
				sb.append("^");
				sb.append(citcib);
				sb.append("^");
				sb.append(Integer.toString(totalmissingPANs));
				sb.append("^");
				sb.append(Integer.toString(imissingPAN_form6061));
				sb.append("^");
				sb.append(Integer.toString(imissingPAN_noform6061));
				sb.append("^");
				sb.append(Integer.toString(totalInvalidPANs));
				sb.append("^");
				sb.append(medium);
				sb.append("^");
				sb.append(lastTDRecNo);
				sb.append("^");
				sb.append(uploadType);
				sb.append("^");
				sb.append(respFlag);
				sb.append("^");
				sb.append(cit_date);
				sb.append("^");
				sb.append(filing_date);
				sb.append("^");
				sb.append(FVUVersion);
				sb.append("^");
				sb.append(FVUHash);
				sb.append("^");
				sb.append(SAMVersion);
				sb.append("^");
				sb.append(SAMHash);
				sb.append("^");
				sb.append(Integer.toString(NoOfTransactingParty)); //number of records after the header line
				sb.append("^");

				System.out.println("sb-->"+sb);

				btr.write(sb.toString());

				
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if(br!= null)
			{
				try
				{
					br.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
			if(bw!= null)
			{
				try
				{
					bw.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}

			// Closing btr flushes the buffered line; without it the file could stay empty.
			if(btr!= null)
			{
				try
				{
					btr.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
