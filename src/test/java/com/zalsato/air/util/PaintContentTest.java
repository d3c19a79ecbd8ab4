/*
 * Checks that PaintContent prints a 40-line text pane as two pages. Each print call for a page
 * index replaces the text in its jtc field with that page's lines, so the two page texts joined
 * give back the whole text, and index 2 reports no page.
 */
package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JTextPane;

import org.junit.Test;

public class PaintContentTest {

	@Test
	public void printsTheLinesPageByPage() throws Exception {
		StringBuilder text = new StringBuilder();
		for (int i = 1; i <= 40; i++)
			text.append("Line ").append(i).append('\n');
		JTextPane pane = new JTextPane();
		pane.setText(text.toString());
		PaintContent content = new PaintContent(pane);
		// 612 by 792 is the size in points of the default Paper held by a new PageFormat.
		BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		PageFormat format = new PageFormat();

		assertEquals(Printable.PAGE_EXISTS, content.print(page.createGraphics(), format, 0));
		String first = content.jtc.getText();
		assertTrue(first.startsWith("Line 1\nLine 2\nLine 3\n"));
		assertEquals(Printable.PAGE_EXISTS, content.print(page.createGraphics(), format, 1));
		assertTrue(content.jtc.getText().endsWith("Line 40\n"));
		assertEquals(text.toString(), first + content.jtc.getText());
		assertEquals(Printable.NO_SUCH_PAGE, content.print(page.createGraphics(), format, 2));
	}
}
