package com.zalsato.air.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The boolean checks here return true when the input fails and false when it passes, so callers
 * treat true as an error.
 */
public class Validation {

	//for alphabet validation
	public boolean isChar(String field)
	{
		// An empty field counts as failing here and in isInt, but passes in isAlphaNum and the
		// checks that allow spaces.
		if (field.length()==0)
			return true;
		for (int j=0; j<field.length(); j++)
			if ((!Character.isLetter(field.charAt(j))))
			  return true;
		return false;
	}
	
	//for numeric validation
	public boolean isInt(String field)
	{
	   if (field.length() == 0)
		 return true;
	   for (int j=0; j<field.length(); j++)
		if (!Character.isDigit(field.charAt(j)))
		   return true;
	 return false;
	}
	
	//following method is useful for double validation i.e. combination of numbers and an fullstop
	//one point is allowed, but not at the end
	protected boolean isDouble(String field)
	{
		// An empty string passes here, unlike in isInt. ".5" passes, while "1." and "1.2.3" fail.
		boolean error = false;
		int pointCounter=0;
		for(int j=0;j<field.length();j++)
		{
			char ch=field.charAt(j);
			if(!Character.isDigit(ch))
			{	if(ch=='.')
				{
					pointCounter++;
					if(j==field.length()-1)
					   error=true;
				}else
					error=true;
			}
			if(pointCounter>1)
				error=true;
		}
		return error;
	}
	
	//for alphanumeric validation
	public boolean isAlphaNum(String field)
	{
	   for (int j=0; j<field.length(); j++)
		if (!Character.isLetterOrDigit(field.charAt(j)))
		   return true;
	 return false;
	}

	//for alphanumeric and space validation
	boolean isAlphaNumSpace(String field) 
	{
	  for(int j=0;j<field.length();j++)
	  {	if(!Character.isLetterOrDigit(field.charAt(j))&&field.charAt(j)!=' ')
		return true;
	  }
	  return false;
	}
	
	
	//method for validate the date in "ddmmyyyy" format
	//valid year range is 1800 to 2099
	public boolean isDate(String date1) 
	{

		boolean errorDate = false;
		
		// Any exception, such as a string shorter than eight characters or non-digit parts, makes
		// the date count as invalid. Characters after the eighth are ignored.
		try
		{
			String yy = date1.substring(4,8);
			String mm = date1.substring(2,4);		
			String dd = date1.substring(0,2);
			
			ValidateDate valDate = new ValidateDate();
			if(valDate.checkValidation(Integer.parseInt(yy),Integer.parseInt(mm),Integer.parseInt(dd)))
				errorDate = false;
			else
				errorDate = true;
		}catch(Exception e)
		{
			errorDate = true;
		}
				
		return errorDate;
	}
	
	boolean isFunyChar(String s) 
	{
	   	// Fails when any character is not assigned in Unicode.
	   	for(int i=0;i<s.length();i++)
	   		if(!Character.isDefined(s.charAt(i)))
			return true;

	return false;	
	}

	//for alphabet and space validation
	boolean isAlphaSpace(String s) 
	{
	   	for(int i=0;i<s.length();i++)
	   	{
	   		if(!Character.isLetter(s.charAt(i)) && (s.charAt(i)!=' '))
				return true;
	   	}
	return false;	
	}

	boolean isName(String field) 
	{
	 for (int i=0;i<field.length();i++)
		if (!Character.isLetterOrDigit(field.charAt(i)))
		   return true;
	 return false;
	}
	//compare 2 dates to ensure if the first date is greater, smaller or equal
	//to the second date which are in fmt "ddmmyyyy"
	public int compareDate(String date1, String date2)
	{
			int yy1=Integer.parseInt(date1.substring(4,8));
			int mm1=Integer.parseInt(date1.substring(2,4));
		int dd1=Integer.parseInt(date1.substring(0,2));

			int yy2=Integer.parseInt(date2.substring(4,8));
			int		mm2=Integer.parseInt(date2.substring(2,4));
			int		dd2=Integer.parseInt(date2.substring(0,2));

			
			// Returns 1 when date2 is later and -1 when it is earlier, comparing year, then month,
			// then day. The parts are not validated as a real date.
			if(yy2 > yy1)
				return 1;
			if(yy2 < yy1)
				return -1;
			if(mm2 > mm1)
				return 1; 
			if(mm2 < mm1)
				return -1;
			if(dd2 > dd1)
				return 1;
			if(dd2 < dd1)
				return -1;
			return 0;
	}
	// Method to check if PAN No. is in correct format.
	public boolean bPanFormat(String pan)
	{
		if(pan.trim().length()!=10) 
			return true; 
		for(int i=0;i<3;i++)
		{
			// The bounds '@' and '[' admit only 'A' to 'Z', and '/' and ':' below admit only '0'
			// to '9'.
			if ( pan.charAt(i)>'@' && pan.charAt(i)<'[')
			continue; 
			return true; 
		} 

		for(int i=5;i<9;i++)
		{ 
			if ( pan.charAt(i)>'/' && pan.charAt(i)<':' ) 
			continue; 
			return true; 
		} 
		// Passes only when the fourth character is one of the listed letters and the fifth and
		// tenth characters are uppercase letters.
		switch(pan.charAt(3))
		{
		case 'A':
		case 'B':
		case 'C':
		case 'F':
		case 'G':
		case 'H':
		case 'J':
		case 'L':
		case 'P':
		case 'T':
			if(pan.charAt(4)>'@' && pan.charAt(4)<'[')
			{
				if(pan.charAt(9)>'@' && pan.charAt(9)<'[')
			{   
				return false;
			}
				else 
					return true;
	}
			else return true;
		default: 
			return true;
	} 
}
	// Method to check if TAN No. is in correct format.
	public boolean bTanFormat(String tan)
	{
		int checkBit;
		if(tan.trim().length()!=10) 
			return true; 
		String subtan=tan.substring(0,3);
		String midSubtan=tan.substring(4,9);
		String endSubtan=tan.substring(9,10);

		for(int i=0;i<3;i++)
		{
			if ( subtan.charAt(i)>'@' && subtan.charAt(i)<'[')
			continue; 
			return true; 
		} 
		// The fourth character may be a digit or a letter, but a letter must be uppercase A to Z.
		if(Character.isLetterOrDigit(tan.charAt(3)))
		{
		}
		else 
			return true;
		if(Character.isLetter(tan.charAt(3))) 
			if ( tan.charAt(3)>'@' && tan.charAt(3)<'[')
			{
			}
			else 
				return true; 
		
		for(int i=0;i<5;i++)
		{ 
			if ( midSubtan.charAt(i)>'/' && midSubtan.charAt(i)<':' ) 
			continue; 
			return true; 
		} 
		
		// The five digits mod 7 choose the required last letter, with 0 to 6 mapping to 'A' to
		// 'G'. For example, 12345 % 7 = 4, so the last letter must be 'E'.
		checkBit=(Integer.parseInt(midSubtan))%7;
	if(checkBit==0 && endSubtan.charAt(0)!='A') 
			return true;
	if(checkBit==1 && endSubtan.charAt(0)!='B') 
		return true;
	if(checkBit==2 && endSubtan.charAt(0)!='C') 
		return true;
	if(checkBit==3 && endSubtan.charAt(0)!='D') 
		return true;
	if(checkBit==4 && endSubtan.charAt(0)!='E') 
		return true;
	if(checkBit==5 && endSubtan.charAt(0)!='F') 
		return true;
	if(checkBit==6 && endSubtan.charAt(0)!='G') 
		return true;
	else 
	return false; 
		
		
	}
	// Method to check RRR Number& ACK is in correct format.
	public boolean bRrrNumber(String strRRR_No)
	{
		long longRRR_No=Long.parseLong(strRRR_No);
		long longRRR_No1=(longRRR_No/10);
		int intRRR_No2=(int)(longRRR_No%10);
		int intRRR_No1=(int)(longRRR_No1%7);
		if(intRRR_No1==intRRR_No2)
			return false;
		else 	    
			return true;
	}
	// Method to check that the last digit is the mod 7 check digit of the rest.
	public boolean bMod7(String sNo)
	{
	// The last digit must equal the remaining number mod 7. For example, "1234" gives 123 % 7 = 4,
	// matching the 4, so it passes. Non-digit input throws NumberFormatException.
	long lNo=Long.parseLong(sNo);
	long lNo1=(lNo/10);
	int iNo2=(int)(lNo%10);
	int iNo1=(int)(lNo1%7);
	if(iNo1==iNo2)
		return false;
	else 	    
		return true;
	}
	// Method to check Filler ID is in correct format.
	public boolean bFilerId(String sFiler_Id)
	{
		// The isInt check comes first, so empty or non-digit input is reported as failing before
		// parseLong can throw on it.
		if(isInt(sFiler_Id))  return true;
	long lFiler_Id1=Long.parseLong(sFiler_Id);
	long lFiler_Id2=(lFiler_Id1/10);
	int iFiler_Id1=(int)(lFiler_Id1%10);
	int iFiler_Id2=(int)(lFiler_Id2%7);
	if(iFiler_Id1==iFiler_Id2)
		return false;
	else 	    
		return true;
	}
	// Method to check Financial_ Year is in correct format (Current_Prev).
	public boolean bFinancial_Year(String sFinancial_Year_Cp)
	{
		int iDiff_Year;
		if(sFinancial_Year_Cp.length()!=6)
		return true;
		int iFinancial_Year=Integer.parseInt(sFinancial_Year_Cp);
		int iFirst_Year=iFinancial_Year/100;
		iFirst_Year=iFirst_Year%100;
		int iSecond_Year=iFinancial_Year%100;
		iDiff_Year=iSecond_Year-iFirst_Year;
		// For example, "201011" gives 10 and 11, a difference of 1, and "199900" gives 99 and 00,
		// a difference of -99 across the century; both pass.
		if(iDiff_Year==1||iDiff_Year==-99)
		return false;
		else 	    
		return true;
	}
	// Method to check if entered date is greater than todays date.
	public boolean isDateGreaterThanTodaysDate(String date1)
	{
		GregorianCalendar cal=new GregorianCalendar();
		boolean bFutureDate=false;
		// Returns true for an invalid date, so an invalid date counts the same as a future one.
		if(isDate(date1))
			return true;	
		String yy = date1.substring(4,8);
		String mm = date1.substring(2,4);		
		String dd = date1.substring(0,2);

		int yy1 = Integer.parseInt(yy);
		int mm1 = Integer.parseInt(mm);		
		int dd1 = Integer.parseInt(dd);

		int year=cal.get(Calendar.YEAR);
		int month=cal.get(Calendar.MONTH);
		int day=cal.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, so it is shifted to match the 1-12 month in the input.
		month=month+1;
		if(yy1==year)
		{
			if(mm1==month)
			{
				if(dd1>day)
					bFutureDate=true;
			}
			else
			{
				if(mm1>month)
				bFutureDate=true;
				if(mm1<month)
				bFutureDate=false;
			}
		}
		else
		{
			if(yy1>year)
			bFutureDate=true;
			if(yy1<year)
			bFutureDate=false;
		}
		return bFutureDate;
	}
	// Method to check Financial_ Year dates are in correct order.
	public int FromDate_ToDate_Validation(String sFromDate_Cp,String sToDate_Cp)
	{ 
		// receive Date string of From and To with DDMMYYYY format.
	int iFromDate_yy=0;
	int iFromDate_mm=0;
	int iFromDate_dd=0;
	int iToDate_yy=0;
	int iToDate_mm=0;
	int iToDate_dd=0;
	int iYear_From;
	int iYear_To;
	iFromDate_yy= Integer.parseInt(sFromDate_Cp.substring(4,8));  // From this variable read DDMM -- then take for YY as string and Convert it to Integer
	iFromDate_mm= Integer.parseInt(sFromDate_Cp.substring(2,4));  // From this variable read DDMM -- then take for MM As  string and Convert it to Integer
	iFromDate_dd= Integer.parseInt(sFromDate_Cp.substring(0,2));  // From this variable read DDMM -- then take for DD As string and Convert it to Integer
	iToDate_yy= Integer.parseInt(sToDate_Cp.substring(4,8));  // From this variable read DDMM -- then take for YY As string and Convert it to Integer
	iToDate_mm= Integer.parseInt(sToDate_Cp.substring(2,4));  // From this variable read DDMM -- then take for MM As string and Convert it to Integer
	iToDate_dd= Integer.parseInt(sToDate_Cp.substring(0,2));  // From this variable read DDMM -- then take for DD As string and Convert it to Integer
	
	iYear_From=iFromDate_yy;
	iYear_To=iToDate_yy;
	
	// Returns 0 for any two dates in the same year without further checks. Across years, it
	// returns 1 only for 01 April of one year to 31 March of the next, and -1 otherwise.
	if(iYear_To>iYear_From)                  // Check if the To Year is after the From Year.
	{
	if(iYear_To==iYear_From+1)          // Check if the from and To Year are in succession order.
	{
		if(iToDate_mm>iFromDate_mm)     // Check if the from and To Month are in successive order , if the year is in successive order	
			return -1;
		else
		{
			if(iToDate_mm==3&&iFromDate_mm==4) 
			{
				if(iToDate_dd>iFromDate_dd) 
				{
					if(iToDate_dd==31&&iFromDate_dd==1)
						return 1;
					else
					  return -1;
				}
				else
				  return -1;  	  // To Day is not greater than From Day
			}
			else
			    return -1;    // Months are not April to March Failing
		}
	}
	else
	return -1;                // incorrect Financial Year range Failing
	}
	else
	{
	if(iYear_To<iYear_From)  // From Year is more than To Year Failing
	return -1;
	else
	{
	return 0;                          // Both Dates are in same year Passed
	}
	}
	}
	// Method to check Financial_ Year (Current-Previous) String and FromDate and To 
	// Date of FT RT File name String are in correct order.
	// Returns true if the two-digit years of the Financial_Year match the years of the From Date and To Date
	 public boolean Financial_With_From_To_Dates(String sFinancialYear_Cp, String sPeriodFrom_Cp, String sPeriodTo_Cp)
	{
		//Recieve string of Financial_Year with (CurrentYear_PrevYear format) and
		// date string From and To of FT RT File Name with (DDMMYYYy)
		//if the first year of Financial_Year matches From Date and the second matches To Date return true
		if(sFinancialYear_Cp.substring(2,4).equals(sPeriodFrom_Cp.substring(6,8)) && sFinancialYear_Cp.substring(4,6).equals(sPeriodTo_Cp.substring(6,8) ) )
			return true; 
		return false; 
	}
	 
	/**
	 * This method verifies whether the date provided is in the same financial year as the one provided.
	 * Eg financialYear="2010", date="01062010" returns false, a date outside 01042010-31032011 returns true
	 * @param sFinancialYr
	 * @param date
	 * @return
	 */
	// returns true if the date provided is not in the same financial year
	public boolean dateInFinancialYr(String sFinancialYr, String date){
		// Only the first four characters of the year are used. Both boundary dates count as inside
		// the year, because before and after are strict.
		try{
			//taking start and end date of the financial year.
			String sFromDt = sFinancialYr.substring(0,4);
			String sToDt = "3103"+Integer.toString(Integer.parseInt(sFromDt)+1);
			sFromDt = "0104"+sFromDt;
			SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
			
			Date fromDt = sdf.parse(sFromDt);
			Date toDt = sdf.parse(sToDt);
			Date dt = sdf.parse(date);
			
			//the date entered is not in the required financial year if it is before start of or after end of the financial year.
			if(dt.before(fromDt) || dt.after(toDt))
				return true;						
		}
		catch(ParseException pe){
			return true;
		}
		
		return false;
	}

}
