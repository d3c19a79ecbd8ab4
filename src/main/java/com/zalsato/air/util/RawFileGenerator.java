/*
 * Turns a '^'-delimited input file into a one-line '^'-delimited summary file. Header fields are
 * picked by 1-based position into instance fields, and several are translated on the way (record
 * status, form code, CIT/CIB number, financial year). Detail records are only counted, and the
 * fourth field of the last one is kept. For utility levels 1 and 2, the stored fields and the
 * caller's counts, versions and hashes are then joined in a fixed order of 39 values.
 */
package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class RawFileGenerator
{
	/**
	 * Holds the raw CIT/CIB field from the header, which is then replaced by a city name when the
	 * number is known.
	 */
	private String  citcib;

	/**
	 * Filled by position from the header record; a field the header never reaches stays null and
	 * is written as the text "null" by StringBuffer.append.
	 */
	private String  filerTAN,
					filerPAN,
					RRR_No,
					RRR_Date,
					filerName,
					filerAdd1,
					filerAdd2,
					filerAdd3,
					filerAdd4,
					filerAdd5,
					city,
					district,
					statecode,
					pincode,
					financialYear,
					totalTxnCount,
					totalTxnAmt,
					origRRRNo,
					origRRRDate,
					prevRRRNo,
					prevRRRDate,
					fstatus,
					uploadType,
					filerStatus,
					formNo,
					medium,
					respFlag,
					cit_date,
					filing_date,
					lastTDRecNo;

	/**
	 * Reads a '^'-delimited file: the first line is skipped, the second is the header record and
	 * the rest are detail records. It then writes one summary line when utilityLevel is 1 or 2.
	 * Any exception ends the run and is passed on to the caller. Fields are
	 * instance state and are never reset, so a second call on the same object can reuse values
	 * from the first.
	 */
	public void generateRawFile(String inputFile,
								String txtFileName,
								int totalmissingPANs,
								int imissingPAN_form6061,
								int imissingPAN_noform6061,
								int totalInvalidPANs,
								String FVUVersion,
								String FVUHash,
								String SAMVersion	,
								String SAMHash,
                                int utilityLevel
								) throws IOException {
		// Declared null outside the try so the finally block can close only the streams that were
		// actually opened.
		BufferedReader br = null;
		BufferedWriter bw = null;
		BufferedWriter btr = null;
		String recStr = null;
		NewStringTokenizer st = null;
		String sField = null;
		int fieldCount = 0;
		int NoOfTransactingParty = 0;

		try
		{
			br = new BufferedReader(new FileReader(inputFile));
			recStr = br.readLine();		//Read file version
			recStr = br.readLine();		//Read first record
			st = new NewStringTokenizer(recStr,"^");
			// Counting starts at 1 so the case labels match 1-based field positions; fields 1 to
			// 3, 30 to 32 and 34 are read but ignored.
			fieldCount = 1;
			while((sField = st.nextToken())!=null)
			{
				switch(fieldCount)
				{
				case 4:		//Record Status
					// Any value other than exactly "O", including an empty field, is treated as
					// supplementary.
					if(sField.equals("O"))			//Original
						uploadType = "Original";
					else							//Supplement
						uploadType = "Supplementary";
					break;
				case 5:		//FORM No
					if(sField.equals("65"))
						formNo="61A";
					else
						formNo=sField;
					break;
				case 6:	//RRR No
					RRR_No = sField;
					break;
				case 7:	//RRR Date
					RRR_Date = sField;
					break;
				case 8:	//Filer Name
					filerName = sField;
					break;
				case 9:	//Filer TAN
					filerTAN = sField;
					break;
				case 10://Filer PAN
					filerPAN = sField;
					break;
				case 11://Filer Add 1
					filerAdd1 = sField;
					break;
				case 12://Filer Add 2
					filerAdd2 = sField;
					break;
				case 13://Filer Add 3
					filerAdd3 = sField;
					break;
				case 14://Filer Add 4
					filerAdd4 = sField;
					break;
				case 15://Filer Add 5
					filerAdd5 = sField;
					break;
				case 16://Filer City
					city = sField;
					break;
				case 17://Filer District
					district = sField;
					break;
				case 18://Filer State
					statecode = sField;
					break;
				case 19://Filer PinCode
					pincode = sField;
					break;
				case 20://Filer Status
				    // An empty field makes charAt(0) throw, which ends the run; an unlisted letter
				    // leaves filerStatus with its previous value.
				    switch(sField.charAt(0))
				    {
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
				    }
				    // The trimmed one-letter code, not the label, is what goes into output field
				    // 8.
				    fstatus = sField.trim();
					break;
				case 21://Financial Year
					// A value such as "123456" becomes "1234-56"; a value shorter than six
					// characters throws and ends the run.
					financialYear = sField.substring(0,4) + "-" + sField.substring(4,6);
					break;
				case 22://Total Tran Count
					totalTxnCount = sField;
					break;
				case 23://Total Tran Amt
					totalTxnAmt = sField;
					break;
				case 24://Orig Ref No
					origRRRNo = sField;
					break;
				case 25://Orig Ref Date
					origRRRDate = sField;
					break;
				case 26://Prev Ref No
					prevRRRNo = sField;
					break;
				case 27://Prev Ref Date
					prevRRRDate = sField;
					break;
				case 28://CIT/CIB
					citcib = sField;

					// parseInt accepts leading zeros, so "05" maps to Chandigarh; a number outside
					// 1 to 17 keeps the raw text, and non-numeric text throws
					// NumberFormatException.
					switch(Integer.parseInt(citcib))
					{
					case 1 :
						citcib = "Ahmedabad";
						break;
					case 2 :
						citcib = "Bangalore";
						break;
					case 3 :
						citcib = "Bhopal";
						break;
					case 4 :
						citcib = "Bhubaneshwar";
						break;
					case 5 :
						citcib = "Chandigarh";
						break;
					case 6 :
						citcib = "Chennai";
						break;
					case 7 :
						citcib = "Guwahati";
						break;
					case 8 :
						citcib = "Hyderabad";
						break;
					case 9 :
						citcib = "Jaipur";
						break;
					case 10 :
						citcib = "Kanpur";
						break;
					case 11 :
						citcib = "Kochi";
						break;
					case 12 :
						citcib = "Kolkata";
						break;
					case 13 :
						citcib = "Lucknow";
						break;
					case 14 :
						citcib = "Mumbai";
						break;
					case 15 :
						citcib = "New Delhi";
						break;
					case 16 :
						citcib = "Patna";
						break;
					case 17 :
						citcib = "Pune";
						break;
					}
					break;
				case 29://Medium
					medium= sField;
					break;
				case 33://Filing Date
					filing_date = sField;
					break;
				case 35://Response Flag
					respFlag = sField;
					break;
				case 36://CIT Date
					cit_date = sField;
					break;


				}
				// Stops after field 36, so any later fields in the header are never read.
				if(++fieldCount >36)
					break;
			}

			//Read subsequent record and find out the last recno
			while((recStr = br.readLine())!=null)
			{
				// Every line after the header counts as a transacting party, blank lines included;
				// the total is output field 39.
				NoOfTransactingParty++;

				st = new NewStringTokenizer(recStr,"^");
				fieldCount = 1;
				while((sField = st.nextToken())!=null)
				{
					switch(fieldCount)
					{
					// Each record overwrites this, so after the loop it holds the fourth field of
					// the final record, or its earlier value if there are no detail records.
					case 4:		//lastRecNo
						lastTDRecNo = sField;
						break;
					}
					if(++fieldCount >4)
						break;
				}
			}

			// For any other level the file is still parsed, but no output file is created.
			if(utilityLevel==1 ||utilityLevel==2){
				StringBuffer sb = new StringBuffer();
				// FileWriter creates the file or truncates an existing one before the line is
				// written.
				btr = new BufferedWriter(new FileWriter(txtFileName));
				sb.setLength(0);
				sb.append(filerTAN);				//1
				sb.append("^");
				sb.append(filerPAN);				//2
				sb.append("^");
				sb.append(formNo);					//3
				sb.append("^");
				sb.append(RRR_No);			    	//4
				sb.append("^");
				sb.append(RRR_Date);		     	//5
				sb.append("^");
				sb.append(financialYear);
				sb.append("^");						//6
				sb.append(filerName);      		    //7
				sb.append("^");
				sb.append(fstatus);
				sb.append("^");							//8
				sb.append(filerAdd1);       		//9
				sb.append("^");
				sb.append(filerAdd2);       		//10
				sb.append("^");
				sb.append(filerAdd3);     			//11
				sb.append("^");
				sb.append(filerAdd4);      			//12
				sb.append("^");
				sb.append(filerAdd5);      			//13
				sb.append("^");
				sb.append(city);      			//14
				sb.append("^");
				sb.append(district);      			//15
				sb.append("^");
				sb.append(statecode);      			//16
				sb.append("^");
				sb.append(pincode);      			//17
				sb.append("^");
				sb.append(totalTxnCount);			//18
				sb.append("^");
				sb.append(totalTxnAmt);	    		//19
				sb.append("^");
				sb.append(prevRRRNo);			    //20
				sb.append("^");
				sb.append(prevRRRDate);			    //21
				sb.append("^");
				sb.append(origRRRNo);			    //22
				sb.append("^");
				sb.append(origRRRDate);			    //23
				sb.append("^");
				sb.append(citcib);			      //24
				sb.append("^");
				sb.append(Integer.toString(totalmissingPANs));	//25
				sb.append("^");
				sb.append(Integer.toString(imissingPAN_form6061));	//26
				sb.append("^");
				sb.append(Integer.toString(imissingPAN_noform6061));//27
				sb.append("^");
				sb.append(Integer.toString(totalInvalidPANs));	//28
				sb.append("^");
				sb.append(medium);									//29
				sb.append("^");
				sb.append(lastTDRecNo);								//30
				sb.append("^");
				sb.append(uploadType);								//31
				sb.append("^");
				sb.append(respFlag);								//32
				sb.append("^");
				sb.append(cit_date);								//33
				sb.append("^");
				sb.append(filing_date);								//34
				sb.append("^");
				sb.append(FVUVersion);								//35
				sb.append("^");
				sb.append(FVUHash);									//36
				sb.append("^");
				sb.append(SAMVersion);								//37
				sb.append("^");
				sb.append(SAMHash);									//38
				sb.append("^");
				sb.append(Integer.toString(NoOfTransactingParty));	//39
				sb.append("^");
				System.out.println("sb-->"+sb);
				// No line terminator is written, so the file holds one line ending with a '^'
				// after field 39.
				btr.write(sb.toString());
			}

		}
		catch (Exception e)
		{
			// Rethrown unchanged; the finally block still closes the streams first.
			throw e;
		}
		finally
		{
			// Close failures are printed and swallowed, so they cannot replace an exception
			// already on its way to the caller.
			if(br !=null)
				try {br.close();} catch (IOException ex3) {ex3.printStackTrace();}
			if(bw !=null)
				try {bw.close();} catch (IOException ex3) {ex3.printStackTrace();}
			if(btr !=null)
				try {btr.close();} catch (IOException ex3) {ex3.printStackTrace();}

		}
	}
}
