/*
 * Drives Hash.startProcessing through levels 0, 1 and 2, checking that each level adds its own
 * version and hash fields to the header. Each level leaves the fields written by earlier levels
 * unchanged. The tests also edit a hashed file and check the numeric result it is refused with.
 * When a file is refused, no output is written.
 */
package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String path(String name) {
		return new File(tmp.getRoot(), name).getPath();
	}

	/**
	 * The -1 limit keeps trailing empty fields, so the length counts all 13.
	 */
	private String[] header(String name) throws Exception {
		return Files.readAllLines(new File(name).toPath()).get(0).split("\\^", -1);
	}

	@Test
	public void eachLevelAddsItsVersionAndKeepsTheLowerOnes() throws Exception {
		String in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.gooda()).getPath();
		// A result of 0 means success. At level 0 the header gets hashes at indexes 6 and 8, with
		// the version FVU1.47 between them.
		assertEquals(0, new Hash().startProcessing(in, path("L0.fvu"), 0, 6, 0));
		String[] l0 = header(path("L0.fvu"));
		assertEquals(13, l0.length);
		assertTrue(l0[6].matches("[0-9a-f]{32}") && l0[8].matches("[0-9a-f]{32}"));
		assertEquals("FVU1.47", l0[7]);
		assertEquals("^^^^", String.join("^", l0).substring(String.join("^", l0).length() - 4));
		for (String record : Files.readAllLines(new File(path("L0.fvu")).toPath()).subList(1, 6))
			assertTrue(record.matches(".*\\^[0-9a-f]{32}"));

		// Level 1 writes SAM1.47 and its hash at indexes 9 and 10, and leaves 11 and 12 empty.
		assertEquals(0, new Hash().startProcessing(path("L0.fvu"), path("L1.sam"), 1, 6, 0));
		String[] l1 = header(path("L1.sam"));
		assertEquals(l0[8], l1[8]);
		assertEquals("SAM1.47", l1[9]);
		assertTrue(l1[10].matches("[0-9a-f]{32}"));
		assertEquals("", l1[11] + l1[12]);

		// With a final argument of 1, level 2 writes the version SCM1.47P at index 11.
		assertEquals(0, new Hash().startProcessing(path("L1.sam"), path("L2.scm"), 2, 6, 1));
		String[] l2 = header(path("L2.scm"));
		assertEquals(l1[10], l2[10]);
		assertEquals("SCM1.47P", l2[11]);
		assertTrue(l2[12].matches("[0-9a-f]{32}"));
		// The hashes sit in fields the validator does not examine.
		assertTrue(new FormatValidator().validate(path("L2.scm"), path("L2.err"), true));
	}

	/**
	 * Runs a level-1 pass of T.fvu into OUT.sam and returns its result code.
	 */
	private int process(List<String> lines) throws Exception {
		File in = AirFiles.write(tmp.getRoot(), "T.fvu", lines);
		return new Hash().startProcessing(in.getPath(), path("OUT.sam"), 1, 6, 0);
	}

	private List<String> hashed() throws Exception {
		return Files.readAllLines(new File(path("L0.fvu")).toPath());
	}

	@Test
	public void changedOrMalformedFilesAreRefusedWithoutOutput() throws Exception {
		String in = AirFiles.write(tmp.getRoot(), "IN.txt", AirFiles.gooda()).getPath();
		assertEquals(0, new Hash().startProcessing(in, path("L0.fvu"), 0, 6, 0));

		Hash hash = new Hash();
		AirFiles.write(tmp.getRoot(), "T.fvu", AirFiles.set(hashed(), 4, 9, "MEERA NAYAR"));
		// Changing a name in record 4 gives result 7, and getRecordNumber reports the record that
		// failed.
		assertEquals(7, hash.startProcessing(path("T.fvu"), path("OUT.sam"), 1, 6, 0));
		assertEquals(4, hash.getRecordNumber());
		assertFalse(new File(path("OUT.sam")).exists());

		// The other results seen are: 6 for a changed header field 4, 9 for an all-zero hash, 3
		// for version FVU1.46, 2 for an unhashed file with field 3 set to TDS, and 8 for a
		// twelve-field header.
		assertEquals(6, process(AirFiles.set(hashed(), 1, 4, "2")));
		assertEquals(9, process(AirFiles.set(hashed(), 1, 9, "00000000000000000000000000000000")));
		assertEquals(3, process(AirFiles.set(hashed(), 1, 8, "FVU1.46")));
		assertEquals(2, process(AirFiles.set(AirFiles.gooda(), 1, 3, "TDS")));
		List<String> twelveFields = AirFiles.gooda();
		twelveFields.set(0, "1^FH^AIR^1^F^1^^^^^^");
		assertEquals(8, process(twelveFields));
		// A missing input file gives result 1 and leaves no output behind.
		assertEquals(1, new Hash().startProcessing(path("NONE.txt"), path("OUT.sam"), 1, 6, 0));
		assertFalse(new File(path("OUT.sam")).exists());
	}
}
