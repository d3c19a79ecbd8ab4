/*
 * Prints a JTextPane's text page by page as a Printable. Each newly requested page takes lines
 * from one shared tokenizer until the imageable height is used up. The page's text goes into a
 * second off-screen pane, which is painted onto the printer graphics. The tokenizer, the last page
 * index and the buffer persist between calls, so pages must be requested in order starting at 0.
 */
package com.zalsato.air.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.StringTokenizer;

import javax.swing.JTextPane;
import javax.swing.RepaintManager;

//class for printing out contents in the JTextPane
public class PaintContent implements Printable{
	    JTextPane jtp;
	    JTextPane jtc = new JTextPane();
		StringTokenizer st=null;
		int x;
		float y;
		/**
		 * Index of the last page whose lines were taken from the tokenizer; -1 means none yet.
		 */
		int currpageindex=-1;
		StringBuffer sb=new StringBuffer();
		PaintContent(JTextPane jtp){
		this.jtp=jtp;
		st = new StringTokenizer(jtp.getText(),"\n");
		}
		
		public int print(Graphics g, PageFormat pf, int pageIndex)
	           throws PrinterException {
	       
	       Rectangle r = jtp.getBounds();
	       Graphics2D g2 = (Graphics2D) g;
	       String line="";
	       
	       //set translation for page size (as it's printed with an offset)
	       g2.translate(72, 72);
	       g2.setClip(0, 0, 468, 684);

	       jtc.setBounds(r.x, r.y, 468, 684);
 		   // Double buffering is turned off so the pane paints directly onto the printer graphics.
 		   RepaintManager.currentManager(jtc).setDoubleBufferingEnabled(false);
		   		   
	       jtp.getFont();
	       float size = g2.getFont().getSize();
		   int height = (int) pf.getImageableHeight();
		   x = (int)pf.getImageableX();
           y = (float)pf.getImageableY() ;
		   //a new page is requested but no lines are left
		   if (!st.hasMoreTokens() && pageIndex==currpageindex+1)
			  return NO_SUCH_PAGE;
		   // Only the next page index consumes tokens; a repeated request for the same page, which
		   // the printing system may make, repaints the buffered text unchanged.
		   if(pageIndex==currpageindex+1){
		       currpageindex=pageIndex;
			   sb.delete(0, sb.length());
			   while(st.hasMoreTokens() == true) {
				   if(y<height){
				    line = st.nextToken();
		            sb.append(line).append('\n');
					// Line advance is 1.9 times the font size, so a 12-point font moves y by 22.8;
					// starting at y 72 with a height of 648, lines are taken while y < 648, which
					// is 26 lines.
					y += ((size * 1.9));
				   }
				   
				   else  {
					break;}
				   }
				  
			   }
		   jtc.setText(sb.toString());
		   jtc.paint(g2);
		   System.out.println("pageindex "+pageIndex+" printed");
		   return PAGE_EXISTS;
	 }

}
