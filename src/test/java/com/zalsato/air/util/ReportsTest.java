/*
 * Runs the report generators on input files built in a temporary folder from the good sample file,
 * sometimes with one value replaced, and checks the HTML and raw text they write. Each test writes
 * its input, calls one generator with input and output paths, then reads the output back and looks
 * for expected pieces of text.
 */
package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReportsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Each expected piece doubles as the failure message, so a failure names the text that is
	 * missing.
	 */
	private static void assertContains(String text, String... parts) {
		for (String part : parts)
			assertTrue(part, text.contains(part));
	}

	@Test
	public void statisticsReportShowsFilerTotalsAndPanDeficiencies() throws Exception {
		File in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.gooda());
		File out = new File(tmp.getRoot(), "IN.html");
		new StatisticsGenerator().generateStatisticsReport(in.getPath(), out.getPath(), 1, 0);
		String html = AirFiles.read(out);
		// The count 4 is matched together with its non-breaking-space padding, so a 4 inside some
		// other number cannot satisfy the check.
		assertContains(html, "ABC BANK LIMITED", "MUMA12345E", "AAACB1234C", "61A", "Original", "2025-26", "Bank",
				"Mumbai", "&nbsp;&nbsp;4&nbsp;&nbsp;", "2800000", "List of PAN Deficiencies");
	}

	@Test
	public void detailsReportListsEachPartyWithDiscrepancyCodes() throws Exception {
		// 150000 is under the 2,00,000 threshold of transaction code 002: discrepancy code 6.
		File in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.set(AirFiles.gooda(), 4, 23, "150000"));
		File out = new File(tmp.getRoot(), "IN_details.html");
		new TxnDetailsReport().generateTxnDetailsReport(in.getPath(), out.getPath());
		String html = AirFiles.read(out);
		assertContains(html, "ABC BANK LIMITED", "MAHARASHTRA", "RAMESH SHARMA", "MEERA NAIR", "MUNICIPAL CORPORATION PUNE",
				"JOHN SMITH", "OVERSEAS", "150000&nbsp;&nbsp;", "&nbsp;&nbsp;6&nbsp;&nbsp;", IFormatValidator.Code_desc[5]);
		assertFalse(html.contains(IFormatValidator.Code_desc[4]));
	}

	@Test
	public void statisticsAndRawFileFailuresReachTheCaller() throws Exception {
		// Replacing a value with the non-numeric XX makes both generators throw
		// NumberFormatException. fail() turns a normal return into a test failure.
		File in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.set(AirFiles.gooda(), 2, 28, "XX"));
		try {
			new StatisticsGenerator().generateStatisticsReport(in.getPath(), new File(tmp.getRoot(), "IN.html").getPath(), 0, 0);
			fail();
		} catch (NumberFormatException expected) {
		}
		try {
			new RawFileGenerator().generateRawFile(in.getPath(), new File(tmp.getRoot(), "IN.raw").getPath(), 0, 0, 0, 0, "", "", "", "", 1);
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void rawFileIsWrittenAtLevelsOneAndTwoOnly() throws Exception {
		File in = AirFiles.write(tmp.getRoot(), "IN.fvu", AirFiles.gooda());
		File raw = new File(tmp.getRoot(), "IN.raw");
		// A last argument of 0 writes nothing, so the raw file must not exist. With 1 the file
		// holds one caret-separated line in which the FVU1.47 and fh arguments reappear.
		new RawFileGenerator().generateRawFile(in.getPath(), raw.getPath(), 1, 1, 0, 0, "FVU1.47", "fh", "", "", 0);
		assertFalse(raw.exists());
		new RawFileGenerator().generateRawFile(in.getPath(), raw.getPath(), 1, 1, 0, 0, "FVU1.47", "fh", "", "", 1);
		assertEquals("MUMA12345E^AAACB1234C^61A^^^2025-26^ABC BANK LIMITED^B^12^^MAKER TOWER^^NARIMAN POINT^MUMBAI^190234^19^400021^4^2800000"
				+ "^^^^^Mumbai^1^1^0^0^C^4^Original^^^15052026^FVU1.47^fh^^^4^", AirFiles.read(raw));
	}
}
