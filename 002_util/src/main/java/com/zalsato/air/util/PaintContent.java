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

/**
 * Prints the pane's text as a sequence of pages, taking the next lines from a tokenizer each time
 * a new page index is reached.
 */
public class PaintContent implements Printable {
 
    JTextPane jtp,jtc;
 
    StringTokenizer st = null;
 
    int x;
    float y;
    
    int currpageindex = -1;
 
    StringBuffer sb = new StringBuffer();
 
    PaintContent(JTextPane jtp) 
    {
        jtc = new JTextPane();
        this.jtp = jtp;
        // Tokens are split on newlines only, and consecutive newlines yield no token, so blank
        // lines never reach the page.
        st = new StringTokenizer(jtp.getText(), "\n");
    }
 
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
 
        Rectangle r = jtp.getBounds();
 
        Graphics2D g2 = (Graphics2D) g;
     
        String str = "";
      
        g2.translate(72, 72);
        g2.setClip(0, 0, 468, 648+36);
        jtc.setBounds(r.x, r.y, 468, 648+36);
 
        // Double buffering is off so jtc paints straight onto the printer graphics instead of into
        // an offscreen buffer.
        RepaintManager.currentManager(jtc).setDoubleBufferingEnabled(false);
 
        jtp.getFont();
 
        
        float size = g2.getFont().getSize();
 
        int height = (int)pf.getImageableHeight();
 
        x = (int) pf.getImageableX();
        y = (float) pf.getImageableY();
 
        // Tokens are consumed only when the next page index is requested, so a repeat call for the
        // same index reprints the buffered lines.
        if (!st.hasMoreTokens() && pageIndex == currpageindex + 1) 
        {
            return Printable.NO_SUCH_PAGE;
        }
 
        // a new page takes the next lines of text until the imageable height is used up
        if (pageIndex == currpageindex + 1) 
        {
            currpageindex = pageIndex;
 
            sb.delete(0, sb.length());
 
            while (st.hasMoreTokens() && y < height ) 
            {
                str = st.nextToken();
                sb.append(str);
 		    // Each line advances y by 1.9 times the font size; at size 12 that is 22.8 units per
 		    // line.
 		    y = (float) (y + 1.9 * size);
            }
        }
        jtc.setText(sb.toString());
        jtc.paint(g2);
 
        System.out.println("pageindex " + pageIndex + " printed");
 
        return Printable.PAGE_EXISTS;
    }
}
