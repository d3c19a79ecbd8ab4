/*
 * Validates a caret-delimited input file, checks its hash codes, and writes error, upload, raw and
 * HTML report files, either from a small Swing frame or from the command line. In the frame, the
 * Validate handler checks the typed input path and output folder. It then calls
 * FormatValidator.validate, then Hash.startProcessing, and builds the statistics and
 * transaction-details reports only when hashing returns 0, showing each outcome in a dialog. With
 * six or five arguments, main hashes first and, only on status 0, validates and then either copies
 * the input to the output path beside a generated raw file, or hashes again. The static fields
 * utilityLevelAIR and paperReturnIndiFlag carry the run's level and flag into later Hash calls,
 * and fvuDlg holds the frame so the ReadMe dialog can be centred on it.
 */
package com.zalsato.air.util;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class FVU extends JFrame {

	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JTextField txtInputFileName = null;
	private JTextField txtOutputFilesPath = null;
	private JButton btnValidate = null;
	private JButton btnExit = null;
	private JButton btnbrowseInputFileName = null;
	private JButton btnbrowseErrorFilePath = null;
	/**
	 * Set to the chosen path by the input Browse handler; the Validate handler reads the text
	 * field, not this field.
	 */
	private String file;
	private JButton jButton = null;
	/*
	 *  Main frame, used to center the ReadMe dialog
	 */
	static FVU fvuDlg=null;
	/**
	 * Set by main from the fourth argument in six-argument mode, or to 0 in five-argument mode;
	 * header parsing reads the SAM version and hash only when it is 2.
	 */
	public static int utilityLevelAIR=0;
	/**
	 * Passed as the last argument of every Hash.startProcessing call; a run started with no
	 * arguments never assigns it, so it keeps the int default 0.
	 */
	public static int paperReturnIndiFlag;
	/**
	 * This is the default constructor
	 */
	public FVU() {
		super();
		// Builds all widgets and sets fvuDlg, so a frame is usable only after this call returns.
		initialize();
	}

	/**
	 * This method initializes btnExit	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnExit() {
		// Each getter creates its widget once and returns the same instance afterwards;
		// getJContentPane is the only caller, so each widget is built exactly once.
		if (btnExit == null) {
						
			btnExit = new JButton();
			// setSize plus setLocation give the bounds the null layout uses; the minimum, maximum
			// and preferred sizes below do not affect placement under that layout.
			btnExit.setSize(80, 28);
			btnExit.setText("Exit");
			btnExit.setMaximumSize(new Dimension(75, 25));
			btnExit.setPreferredSize(new Dimension(80, 28));
			btnExit.setMinimumSize(new Dimension(75, 25));
			btnExit.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
			btnExit.setBorderPainted(true);
			btnExit.setContentAreaFilled(true);
			btnExit.setHorizontalAlignment(SwingConstants.CENTER);
			btnExit.setMargin(new Insets(0, 14, 0, 14));
			btnExit.setRolloverEnabled(false);
			btnExit.setFont(new Font("Dialog", Font.BOLD, 12));
			btnExit.setLocation(308, 86);
			btnExit.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Ends the whole JVM at once, with status 0.
					System.exit(0);
				}
			});
		}
		return btnExit;
	}

	/**
	 * This method initializes btnValidate	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnValidate() {
		if (btnValidate == null) {
						
			btnValidate = new JButton();
			btnValidate.setBounds(196, 86, 80, 28);
			btnValidate.setText("Validate");
			btnValidate.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
			btnValidate.setBorderPainted(true);
			btnValidate.setContentAreaFilled(true);
			btnValidate.setMaximumSize(new Dimension(75, 25));
			btnValidate.setMinimumSize(new Dimension(75, 25));
			btnValidate.setPreferredSize(new Dimension(80, 28));
			btnValidate.setHorizontalAlignment(SwingConstants.CENTER);
			btnValidate.setMargin(new Insets(2, 14, 2, 14));
			btnValidate.setRolloverEnabled(false);
			btnValidate.setFont(new Font("Dialog", Font.BOLD, 12));
			btnValidate.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Four getParent steps go from the content pane through the layered pane and
					// root pane to the frame, which then owns every dialog below; this holds only
					// while the button sits directly in the content pane.
					Container parent = ((JButton)e.getSource()).getParent().getParent().getParent().getParent();
					
					String strInputFilePath = txtInputFileName.getText();
					String strErrAndZipFilePath = txtOutputFilesPath.getText();
					
					String strFileName = "";
					String onlyFileName = "";
					int i = 0;
					
		  			//Input file validation
					if(strInputFilePath.length()==0){
		  				JOptionPane.showMessageDialog(parent,"Enter Input File Name","Format Validator",JOptionPane.ERROR_MESSAGE);
		  				return;
		  			}
		  	
  					// Backslashes become forward slashes so the later lastIndexOf('/') searches
  					// find the separator in Windows-style paths too.
  					strInputFilePath = strInputFilePath.replace('\\', '/').trim();
					File inpFile = new File(strInputFilePath);
					// The path must name an existing regular file; a directory or a missing path
					// stops here.
					if(!(inpFile.exists()&&inpFile.isFile())){
						JOptionPane.showMessageDialog(parent,"Input File Doesnot exist","Format Validator",
										JOptionPane.ERROR_MESSAGE);

						return;
					}
					
					if(strInputFilePath.equals(".")||strInputFilePath.equals("..")){
						JOptionPane.showMessageDialog(parent,"Invalid File Name. File Name can not be only '.' or '..'","Format Validator",
													JOptionPane.ERROR_MESSAGE);

						return;
					}
					
					// Only the last path component is measured: "ABCDEFGH.txt" is 12 characters
					// and passes, while "ABCDEFGHI.txt" is 13 and is rejected.
					strFileName = inpFile.getName();
  					if(strFileName.length()>12){
  						JOptionPane.showMessageDialog(parent,"Invalid Input File Name","Format Validator",
								JOptionPane.ERROR_MESSAGE);

						return;
					}
  					
					// Besides characters that filesystems forbid, underscore, space, ampersand and
					// caret are also refused in the name.
					if(strFileName.indexOf('/')!=-1||
			  			 strFileName.indexOf('\\')!=-1||
			  			 strFileName.indexOf(':')!=-1||
			  			 strFileName.indexOf('*')!=-1||
			  			 strFileName.indexOf('\"')!=-1||
			  			 strFileName.indexOf('?')!=-1||
			  			 strFileName.indexOf('>')!=-1||
			  			 strFileName.indexOf('<')!=-1||
			  			 strFileName.indexOf('|')!=-1||
			  			 strFileName.indexOf('_')!=-1||
			  			 strFileName.indexOf(' ')!=-1||
			  			 strFileName.indexOf('&')!=-1||
			  			 strFileName.indexOf('^')!=-1){
						JOptionPane.showMessageDialog(parent,"Input File Name cannot contain any one the following chars: * : ? < > | \\ / \" _ & ^",
						"Format Validator",JOptionPane.ERROR_MESSAGE);

						return;
					}
					
			        // Rejects device names, ignoring case: COM1 to COM9 and LPT1 to LPT9 alone or
			        // followed by a dot, and CON or NUL exactly. "com3.txt" is rejected, but
			        // "com10.txt" passes because its fifth character is '0', not '.'.
			        if(		(strFileName.length()>3&&
			        		((strFileName.substring(0,3)).compareToIgnoreCase("com")==0||
			        		 (strFileName.substring(0,3)).compareToIgnoreCase("lpt")==0)&&
			        		 ((strFileName.length()==4&&
			        		   strFileName.charAt(3)>='1'&& strFileName.charAt(3)<='9')
			        		   ||
			        		  ((strFileName.length())>4&&
			        		    strFileName.charAt(3)>='1'&&
			        		    strFileName.charAt(3)<='9'&&strFileName.charAt(4)=='.')
			        		 )
			        		)||
			        		 strFileName.compareToIgnoreCase("con")==0||strFileName.compareToIgnoreCase("nul")==0)
			        {
			        	JOptionPane.showMessageDialog(parent,"Invalid Input File Name",
			                "Format Validator",
			                JOptionPane.ERROR_MESSAGE);

			        	return;
			        }
			        // Catches CON and NUL followed by an extension, such as "nul.dat"; a length
			        // above 3 guarantees substring(0,4) has four characters to read.
			        if((strFileName.length()>3&&((strFileName.substring(0,4)).compareToIgnoreCase("con.")==0||(strFileName.substring(0,4)).compareToIgnoreCase("nul.")==0)))
			        {
			        	JOptionPane.showMessageDialog(parent,"Invalid Input File Name",
			                "Format Validator",
			                JOptionPane.ERROR_MESSAGE);

			        	return;
			        }
						
					// A bare name such as "q1.txt" has no parent, so it is made absolute; the
					// default output folder taken from getParent further down is then never null.
					if(inpFile.getParent()==null){
						strInputFilePath = inpFile.getAbsolutePath().replace('\\','/').trim();
					}
					//Input file validation
			        
					//Find onlyFileName (file name without path and extension)
					i = strInputFilePath.lastIndexOf(".");
		  			// A dot that sits only in a directory name, as in "/a.b/file", lies before the
		  			// last slash, so the whole last component "file" is used.
		  			if(i==-1 || i<strInputFilePath.lastIndexOf('/'))
		  				i=strInputFilePath.length();
		  			onlyFileName = strInputFilePath.substring(strInputFilePath.lastIndexOf('/')+1,i);
		  			//Find onlyFileName
		  			
		  			//Error And Zip Files Path validation
		  			if(strErrAndZipFilePath.length()!=0){
		  				strErrAndZipFilePath = strErrAndZipFilePath.replace('\\','/').trim();

		  				File temp = new File(strErrAndZipFilePath);
		  				// The output path must already exist and be a directory; it is never
		  				// created.
		  				if(!(temp.exists()&&temp.isDirectory())){
		  					JOptionPane.showMessageDialog(parent,"Error/Upload & Statistics Report File Path Doesnot exist","Format Validator",
													JOptionPane.ERROR_MESSAGE);

		  					return;
				  		}
		  				
		  				// The scan only checks whether the path consists of dots and slashes
		  				// alone, leaving the string unchanged; "/" or "./.." reaches i == -1 and
		  				// is refused, while "/tmp/" stops at 'p'.
		  				i=strErrAndZipFilePath.length()-1;
		  				while(i>-1 && 
		  					   ( strErrAndZipFilePath.substring(i,i+1).equalsIgnoreCase(".")||
		  						 strErrAndZipFilePath.substring(i,i+1).equalsIgnoreCase("/"))){
		  					i--;
		  				}
		  				if(i==-1){
		  					JOptionPane.showMessageDialog(parent,"Invalid Error/Upload & Statistics Report File Path","Format Validator",
											JOptionPane.ERROR_MESSAGE);

		  					return;
		  				}
		  			}
		  			else{
		  				// Non-null here because a bare input name was made absolute earlier.
		  				strErrAndZipFilePath = (new File(strInputFilePath)).getParent().replace('\\','/').trim();
		  			}

		  			// Guarantees exactly one separator before the file names are appended.
		  			if(strErrAndZipFilePath.charAt(strErrAndZipFilePath.length()-1)!='/')
	  					strErrAndZipFilePath = strErrAndZipFilePath + '/';
		  			
			  		// The four outputs share one base: folder "/out/" with base "q1" gives
			  		// /out/q1.err, q1.fvu, q1.html and q1_details.html.
			  		String strErrorFile = strErrAndZipFilePath+onlyFileName +".err";
			  		String strZipFilePath = strErrAndZipFilePath+onlyFileName +".fvu"; 
			  		String statsReport = strErrAndZipFilePath+onlyFileName +".html"; 
			  		String txnReport = strErrAndZipFilePath+onlyFileName +"_details.html";
			  		FormatValidator fv = null;
			  		try{
			  			fv = new FormatValidator();
			  			// The third argument is false here and true in both command-line modes;
			  			// hashing and reports run only when validation returns true.
			  			if(fv.validate(strInputFilePath, strErrorFile, false)){
			  				Hash hash = new Hash();
			  				// Level 0 and the constant 6 are passed; the switch maps statuses 1 to
			  				// 12 to messages, and any other nonzero status shows no dialog at all.
			  				int hashstatus = hash.startProcessing(strInputFilePath, strZipFilePath,0,6,paperReturnIndiFlag);
			  				System.out.println("hashstatus "+hashstatus);
			  				switch (hashstatus){
				  				case 0:
				  							StatisticsGenerator sg = new StatisticsGenerator(); 
				  							// The PAN counts come from the same FormatValidator
				  							// instance, so they reflect the validate call just
				  							// made and must be read after it.
				  							sg.generateStatisticsReport(strInputFilePath, statsReport, fv.getMissingPANCount(), fv.getInvalidPANCount());
				  							TxnDetailsReport tdr = new TxnDetailsReport();
				  							tdr.generateTxnDetailsReport(strInputFilePath, txnReport);
									
											JOptionPane.showMessageDialog(parent,
													"File validation Successful.\nUpload and Statistics Files are generated at: "+
													strErrAndZipFilePath,"Format Validator",JOptionPane.INFORMATION_MESSAGE);
										
					  				break;
			  					case 1:
					  				JOptionPane.showMessageDialog(parent, "Input File not found","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 2:
					  				JOptionPane.showMessageDialog(parent, "Invalid Input File","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;	
			  					case 3:
					  				JOptionPane.showMessageDialog(parent, "FVU Version is either Incorrect or NULL","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 4:
					  				JOptionPane.showMessageDialog(parent, "SAM Version is either Incorrect or NULL","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 5:
					  				JOptionPane.showMessageDialog(parent, "SCM Version is either Incorrect or NULL","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 6:
					  				JOptionPane.showMessageDialog(parent, "File Header Record Hash Code mismatch","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 7:
					  				// getRecordNumber is read after startProcessing has set it for
					  				// this run.
					  				JOptionPane.showMessageDialog(parent, "Record Level Hash Code mismatch at Record Number : "+ hash.getRecordNumber(),"Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 8:
					  				JOptionPane.showMessageDialog(parent, "Input File format Error","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 9:
					  				JOptionPane.showMessageDialog(parent, "Mismatch of FVU File Level HashCode","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 10:
					  				JOptionPane.showMessageDialog(parent, "Mismatch of SAM File Level HashCode","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 11:
					  				JOptionPane.showMessageDialog(parent, "Mismatch of SCM File Level HashCode","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
			  					case 12:
					  				JOptionPane.showMessageDialog(parent, "Unknown Error. Exception occured","Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
					  				break;
										
			  				}
			  			}
			  			else
							JOptionPane.showMessageDialog(parent,
												"Errors Found during Format Validations.\nError File is generated at: "+
												strErrAndZipFilePath,"Format Validator",JOptionPane.ERROR_MESSAGE);

			  		}catch(OutOfMemoryError ome){
			  			// A file too large for memory gets its own message instead of the generic
			  			// one.
			  			JOptionPane.showMessageDialog(parent, "File too big to process.",
			                "Format Validator",
			                JOptionPane.INFORMATION_MESSAGE);

			  			ome.printStackTrace();
			  		}catch(Exception exc){
			  			exc.printStackTrace();
			  			// Any other failure from validation, hashing or report generation ends
			  			// here with a generic message and a printed stack trace.
			  			JOptionPane.showMessageDialog(parent, "Unknown Error. Exception occured","Format Validator",JOptionPane.ERROR_MESSAGE);
			  		}
				}
			});
		}
		return btnValidate;
	}

	/**
	 * This method initializes btnbrowseErrorFilePath	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnbrowseErrorFilePath() {
		if (btnbrowseErrorFilePath == null) {
			btnbrowseErrorFilePath = new JButton();
			btnbrowseErrorFilePath.setSize(80, 28);
			btnbrowseErrorFilePath.setText("Browse");
			btnbrowseErrorFilePath.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
			btnbrowseErrorFilePath.setBorderPainted(true);
			btnbrowseErrorFilePath.setContentAreaFilled(true);
			btnbrowseErrorFilePath.setMaximumSize(new Dimension(75, 25));
			btnbrowseErrorFilePath.setMinimumSize(new Dimension(75, 25));
			btnbrowseErrorFilePath.setPreferredSize(new Dimension(80, 28));
			btnbrowseErrorFilePath.setFont(new Font("Dialog", Font.BOLD, 12));
			btnbrowseErrorFilePath.setLocation(497, 50);
			btnbrowseErrorFilePath.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					
					JFileChooser fc=new JFileChooser();
					// Only folders can be picked, matching the output-path check made on Validate.
					fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					fc.setDialogTitle("Select Error File Path");
					String temp = txtOutputFilesPath.getText();
					// The chooser opens at the folder already typed, if any.
					if(temp!=null&&temp.length()>0){
						File f = new File(temp);
						fc.setCurrentDirectory(new File(f.getPath()));
					}
					int returnVal = fc.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent());
					if(returnVal==JFileChooser.APPROVE_OPTION){
						// Cancelling the chooser leaves the text field unchanged.
						txtOutputFilesPath.setText(fc.getSelectedFile().getPath());
					}
				}
			});
		}
		return btnbrowseErrorFilePath;
	}

	/**
	 * This method initializes btnbrowseInputFileName	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnbrowseInputFileName() {
		if (btnbrowseInputFileName == null) {
			btnbrowseInputFileName = new JButton();
			btnbrowseInputFileName.setSize(80, 28);
			btnbrowseInputFileName.setText("Browse");
			btnbrowseInputFileName.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
			btnbrowseInputFileName.setBorderPainted(true);
			btnbrowseInputFileName.setContentAreaFilled(true);
			btnbrowseInputFileName.setMaximumSize(new Dimension(75, 25));
			btnbrowseInputFileName.setMinimumSize(new Dimension(75, 25));
			btnbrowseInputFileName.setPreferredSize(new Dimension(80, 28));
			btnbrowseInputFileName.setFont(new Font("Dialog", Font.BOLD, 12));
			btnbrowseInputFileName.setLocation(497, 14);
			btnbrowseInputFileName.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					
					JFileChooser fc=new JFileChooser();
					fc.setDialogTitle("Select Input File Name");
					String temp = txtInputFileName.getText();
					if(temp!=null&&temp.length()>0){
						File f = new File(temp);
						fc.setCurrentDirectory(new File(f.getPath()));
					}
					
					int returnVal = fc.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent());
					if(returnVal==JFileChooser.APPROVE_OPTION){
						txtInputFileName.setText(fc.getSelectedFile().getPath());
						// Mirrors the chosen path into file as well as into the text field.
						file = fc.getSelectedFile().getPath();
							
					}
				}
			});
		}
		return btnbrowseInputFileName;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(497, 86, 80, 28);
			jButton.setPreferredSize(new Dimension(80, 28));
			jButton.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
			jButton.setBorderPainted(true);
			jButton.setContentAreaFilled(true);
			jButton.setHorizontalAlignment(SwingConstants.CENTER);
			jButton.setMargin(new Insets(0, 14, 0, 14));
			jButton.setRolloverEnabled(false);
			jButton.setFont(new Font("Dialog", Font.BOLD, 12));
			jButton.setText("ReadMe");
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					{
						// A new ReadMe dialog is built on every click, with no reuse between
						// clicks.
						FVUReadMeDlg dlg = new FVUReadMeDlg();
						
						Point frmPos = new Point();
						Point dlgPos = new Point();
						Dimension frmDim = new Dimension();
						Dimension dlgDim = new Dimension();
						
						// Reads the frame through the static fvuDlg, which initialize sets.
						fvuDlg.getLocation(frmPos);
						fvuDlg.getSize(frmDim);
						
						// center the dialog over the main frame
						dlg.getSize(dlgDim);
						// Centres one box on the other: a frame at (100,100) sized 590x154 and a
						// 400x300 dialog give x = 100+295-200 = 195 and y = 100+77-150 = 27.
						dlgPos.x = frmPos.x+(frmDim.width/2)-(dlgDim.width/2);
						dlgPos.y = frmPos.y+(frmDim.height/2)-(dlgDim.height/2);
						
						// A dialog larger than a frame near the screen's top-left corner would get
						// a negative position, so it is clamped to 0.
						if(dlgPos.x<0) dlgPos.x=0;
						if(dlgPos.y<0) dlgPos.y=0;
						
						try{
							dlg.setLocation(dlgPos);
						}
						catch(Exception ex){
							// If setLocation throws, the dialog falls back to the screen origin
							// and is still shown.
							dlgPos.x=0;
							dlgPos.y=0;
							dlg.setLocation(dlgPos);
						}
						dlg.setVisible(true);
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
			jContentPane = new JPanel();
			// With no layout manager, each child's position and size come solely from the setSize,
			// setLocation or setBounds calls in its getter.
			jContentPane.setLayout(null);
			jContentPane.add(getJLabel(), null);
			jContentPane.add(getTxtInputFileName(), null);
			jContentPane.add(getBtnbrowseInputFileName(), null);
			jContentPane.add(getJLabel1(), null);
			jContentPane.add(getTxtOutputFilesPath(), null);
			jContentPane.add(getBtnbrowseErrorFilePath(), null);
			jContentPane.add(getBtnValidate(), null);
			jContentPane.add(getBtnExit(), null);
			jContentPane.add(getJButton(), null);
			// Orientation is set after the children are added; with absolute bounds, no layout
			// manager moves them in response.
			jContentPane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		}
		return jContentPane;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			
			jLabel = new JLabel();
			// This width of 150 governs the label's size on screen; the preferred width of 90 set
			// below is not applied under the null layout.
			jLabel.setSize(150, 24);
			jLabel.setText("Input File Name with Path:");
			jLabel.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel.setPreferredSize(new Dimension(90, 24));
			jLabel.setMaximumSize(new Dimension(105, 25));
			jLabel.setMinimumSize(new Dimension(105, 25));
			jLabel.setLocation(7, 18);
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			
			jLabel1 = new JLabel();
			jLabel1.setSize(238, 24);
			jLabel1.setText("Error/Upload & Statistics Report File Path:");
			jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel1.setMaximumSize(new Dimension(105, 25));
			jLabel1.setMinimumSize(new Dimension(105, 25));
			jLabel1.setPreferredSize(new Dimension(90, 24));
			jLabel1.setLocation(6, 52);
			jLabel1.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		}
		return jLabel1;
	}

	/**
	 * This method initializes txtInputFileName	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTxtInputFileName() {
		if (txtInputFileName == null) {
			txtInputFileName = new JTextField();
			txtInputFileName.setSize(240, 24);
			txtInputFileName.setPreferredSize(new Dimension(240, 24));
			txtInputFileName.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
			txtInputFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
			txtInputFileName.setMinimumSize(new Dimension(4, 25));
			// The field starts at x = 249, leaving room for the labels to its left and ending
			// before the Browse button at x = 497.
			txtInputFileName.setLocation(249, 15);
		}
		return txtInputFileName;
	}

	/**
	 * This method initializes txtOutputFilesPath	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTxtOutputFilesPath() {
		if (txtOutputFilesPath == null) {
			
			txtOutputFilesPath = new JTextField();
			txtOutputFilesPath.setSize(240, 24);
			txtOutputFilesPath.setPreferredSize(new Dimension(240, 24));
			txtOutputFilesPath.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
			txtOutputFilesPath.setFont(new Font("Dialog", Font.PLAIN, 12));
			txtOutputFilesPath.setMinimumSize(new Dimension(4, 25));
			txtOutputFilesPath.setLocation(249, 52);
		}
		return txtOutputFilesPath;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Set first so the ReadMe handler always finds the frame.
		fvuDlg = this;
		
		this.setSize(590, 154);
		// getJContentPane creates the text fields and labels, so it must run before the next four
		// lines use them; otherwise they would still be null.
		this.setContentPane(getJContentPane());
		this.setTitle("AIR File Validation Utility 1.4.7");
		this.setResizable(false);
		txtInputFileName.setBackground(Color.white);
		txtOutputFilesPath.setBackground(Color.white);
		jLabel.setForeground(Color.black);
		jLabel1.setForeground(Color.black);
		this.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the fixed 590x154 window on screen: a 1920x1080 screen gives (665, 463).
		this.setLocation((screenSize.width-590)/2,(screenSize.height-154)/2);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/zalsato/air/util/nsdl-logo.jpg")));
		
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
			public void windowClosing(java.awt.event.WindowEvent e) {  
				// Closing the window ends the process, as the Exit button does.
				System.exit(0);
			}
		});
	}
	
	/**
	 * Six arguments run the SAM/SCM batch mode, five arguments the FVU batch mode, no arguments
	 * open the GUI, and any other count does nothing.
	 */
	public static void main(String[] args) throws Exception{
		// Holds the one caret-separated error line written to the error file in six-argument mode.
		String errorAtSamScm = "";
		java.io.BufferedWriter bwAIR = null;

		String errStr="";
		// Six arguments: input path, error-file path, output path, level, version string and
		// paper-return flag, in that order.
		if (args.length == 6) {
			String inFileNameSAM = args[0];  //input file name with path(SAM File)
			String errorFileNameSAM = args[1];//FVU Error File path
			String outFileNameSAM = args[2]; //output file name with path(SAM File)
			String utilityLevelSamScm = args[3]; //Utility Level AIR
			String samScmFvuVersion =args[4]; //FVU Version at SAM / SCM end
			String samScmPaperReturn=args[5];//Flag for setting Paper Returns Indicator
			// The raw file name is the output path minus its last four characters plus ".raw":
			// "/o/x.fvu" gives "/o/x.raw". The output path must be at least four characters long,
			// or substring throws.
			String txtFileName = outFileNameSAM.substring(0, outFileNameSAM.length() - 4) + ".raw";
			// Both numeric arguments are trimmed and parsed; a non-numeric value throws
			// NumberFormatException out of main.
			int utilityLevelInt = Integer.parseInt(utilityLevelSamScm.trim());
			paperReturnIndiFlag = Integer.parseInt(samScmPaperReturn.trim());
			utilityLevelAIR = utilityLevelInt;
			//ErrorCode:F6506005  	Input File not found
			//ErrorCode:F6506006  	Invalid Input File
			//ErrorCode:F6506007  	FVU Version is either Incorrect or NULL
			//ErrorCode:F6506008  	SAM Version is either Incorrect or NULL	
			//ErrorCode:F6506009  	SCM Version is either Incorrect or NULL
			//ErrorCode:F6506010  	File Header Record Hash Code mismatch
			//ErrorCode:F6506011  	Record Level Hash Code mismatch at Record Number : 000001
			//ErrorCode:F6506012  	Input File format Error
			//ErrorCode:F6506013  	Mismatch of FVU File Level HashCode
			//ErrorCode:F6506014  	Mismatch of SAM File Level HashCode
			//ErrorCode:F6506015  	Mismatch of SCM File Level HashCode
			//ErrorCode:F6506016  	Unknown Error. Exception occured

			if(((utilityLevelInt == 1)||(utilityLevelInt == 2))&&!(samScmFvuVersion.equals(IFormatValidator.AIRFVUVersion))){

				// At level 1 or 2, the fifth argument must equal IFormatValidator.AIRFVUVersion;
				// otherwise only this line goes to the error file and the process exits with
				// status 0, before any hashing.
				errorAtSamScm="1^^^^^^^Incorrect FVU Version of JAR";
				try {
					bwAIR = new java.io.BufferedWriter(new java.io.FileWriter(args[1]));
					bwAIR.write(errorAtSamScm);
					bwAIR.newLine();
				} catch (IOException e1) {
					e1.printStackTrace();
				}finally{
					if(bwAIR!= null)	{		
						bwAIR.close();}
				}
				System.exit(0);
			}

			// Hashing runs before validation and uses the level parsed from the arguments.
			Hash hashObj = new Hash(); 
			int hashCode = hashObj.startProcessing(inFileNameSAM, outFileNameSAM,utilityLevelInt, 6,paperReturnIndiFlag);
			if(hashCode != 0){				
				// The record number is fetched for every nonzero status, but only case 7 uses it,
				// where it leads the line instead of "1".
				int lineNumber =  hashObj.getRecordNumber();

				switch (hashCode) {
				case 1:
					errorAtSamScm="1^^^^^^A-FV-F6506005^Input File not found";
					break;
				case 2:
					errorAtSamScm="1^^^^^^A-FV-F6506006^Invalid Input File";
					break;
				case 3:
					errorAtSamScm="1^^^^^^A-FV-F6506007^FVU Version is either Incorrect or NULL";
					break;
				case 4:
					errorAtSamScm="1^^^^^^A-FV-F6506008^SAM Version is either Incorrect or NULL";
					break;
				case 5:
					errorAtSamScm="1^^^^^^A-FV-F6506009^SCM Version is either Incorrect or NULL";
					break;
				case 6:
					errorAtSamScm="1^^^^^^A-FV-F6506010^File Header Record Hash Code mismatch";
					break;
				case 7:
					// For record 25 this gives "25^^^^^^A-FV-F6506011^Record Level Hash Code
					// mismatch at Record Number : 25".
					errorAtSamScm=String.valueOf(lineNumber)+"^^^^^^"+"A-FV-F6506011^Record Level Hash Code mismatch"+" at Record Number : " + hashObj.getRecordNumber();
					break;
				case 8:		
					errorAtSamScm="1^^^^^^A-FV-F6506012^Input File format Error";
					break;		
				case 9:
					errorAtSamScm="1^^^^^^A-FV-F6506013^Mismatch of FVU File Level HashCode";
					break;
				case 10:
					errorAtSamScm="1^^^^^^A-FV-F6506014^Mismatch of SAM File Level HashCode";
					break;
				case 11:
					errorAtSamScm="1^^^^^^A-FV-F6506015^Mismatch of SCM File Level HashCode";
					break;
				case 12:
					errorAtSamScm="1^^^^^^A-FV-F6506016^Unknown Error. Exception occured";
					break;
				}

				try {
					// The error file gets two lines: the input path followed by "^0", then the
					// error line. A status outside 1 to 12 leaves errorAtSamScm empty, so the
					// second line is blank.
					bwAIR = new java.io.BufferedWriter(new java.io.FileWriter(errorFileNameSAM));//FVU Error File path
					bwAIR.write(inFileNameSAM);
					bwAIR.write("^0");//file level error
					bwAIR.newLine();
					bwAIR.write(errorAtSamScm);
					bwAIR.newLine();
					if(bwAIR!= null)
					{		
						bwAIR.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			else if(hashCode == 0){
				FormatValidator fv = new FormatValidator();
				boolean noErrors;
				// Validation runs only after hashing returned 0; any output is written only when
				// it reports no errors.
				noErrors = fv.validate(args[0],args[1], true);
				if(noErrors == true) {
					BufferedReader br = null;
					BufferedWriter bw = null;
					try
					{
						br = new BufferedReader(new FileReader(args[0]));
						//Copy the content of input file to output file.
						String recStr = br.readLine().trim();

						String FVUVersion = "";
						String FVUHash = "";
						String SAMVersion = "";
						String SAMHash = "";

						//Get the FVU Version and FVUHash from Header Record
						int cnt = 0;
						// cnt counts fields, empty ones included: the values read are fields 8
						// to 11.
						NewStringTokenizer t = new NewStringTokenizer(recStr, "^");
						String sHdrField;
						// The loop ends when nextToken returns null; the SAM fields are read only
						// at level 2 and otherwise stay "".
						while((sHdrField = t.nextToken()) != null) {
							cnt++;

							if(cnt == 8)
								FVUVersion = sHdrField;//FVU Version
							if(cnt == 9)
								FVUHash = sHdrField;//FVU FileHash
							if((cnt == 10)&&(utilityLevelAIR==2))
								SAMVersion = sHdrField;//SAM Version
							if((cnt == 11)&&(utilityLevelAIR==2))
								SAMHash = sHdrField;//SAM FileHash
						}


						// Three cases: a header ending in four carets that contains "FVU" gets a
						// raw file and a copy; one ending in four carets without "FVU" is hashed
						// again into the output path; any other header also gets a raw file and a
						// copy.
						if(recStr.endsWith("^^^^")) {
							if(recStr.indexOf("FVU") != -1){
								//Generate .raw file
								try {
									// The raw file goes to the name derived from the output path
									// and receives the header values and PAN data from this
									// validation.
									new RawFileGenerator().generateRawFile(inFileNameSAM, txtFileName, fv.getMissingPAN(), fv.getMissingPAN_form6061(), fv.getMissingPAN_noform6061(), fv.getInvalidPANCount(), FVUVersion, FVUHash, SAMVersion, SAMHash,utilityLevelAIR);
									//Copy Header Record to Output File
									bw = new BufferedWriter(new FileWriter(args[2]));//output file path(SAM File)
									// The header is written first because br has already consumed
									// it; the loop then copies the remaining lines, each ended
									// with the platform line separator.
									bw.write(recStr);
									bw.newLine();

									while ((recStr = br.readLine()) != null) {
										bw.write(recStr);
										bw.newLine();
									}
								} catch (IOException e1) {
									// Rethrown after finally closes the writer, so the failure
									// leaves main.
									throw e1;
								}finally{
									if(bw!= null)
									{
										bw.close();
									}
								}
							}else{
								Hash hash = new Hash();
								// Rehashes the input into the output path; every case only breaks,
								// so the returned status changes nothing afterwards.
								int hashStatus = hash.startProcessing(args[0], args[2], 0,6,paperReturnIndiFlag); //call to Hashing Utility
								switch(hashStatus) {
								case 0:		                  							
									//hashStatus = 0		-no error
									break;
								case 1:		                  							
									//hashStatus = 1		-file not found
									break;
								case 2:		                  							
									//hashStatus = 2	-invalid input file
									break;
								case 3:		                  							
									//hashStatus = 3		-fvuversion must be null or correct
									break;	
								case 4:		                  							
									//hashStatus = 4	-SAM Version must be null or correct
									break;
								case 5:		                  							
									//hashStatus = 5	-SCM Version must be null or correct
									break;
								case 6:		                  							
									//hashStatus = 6		-file header record hashcode mismatch
									break;
								case 7:		                  							
									//hashStatus = 7	-record level hashcode mismatch
									break;
								case 8:		                  							
									//hashStatus = 8 	-input file format error
									break;
								case 9:		                  							
									//hashStatus = 9	-fvu file level hashcode mismatch
									break;
								case 10:		                  							
									//hashStatus = 10 	-sam file level hashcode mismatch
									break;
								case 11:		                  							
									//hashStatus =  11-scm file level hashcode mismatch
									break;
								case 12:		                  							
									//hashStatus = 12	-unknown error
									break;
								}
							}
						}
						else{
							try {
								// Same raw-file generation and line-by-line copy as the "FVU"
								// branch, for headers that do not end in four carets.
								new RawFileGenerator().generateRawFile(inFileNameSAM, txtFileName, fv.getMissingPAN(), fv.getMissingPAN_form6061(), fv.getMissingPAN_noform6061(), fv.getInvalidPANCount(), FVUVersion, FVUHash, SAMVersion, SAMHash,utilityLevelAIR);
								//Copy Header Record to Output File
								bw = new BufferedWriter(new FileWriter(args[2]));//output file path(AIR Utility file)
								bw.write(recStr);
								bw.newLine();

								while ((recStr = br.readLine()) != null) {
									bw.write(recStr);
									bw.newLine();
								}
							} catch (Exception e1) {
								throw e1;
							}finally{
								if(bw!= null)
								{
									bw.close();
								}
							}
						}
					}
					catch(Exception e1) {
						// Any failure is rethrown; the finally block closes both streams, and a
						// second close on bw does nothing once it is already closed.
						throw e1;
					}
					finally {
						if(bw!= null)
						{
							bw.close();
						}
						if(br != null)
							br.close();
					}

				}
			}
		}
		else if(args.length==5){
			// check hash code
			int recNum = -1;
			// Stays 0 unless hashing returns nonzero, and only status 0 leads to validation.
			int retNum = 0;
			
			//args[0] = source and args [2] = target
			String strOnlyFileName = args[2].substring(0, args[2].length() - 4);
			// In five-argument mode, the arguments are input, error file, output, statistics
			// report and details report; the raw name is derived as in six-argument mode, e.g.
			// "/o/x.fvu" gives "/o/x.raw".
			String strRawFile = strOnlyFileName+ ".raw";
			
			String txtUtilLevel = "0";
			String txtFVUVersion = "1.46";
			String strPaperReturnIndiFlag = "0";
			
			// This local shadows the static field of the same name, so the class-qualified names
			// below are needed to update the shared state.
			int utilityLevelAIR = Integer.parseInt(txtUtilLevel.trim());
			int paperReturnFlag = Integer.parseInt(strPaperReturnIndiFlag.trim());
			
			FVU.utilityLevelAIR = utilityLevelAIR;
			// The flag is fixed at 0 here, so every Hash call in this mode receives 0.
			FVU.paperReturnIndiFlag = paperReturnFlag;
				
			//Utility level 2 and level 1
			if(utilityLevelAIR == 1 || utilityLevelAIR == 2){
				if(!txtFVUVersion.equals("1.46")){
					errStr = "1^^^^^^";
					errStr += "^Incorrect FVU Version of JAR";
					
					BufferedWriter writer = null;
					try {
						// Create file 
						writer = new BufferedWriter(new FileWriter(args[1]));
						writer.write(errStr);
						writer.newLine();
						} catch (IOException ex) {
							ex.printStackTrace();
						} finally {
							if(writer != null)
								writer.close();
						}
						System.exit(0);
				}
			}
			
			Hash m_hasher = new Hash();
			// Hashes the input into the output path at the fixed level 0.
			retNum = m_hasher.startProcessing(args[0], args[2],utilityLevelAIR,6,paperReturnIndiFlag);
			if(retNum != 0){
				// Read for case 7, where the record number leads the error line.
				recNum = m_hasher.getRecordNumber();				
				
				switch(retNum){
					case 1 : errStr = "1^^^^^^A-FV-F6506005^Input File not found";break;
					case 2 : errStr = "1^^^^^^A-FV-F6506006^Invalid Input File";break;
					case 3 : errStr = "1^^^^^^A-FV-F6506007^FVU Version is either Incorrect or NULL";break;
					case 4 : errStr = "1^^^^^^A-FV-F6506008^SAM Version is either Incorrect or NULL";break;
					case 5 : errStr = "1^^^^^^A-FV-F6506009^SCM Version is either Incorrect or NULL";break;
					case 6 : errStr = "1^^^^^^A-FV-F6506010^File Header Record Hash Code mismatch";break;
					case 7 : errStr = recNum+"^^^^^^"+"A-FV-F6506011^Record Level Hash Code mismatch" + " at Record Number : "+ m_hasher.getRecordNumber();break;
					case 8 : errStr = "1^^^^^^A-FV-F6506012^Input File format Error";break;
					
					case 9: errStr = "1^^^^^^A-FV-F6506013^Mismatch of FVU File Level HashCode";break;  
					case 10: errStr = "1^^^^^^A-FV-F6506014^Mismatch of SAM File Level HashCode";break;
					case 11: errStr = "1^^^^^^A-FV-F6506015^Mismatch of SCM File Level HashCode";break;
					case 12: errStr = "1^^^^^^A-FV-F6506016^Unknown Error. Exception occured";break;
				}
				
				BufferedWriter fileWriter = null;
				try {
					// Same two-line error layout as in six-argument mode; a status outside 1 to 12
					// leaves errStr empty.
					fileWriter = new BufferedWriter(new FileWriter(args[1]));
					fileWriter.write(args[0]);
					fileWriter.write("^0");
					fileWriter.newLine();
					fileWriter.write(errStr);
					fileWriter.newLine();
					if(fileWriter!=null)
						fileWriter.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			
			if(retNum == 0){
				FormatValidator fv1 = new FormatValidator();
				
				// validate the input file
				if(fv1.validate(args[0], args[1], true)){
					BufferedReader fr = null;
					BufferedWriter fw = null;
					String hdrStr = "";
					
					try{
						fr = new BufferedReader(new FileReader(args[0]));
						hdrStr = fr.readLine().trim();
						String tempFVUVersion = "", tempFVUHash = "", tempSAMVersion = "", tempSAMHash = "";
						
						// cnt counts fields, empty ones included: the values read are fields 8 to 11
						NewStringTokenizer st = new NewStringTokenizer(hdrStr, "^");
						String sHdrField;
						int cnt = 0;
						while ((sHdrField = st.nextToken()) != null) {
							cnt++;
							
							if (cnt == 8)
								tempFVUVersion = sHdrField;
				
							if (cnt == 9)
								tempFVUHash = sHdrField;
							
							// The SAM version and hash are read from the header only at level 2;
							// otherwise they stay "".
							if (cnt == 10 && utilityLevelAIR == 2)
								tempSAMVersion = sHdrField;
							
							if (cnt == 11 && utilityLevelAIR == 2)
								tempSAMHash = sHdrField;
						}
				
						// A header ending in four carets without "FVU" is hashed again into the
						// output path, and only status 0 then yields the statistics report at the
						// fourth argument and the details report at the fifth. Every other header
						// gets a raw file and a copy.
						if (hdrStr.endsWith("^^^^")) {
							
							if(hdrStr.indexOf("FVU")==-1){
								int hashstatus = new Hash().startProcessing(args[0], args[2],0,6,paperReturnIndiFlag);
								switch (hashstatus){
								case 0:
											StatisticsGenerator sg = new StatisticsGenerator(); 
		  									// The counts come from fv1 after its validate call, so
		  									// they describe this input file.
		  									sg.generateStatisticsReport(args[0], args[3], fv1.getMissingPANCount(), fv1.getInvalidPANCount());
		  									TxnDetailsReport tdr = new TxnDetailsReport();
		  									tdr.generateTxnDetailsReport(args[0], args[4]);
									break;
							
								
								}
							}
							else{
								try {
									RawFileGenerator rawFileGen = new RawFileGenerator();
									// The SAM values passed here are still "" because the level in
									// this mode is fixed at 0.
									rawFileGen.generateRawFile(args[0],
											strRawFile,
											fv1.getMissingPAN(),
											fv1.getMissingPAN_form6061(),
											fv1.getMissingPAN_noform6061(),
											fv1.getInvalidPANCount(),
											tempFVUVersion,
											tempFVUHash,
											tempSAMVersion,
											tempSAMHash,utilityLevelAIR);

									// The header is copied first, then the rest of the reader,
									// which is already past the header line.
									fw = new BufferedWriter(new FileWriter(args[2]));
									fw.write(hdrStr);
									fw.newLine();

									String str = "";
									while ((str = fr.readLine()) != null) {
										fw.write(str);
										fw.newLine();
									}
								} catch (IOException e) {
									throw e;
								} finally {
									if (fw != null)
										fw.close();
								}
							}
						}
						else {
							try {
								RawFileGenerator rawFileGen = new RawFileGenerator();
								rawFileGen.generateRawFile(args[0],
										strRawFile, fv1.getMissingPAN(),fv1.getMissingPAN_form6061(),fv1.getMissingPAN_noform6061(),
										fv1.getInvalidPANCount(), tempFVUVersion,tempFVUHash,tempSAMVersion,tempSAMHash,utilityLevelAIR);

								fw = new BufferedWriter(new FileWriter(args[2]));
								fw.write(hdrStr);
								fw.newLine();

								String str = "";
								while ((str = fr.readLine()) != null) {
									fw.write(str);
									fw.newLine();
								}
							} catch (Exception e) {
								throw e;
							} finally {
								if (fw != null)
									fw.close();
							}
						}
					}
					catch(Exception e){
						// Rethrown after finally closes both streams; a failure while copying
						// leaves main as an exception.
						throw e;
					}
					finally{
						if(fw!=null)
							fw.close();
						
						if(fr!=null)
							fr.close();
					}
				}
			}
		}
		else if(args.length==0){
			FVU fvu = new FVU();
			// Shows the frame; from here on, each action comes from the button handlers.
			fvu.setVisible(true);
		}
	}

}
