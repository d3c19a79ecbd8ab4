/*
 * Builds a read-only help window whose text is read once, at construction, from a UTF-8 resource
 * bundled beside the class. Print passes the pane to a new PaintContent and a PrinterJob, and
 * Close disposes the dialog. A failed read leaves the pane empty.
 */
package com.zalsato.air.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Modal dialog that shows the ReadMe text and prints it through PaintContent. Its size is set
 * here, because FVU reads it to centre the dialog before showing it.
 */
public class FVUReadMeDlg extends JDialog {

	private JTextPane txtReadMe = null;

	public FVUReadMeDlg() {
		super();
		this.setTitle("ReadMe");
		this.setModal(true);
		this.setSize(600, 450);
		txtReadMe = new JTextPane();
		txtReadMe.setEditable(false);
		txtReadMe.setFont(new Font("Dialog", Font.PLAIN, 12));
		txtReadMe.setText(readText());
		// Returns the caret to the start, so the scroll pane first shows the top of the text.
		txtReadMe.setCaretPosition(0);

		JButton btnPrint = getButton("Print");
		btnPrint.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				PrinterJob job = PrinterJob.getPrinterJob();
				// PaintContent splits the text into lines when it is built and uses them up as
				// pages print, so each click needs a new one.
				job.setPrintable(new PaintContent(txtReadMe));
				// A cancelled dialog returns false and nothing is printed.
				if(job.printDialog()){
					try{
						job.print();
					}
					catch(PrinterException pe){
						JOptionPane.showMessageDialog(FVUReadMeDlg.this, "Printing failed: "+pe.getMessage(),
								"ReadMe", JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		});
		JButton btnClose = getButton("Close");
		btnClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(btnPrint);
		buttons.add(btnClose);
		this.getContentPane().add(new JScrollPane(txtReadMe), BorderLayout.CENTER);
		this.getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Made like the buttons of the main frame.
	 */
	private JButton getButton(String text) {
		JButton button = new JButton(text);
		button.setPreferredSize(new Dimension(80, 28));
		button.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
		button.setFont(new Font("Dialog", Font.BOLD, 12));
		return button;
	}

	private String readText() {
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		try{
			// A missing resource gives a null stream, and the reader then throws, which the catch
			// below turns into an empty text.
			br = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/com/zalsato/air/util/ReadMe.txt"), "UTF-8"));
			String line;
			// readLine drops each line ending, so every line is rewritten with '\n' and the text
			// always ends in one.
			while((line = br.readLine()) != null)
				sb.append(line).append('\n');
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			// A failure to close is ignored, because the text has already been read.
			try {if(br != null) br.close();} catch (IOException e){}
		}
		return sb.toString();
	}
}
