package com.zalsato.air.util;

/**
 * Splits a record into its fields on every delimiter. Unlike java.util.StringTokenizer it keeps
 * empty fields, a trailing one included: "1^^A^" gives "1", "", "A" and "".
 */
public class NewStringTokenizer
{
	private String text;
	private String delim;
	private int pos=0;

	public NewStringTokenizer(String text, String delim)
	{
		this.text=text;
		this.delim=delim;
	}

	/**
	 * Returns the next field, an empty string for an empty field, and null once every field has
	 * been returned.
	 */
	public String nextToken()
	{
		if(pos>text.length())
			return null;
		int end=text.indexOf(delim, pos);
		if(end==-1)
			end=text.length();
		String field=text.substring(pos, end);
		pos=end+delim.length();
		return field;
	}

	/**
	 * Returns the number of fields in the whole text, however many have been read.
	 */
	public int count()
	{
		int count=1;
		for(int i=text.indexOf(delim); i!=-1; i=text.indexOf(delim, i+delim.length()))
			count++;
		return count;
	}
}
