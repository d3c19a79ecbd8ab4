/*
 * Checks whether a year, month and day form a real calendar date, accepting only years 1800 to
 * 2099 and capping February by leap year.
 */
package com.zalsato.air.common;

class ValidateDate 
{
	private boolean isLeap(int year)
	{
		// Gregorian rule: 1900 is not leap (divisible by 100, not by 400), but 2000 is.
		if((year%4==0)&&((year%100!=0)||(year%400==0)))
		return true;
		else
		return false;
	}
	protected boolean checkValidation(int iYear,int iMonth,int iDay)
	{
		if((iYear<1800)||(iYear>2099))
			return false;
		if((iDay<1)||(iDay>31)||(iMonth<1)||(iMonth>12))
			return false;
		if((!isLeap(iYear))&&(iMonth==2)&&(iDay>28))
			return false;
		if((isLeap(iYear))&&(iMonth==2)&&(iDay>29))
			return false;
		if(((iMonth==4)||(iMonth==6)||(iMonth==9)||(iMonth==11))&&(iDay>30))
			return false;
				
		return true;
	}
}
