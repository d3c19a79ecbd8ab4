package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormatValidatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private FormatValidator fv;

	private File err() {
		return new File(tmp.getRoot(), "IN.err");
	}

	/** Validates the lines as the batch modes do: plain error file and _ERR.html. */
	private boolean validate(List<String> lines) throws Exception {
		File in = AirFiles.write(tmp.getRoot(), "IN.txt", lines);
		fv = new FormatValidator();
		return fv.validate(in.getPath(), err().getPath(), true);
	}

	/** The error lines of the plain error file, its heading line left out. */
	private String errors() throws Exception {
		String text = AirFiles.read(err());
		return text.substring(text.indexOf('\n') + 1);
	}

	@Test
	public void validFilePassesWithoutErrorFileAndCountsMissingPans() throws Exception {
		assertTrue(validate(AirFiles.gooda()));
		assertFalse(err().exists());
		assertFalse(new File(tmp.getRoot(), "IN_ERR.html").exists());
		// MEERA NAIR has no PAN and Form 60/61 flag Y; the G party's INVALIDPAN is not counted.
		assertEquals(1, fv.getMissingPAN());
		assertEquals(1, fv.getMissingPAN_form6061());
		assertEquals(0, fv.getMissingPANCount());
		assertEquals(0, fv.getInvalidPANCount());
	}

	@Test
	public void fieldErrorsGoToPlainAndHtmlErrorFiles() throws Exception {
		List<String> lines = AirFiles.set(AirFiles.gooda(), 2, 29, "<X>");
		AirFiles.set(lines, 4, 22, "Z");
		assertFalse(validate(lines));
		assertEquals("2^1^^^^<X>^" + IErrorCodes.AFVB6529001 + "\n"
				+ "4^1^^^2^Z^" + IErrorCodes.AFVT6522002 + "\n", errors());
		String html = AirFiles.read(new File(tmp.getRoot(), "IN_ERR.html"));
		assertTrue(html.contains("A-FV-B6529001") && html.contains("A-FV-T6522002"));
		// The table shows the value as text, not as markup.
		assertTrue(html.contains(">&lt;X&gt;<") && !html.contains("<X>"));
	}

	@Test
	public void errorFileFormsOfTheWindowAndTheFourArgumentCall() throws Exception {
		File in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.set(AirFiles.gooda(), 2, 29, "X"));
		// The window asks for the HTML table only.
		assertFalse(new FormatValidator().validate(in.getPath(), err().getPath(), false));
		assertFalse(err().exists());
		assertTrue(new File(tmp.getRoot(), "IN_ERR.html").exists());
		// The four-argument form heads the plain file with the original name and reference.
		assertFalse(new FormatValidator().validate(in.getPath(), err().getPath(), 7, "ORIG.txt"));
		assertTrue(AirFiles.read(err()).startsWith("ORIG.txt^7\n2^1^"));
	}

	@Test
	public void fieldCountsIncludeEmptyAndTrailingFields() throws Exception {
		List<String> lines = AirFiles.gooda();
		lines.set(2, lines.get(2) + "^");
		assertFalse(validate(lines));
		assertEquals("3^1^^^1^-^" + IErrorCodes.AFVT6500001 + "\n", errors());

		lines = AirFiles.gooda();
		lines.set(0, lines.get(0).substring(0, lines.get(0).length() - 1));
		assertFalse(validate(lines));
		assertEquals("1^^^^^-^" + IErrorCodes.AFVF6500001 + "\n", errors());
	}

	@Test
	public void jointPartyRowLeavesTransactionFieldsEmpty() throws Exception {
		List<String> lines = AirFiles.set(AirFiles.gooda(), 3, 5, "2");
		lines.add(3, "4^TD^1^1^0^^^^SITA SHARMA^ABCPS1235L^NG^^A-12^^SEA VIEW APTS^^MARINE DRIVE^MUMBAI^190234^19^400020^^^^^^^^^^^^^^");
		for (int i = 4; i < lines.size(); i++)
			AirFiles.set(lines, i + 1, 1, Integer.toString(i + 1));
		assertTrue(validate(lines));
	}

	@Test
	public void stateCode36HasItsDistricts() throws Exception {
		List<String> lines = AirFiles.set(AirFiles.gooda(), 3, 19, "360054");
		AirFiles.set(lines, 3, 20, "36");
		AirFiles.set(lines, 3, 21, "500001");
		assertTrue(validate(lines));
		// District 11 lies past Telangana's ten (36011 % 7 = 3).
		AirFiles.set(lines, 3, 19, "360113");
		assertFalse(validate(lines));
		assertTrue(errors().contains("A-FV-T6519003"));
	}

	@Test
	public void refusedTanOrFilingDateIsReportedOnce() throws Exception {
		assertFalse(validate(AirFiles.set(AirFiles.gooda(), 2, 9, "XYZ")));
		assertEquals("2^1^^^^XYZ^" + IErrorCodes.AFVB6509001 + "\n", errors());

		assertFalse(validate(AirFiles.set(AirFiles.gooda(), 2, 33, "")));
		assertEquals("2^1^^^^NULL^" + IErrorCodes.AFVB6533001 + "\n", errors());
	}

	@Test
	public void refusedFilerStatusOrOriginalRrrDateIsReported() throws Exception {
		// The transaction codes are not checked against a refused status.
		assertFalse(validate(AirFiles.set(AirFiles.gooda(), 2, 20, "")));
		assertEquals("2^1^^^^NULL^" + IErrorCodes.AFVB6520001 + "\n", errors());

		// A supplementary batch with no transactions and an empty original RRR date.
		List<String> lines = new ArrayList<String>(AirFiles.gooda().subList(0, 2));
		lines.set(1, lines.get(1) + "^^^");
		AirFiles.set(lines, 2, 4, "R");
		AirFiles.set(lines, 2, 22, "0");
		AirFiles.set(lines, 2, 23, "0");
		AirFiles.set(lines, 2, 35, "S");
		assertFalse(validate(lines));
		assertTrue(errors().contains("2^1^^^^NULL^" + IErrorCodes.AFVB6525002 + "\n"));
	}

	@Test
	public void ditCodeMustMatchTanPrefix() throws Exception {
		assertFalse(validate(AirFiles.set(AirFiles.gooda(), 2, 28, "15")));
		assertEquals("2^1^^^^15^" + IErrorCodes.AFVB6528002 + "\n", errors());
	}
}
