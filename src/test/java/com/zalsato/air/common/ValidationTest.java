/*
 * Exercises the Validation checks, which return true when a value is refused and false when it
 * passes. The checks cover character classes, PAN and TAN layouts, the modulus-7 filer number,
 * financial years and DDMMYYYY dates. JUnit builds a fresh instance of this class for each test
 * method, so each test gets its own Validation.
 */
package com.zalsato.air.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Validation's checks return true for a value that fails. */
public class ValidationTest {

	private final Validation v = new Validation();

	@Test
	public void characterClasses() {
		assertFalse(v.isChar("ABC"));
		assertTrue(v.isChar("AB1"));
		assertTrue(v.isInt(""));
		assertTrue(v.isInt("12A"));
		assertFalse(v.isAlphaNum("A1"));
		assertTrue(v.isAlphaNum("A-1"));
		assertFalse(v.isDouble("1.5"));
		assertTrue(v.isDouble("1."));
	}

	@Test
	public void panTanAndModSevenNumbers() {
		assertFalse(v.bPanFormat("ABCPS1234K"));
		assertTrue(v.bPanFormat("ABCXS1234K"));
		assertTrue(v.bPanFormat("ABCP51234K"));
		assertTrue(v.bPanFormat("ABCPS1234"));
		// 12345 % 7 = 4, so the check letter is E.
		assertFalse(v.bTanFormat("MUMA12345E"));
		assertTrue(v.bTanFormat("MUMA12345F"));
		assertTrue(v.bTanFormat("MUM-12345E"));
		// 19023 % 7 = 4
		assertFalse(v.bMod7("190234"));
		assertTrue(v.bMod7("190235"));
		assertTrue(v.bFilerId("19A234"));
	}

	@Test
	public void financialYearsAndDates() {
		// A year passes when the last two digits follow the first four, and the century wraps, as
		// in 1999 to 00. A gap such as 2025 to 27 is refused, and so is a five-character value.
		assertFalse(v.bFinancial_Year("202526"));
		assertFalse(v.bFinancial_Year("199900"));
		assertTrue(v.bFinancial_Year("202527"));
		assertTrue(v.bFinancial_Year("20252"));
		// The 2024 and 2000 leap days pass, while 2025 and 1900 are refused, so a century year
		// must divide by 400. A 31 April date and a six-digit date are refused too.
		assertFalse(v.isDate("29022024"));
		assertFalse(v.isDate("29022000"));
		assertTrue(v.isDate("29022025"));
		assertTrue(v.isDate("29021900"));
		assertTrue(v.isDate("31042025"));
		assertTrue(v.isDate("010120"));
		// A malformed date counts as refused here, just like a date after today.
		assertTrue(v.isDateGreaterThanTodaysDate("01012999"));
		assertFalse(v.isDateGreaterThanTodaysDate("01012000"));
		assertTrue(v.isDateGreaterThanTodaysDate("0101"));
		assertTrue(v.isDateGreaterThanTodaysDate("01AB2000"));
		// compareDate returns 1 when the first date is the earlier one, and -1 when it is the
		// later one.
		assertEquals(1, v.compareDate("01012025", "02012025"));
		assertEquals(-1, v.compareDate("01022025", "02012025"));
	}

	@Test
	public void dateRanges() {
		// A full 1 April to 31 March span gives 1, a span one day short gives -1, and a quarter
		// ending on 30 June gives 0.
		assertEquals(1, v.FromDate_ToDate_Validation("01042024", "31032025"));
		assertEquals(-1, v.FromDate_ToDate_Validation("01042024", "30032025"));
		assertEquals(0, v.FromDate_ToDate_Validation("01042024", "30062024"));
		assertTrue(v.Financial_With_From_To_Dates("202425", "01042024", "31032025"));
		// 31 March 2026 lies inside 2025-26 and passes, while 1 April 2026 falls outside and is
		// refused.
		assertFalse(v.dateInFinancialYr("202526", "31032026"));
		assertTrue(v.dateInFinancialYr("202526", "01042026"));
	}
}
