package com.zalsato.air.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** The GOODA sample and variants of it, written to a test folder. */
class AirFiles {

	static List<String> gooda() throws Exception {
		return Files.readAllLines(Paths.get(AirFiles.class.getResource("/GOODA.txt").toURI()));
	}

	/** Sets field (1-based) of line (1-based). */
	static List<String> set(List<String> lines, int line, int field, String value) {
		String[] fields = lines.get(line - 1).split("\\^", -1);
		fields[field - 1] = value;
		lines.set(line - 1, String.join("^", fields));
		return lines;
	}

	static File write(File dir, String name, List<String> lines) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), lines);
		return file;
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
