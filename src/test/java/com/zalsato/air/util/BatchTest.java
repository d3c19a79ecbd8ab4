/*
 * Runs FVU.main with the argument lists that users pass, and checks the files it writes in a
 * temporary folder. The five-argument form validates and hashes a plain file into an .fvu file and
 * two HTML reports. The six-argument form takes that .fvu file and re-hashes it at a higher level,
 * writing a .raw file beside the output. Errors go to a plain error file, and the five-argument
 * form also writes an _ERR.html table.
 */
package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The batch modes, run through FVU.main as users run them. */
public class BatchTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	private String read(String name) throws Exception {
		return AirFiles.read(new File(path(name)));
	}

	/**
	 * The arguments are, in order: input, error file, hashed output, statistics report and details
	 * report.
	 */
	private void fiveArguments(String input) throws Exception {
		FVU.main(new String[] {input, path("A.err"), path("A.fvu"), path("A.html"), path("A_details.html")});
	}

	@Test
	public void fiveArgumentsHashAndReportAValidFile() throws Exception {
		fiveArguments(AirFiles.write(tmp.getRoot(), "A.txt", AirFiles.gooda()).getPath());
		assertTrue(read("A.fvu").startsWith("1^FH^AIR^1^F^1^"));
		// The header line ends with the version, a 32-digit lowercase hex hash and four empty
		// fields.
		assertTrue(read("A.fvu").split("\n")[0].matches(".*\\^FVU1\\.47\\^[0-9a-f]{32}\\^\\^\\^\\^"));
		assertTrue(read("A.html").contains("AIR STATISTICS REPORT"));
		assertTrue(read("A_details.html").contains("JOHN SMITH"));
		assertFalse(new File(path("A.err")).exists());
	}

	@Test
	public void fiveArgumentsWriteHashAndFormatErrors() throws Exception {
		fiveArguments(path("NONE.txt"));
		// The error file opens with the input path and ^0, followed by an error line for record 1.
		assertEquals(path("NONE.txt") + "^0\n1^^^^^^A-FV-F6506005^Input File not found\n", read("A.err"));

		fiveArguments(AirFiles.write(tmp.getRoot(), "B.txt", AirFiles.set(AirFiles.gooda(), 2, 29, "X")).getPath());
		assertTrue(read("A.err").contains("A-FV-B6529001"));
		assertTrue(read("A_ERR.html").contains("A-FV-B6529001"));
		assertFalse(new File(path("A.html")).exists());
	}

	@Test
	public void sixArgumentsAtLevelOneWriteOutputAndRawFile() throws Exception {
		fiveArguments(AirFiles.write(tmp.getRoot(), "A.txt", AirFiles.gooda()).getPath());
		// Index 8 of the .fvu header holds the hash that later levels must carry forward.
		String fvuHash = read("A.fvu").split("\n")[0].split("\\^")[8];
		// The arguments are, in order: input, error file, output, level, version and a trailing 0.
		// The .raw file takes its name from the output file.
		FVU.main(new String[] {path("A.fvu"), path("S.err"), path("S.sam"), "1", "1.47", "0"});
		assertEquals(read("A.fvu"), read("S.sam"));
		assertTrue(read("S.raw").startsWith("MUMA12345E^AAACB1234C^61A^"));
		assertTrue(read("S.raw").endsWith("^FVU1.47^" + fvuHash + "^^^4^"));
		assertFalse(new File(path("S.err")).exists());
		// At level 2 the empty SAM version and hash stay empty fields.
		FVU.main(new String[] {path("S.sam"), path("C.err"), path("C.scm"), "2", "1.47", "0"});
		assertTrue(read("C.raw").endsWith("^FVU1.47^" + fvuHash + "^^^4^"));
	}

	@Test
	public void sixArgumentsReportARecordHashMismatch() throws Exception {
		fiveArguments(AirFiles.write(tmp.getRoot(), "A.txt", AirFiles.gooda()).getPath());
		AirFiles.write(tmp.getRoot(), "T.fvu", AirFiles.set(Files.readAllLines(new File(path("A.fvu")).toPath()), 4, 23, "250001"));
		FVU.main(new String[] {path("T.fvu"), path("S.err"), path("S.sam"), "1", "1.47", "0"});
		assertEquals(path("T.fvu") + "^0\n4^^^^^^A-FV-F6506011^Record Level Hash Code mismatch at Record Number : 4\n", read("S.err"));
		assertFalse(new File(path("S.raw")).exists());
	}
}
