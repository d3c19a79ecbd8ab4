package com.zalsato.air.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Hashes and versions an AIR file for one utility level: 0 FVU, 1 SAM, 2 SCM. Every Batch Header
 * and Transaction Detail keeps the hash of its other fields in its last field, and the File
 * Header keeps the hash of its fields 1 to 6 in field 7. File Header fields 8+2k and 9+2k hold the
 * version and the file-level hash of level k. A level's file-level hash covers all record hashes
 * in file order, the level's version and the hash of the level below.
 */
public class Hash
{
	private static final String[] LEVEL_NAMES = {"FVU", "SAM", "SCM"};
	private int iRecordNumber=0;

	/**
	 * The record whose hash did not match (status 7), or 1 for the File Header (status 6).
	 */
	public int getRecordNumber()
	{
		return iRecordNumber;
	}

	/**
	 * Checks the hashes already in the file where its FVU version is present, then writes
	 * outputFile with the record hashes and the version and file-level hash of utilityLevel. The
	 * statuses: 0 done, 1 input file not found, 2 invalid input file, 3 to 5 FVU, SAM or SCM
	 * version incorrect, 6 File Header hash mismatch, 7 record hash mismatch at getRecordNumber(),
	 * 8 input file format error, 9 to 11 FVU, SAM or SCM file-level hash mismatch, 12 any other
	 * failure. outputFile is written on status 0 only.
	 */
	public int startProcessing(String inputFile, String outputFile, int utilityLevel, int hashFieldCount, int paperReturnIndiFlag)
	{
		File inFile=new File(inputFile);
		if(!inFile.isFile())
			return 1;
		BufferedReader br=null;
		BufferedWriter bw=null;
		try
		{
			List<String> records=new ArrayList<String>();
			br=new BufferedReader(new FileReader(inFile));
			String sRecord;
			while((sRecord=br.readLine())!=null)
				records.add(sRecord);
			if(records.isEmpty())
				return 2;
			String[] header=fields(records.get(0));
			if(header.length<3||!header[1].equals("FH")||!header[2].equals("AIR"))
				return 2;
			if(header.length!=7+hashFieldCount)
				return 8;
			for(int i=1;i<records.size();i++)
			{
				String[] record=fields(records.get(i));
				if(record.length<2||!(record[1].equals("BH")||record[1].equals("TD")))
				{
					iRecordNumber=i+1;
					return 8;
				}
			}
			int iLevels=hashFieldCount/2;
			for(int k=0;k<iLevels;k++)
			{
				String sVersion=header[7+2*k];
				if(sVersion.length()!=0&&!sVersion.equals(version(k,0))&&!sVersion.equals(version(k,1)))
					return 3+k;
			}
			// Hashes are checked only in a file that FVU has already processed.
			boolean bVerify=header[7].length()!=0;
			String sFHHash=digest(join(header,6));
			iRecordNumber=1;
			if(bVerify&&!sFHHash.equals(header[6]))
				return 6;
			StringBuilder sbHashes=new StringBuilder(sFHHash);
			List<String> outRecords=new ArrayList<String>();
			for(int i=1;i<records.size();i++)
			{
				String sRec=records.get(i);
				int si=sRec.lastIndexOf('^');
				String sRecHash=digest(sRec.substring(0,si));
				if(bVerify&&!sRecHash.equals(sRec.substring(si+1)))
				{
					iRecordNumber=i+1;
					return 7;
				}
				sbHashes.append(sRecHash);
				outRecords.add(sRec.substring(0,si+1)+sRecHash);
			}
			for(int k=0;bVerify&&k<iLevels;k++)
			{
				if(header[7+2*k].length()!=0&&!fileHash(sbHashes,header,k,header[7+2*k]).equals(header[8+2*k]))
					return 9+k;
			}

			StringBuilder sbHeader=new StringBuilder(join(header,6)).append('^').append(sFHHash);
			for(int k=0;k<iLevels;k++)
			{
				String sVersion="",sHash="";
				if(k<utilityLevel)
				{
					sVersion=header[7+2*k];
					sHash=header[8+2*k];
				}
				else if(k==utilityLevel)
				{
					sVersion=version(k,paperReturnIndiFlag);
					sHash=fileHash(sbHashes,header,k,sVersion);
				}
				sbHeader.append('^').append(sVersion).append('^').append(sHash);
			}
			bw=new BufferedWriter(new FileWriter(outputFile));
			bw.write(sbHeader.toString());
			bw.newLine();
			for(String sOut : outRecords)
			{
				bw.write(sOut);
				bw.newLine();
			}
			return 0;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return 12;
		}
		finally
		{
			try {if(br!=null) br.close();} catch (Exception e){}
			try {if(bw!=null) bw.close();} catch (Exception e){}
		}
	}

	/**
	 * "FVU1.47", "SAM1.47" or "SCM1.47", with a trailing "P" for a paper return.
	 */
	private String version(int iLevel, int paperReturnIndiFlag)
	{
		return LEVEL_NAMES[iLevel]+IFormatValidator.AIRFVUVersion+(paperReturnIndiFlag==1?"P":"");
	}

	private String fileHash(StringBuilder sbHashes, String[] header, int iLevel, String sVersion) throws Exception
	{
		return digest(sbHashes+sVersion+(iLevel==0?"":header[8+2*(iLevel-1)]));
	}

	private String[] fields(String sRecord)
	{
		NewStringTokenizer st=new NewStringTokenizer(sRecord,"^");
		String[] fields=new String[st.count()];
		for(int i=0;i<fields.length;i++)
			fields[i]=st.nextToken();
		return fields;
	}

	private String join(String[] fields, int iCount)
	{
		StringBuilder sb=new StringBuilder(fields[0]);
		for(int i=1;i<iCount;i++)
			sb.append('^').append(fields[i]);
		return sb.toString();
	}

	private String digest(String s) throws Exception
	{
		StringBuilder sb=new StringBuilder();
		for(byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8")))
			sb.append(String.format("%02x", b));
		return sb.toString();
	}
}
