package com.zalsato.air.util;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.BorderFactory;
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

/**
 * @remarks FVU main dialog
 */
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
	private String file;
	public static int utilityLevelAIR=0;
	public static int paperReturnIndiFlag;

	private JButton jButton = null;
	/**
	 * This is the default constructor
	 */
	public FVU() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() 
	{            		
		// Stored in the static field so the ReadMe handler can centre its dialog on this frame. A
		// second FVU instance would replace it.
		fvuDlg = this;
				
		// The width and height also appear in the centring arithmetic below, so change them
		// together. On a 1920x1080 screen the frame lands at (665, 463).
		this.setSize(590, 154);		
		this.setContentPane(getJContentPane());
		this.setTitle("AIR File Validation Utility 1.4.7");
		this.setResizable(false);
		// These fields are created by getJContentPane() in the call above. Moving these lines
		// before it would throw NullPointerException.
		txtInputFileName.setBackground(Color.white);
		txtOutputFilesPath.setBackground(Color.white);
		jLabel.setForeground(Color.BLACK);
		jLabel1.setForeground(Color.BLACK);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setFont(new Font("Dialog", Font.PLAIN, 12));

		Dimension ScreenDim=Toolkit.getDefaultToolkit().getScreenSize();
		int l = (ScreenDim.width - 590)/2;
		int h = (ScreenDim.height - 154)/2;
		this.setLocation(l,h);
				
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/zalsato/air/util/nsdl-logo.jpg")));
		
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{			
			jContentPane = new JPanel();			
			// With no layout manager, each component needs an explicit size and location. The
			// preferred, minimum and maximum sizes set on them play no part in placement.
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
			jContentPane.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);

		}
		
		return jContentPane;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() 
	{
		if (jLabel == null) 
		{
			jLabel = new JLabel();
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
	 * This method initializes jLabel	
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
			jLabel1.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
		}
		return jLabel1;
	}
	
	/**
	 * This method initializes textField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTxtInputFileName() 
	{		
		if (txtInputFileName == null) 
		{
			txtInputFileName = new JTextField();		
			txtInputFileName.setSize(240, 24);
			txtInputFileName.setPreferredSize(new Dimension(240, 24));
			txtInputFileName.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			txtInputFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
			txtInputFileName.setMinimumSize(new Dimension(4, 25));
			txtInputFileName.setLocation(249, 15);
		}
		
		return txtInputFileName;
	}

	/**
	 * This method initializes textField1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTxtOutputFilesPath() {
		if (txtOutputFilesPath == null) {			
			txtOutputFilesPath = new JTextField();			
			txtOutputFilesPath.setSize(240, 24);
			txtOutputFilesPath.setPreferredSize(new Dimension(240, 24));
			txtOutputFilesPath.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			txtOutputFilesPath.setFont(new Font("Dialog", Font.PLAIN, 12));
			txtOutputFilesPath.setMinimumSize(new Dimension(4, 25));
			txtOutputFilesPath.setLocation(249, 52);
		}
		return txtOutputFilesPath;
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
			btnValidate.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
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
					
					// The button sits in the content pane, which sits in the layered pane, then
					// the root pane, so four getParent() calls reach this frame. Placing the
					// button in another panel changes that count. This local also hides the static
					// fvuDlg field.
					Container fvuDlg = ((JButton)e.getSource()).getParent().getParent().getParent().getParent();
					
					String strInputFilePathName = txtInputFileName.getText();					
					String strOutputFilesPath = txtOutputFilesPath.getText();
					
					if(strInputFilePathName.length() == 0)
					{
						JOptionPane.showMessageDialog(fvuDlg, "Enter Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					// Back slashes become '/' before any check, so the code below only has to
					// handle one separator.
					strInputFilePathName = strInputFilePathName.replace('\\', '/').trim();
					//Check for white spaces in file name
					//Check for length of file name
					//Check for invalid characters in file name
					File objInputFile = new File(strInputFilePathName);
					// The input must exist and be a regular file, so a folder is refused here.
					if(!objInputFile.exists() || !objInputFile.isFile())
					{
						JOptionPane.showMessageDialog(fvuDlg, "Input File Doesnot exist", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					if (strInputFilePathName.equals(".") || strInputFilePathName.equals(".."))
					{
						JOptionPane.showMessageDialog(fvuDlg, "Invalid File Name. File Name can not be only '.' or '..'", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;						
					}
					
					String strFileName = objInputFile.getName();
					
					// Names longer than 12 characters are refused. "ABCDEFGH.txt" (8 characters, a
					// dot and 3 more) is the longest accepted length.
					if(strFileName.length() > 12)
					{
						JOptionPane.showMessageDialog(fvuDlg, "Invalid Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					// Tested on the name only, after getName() has split off the folder part.
					if(strFileName.indexOf('/') != -1 || strFileName.indexOf('\\') != -1 ||
							strFileName.indexOf(':') != -1 ||  strFileName.indexOf('*') != -1 ||
							strFileName.indexOf('\"') != -1 ||  strFileName.indexOf('?') != -1 ||
							strFileName.indexOf('>') != -1 ||  strFileName.indexOf('<') != -1 ||
							strFileName.indexOf('|') != -1 ||  strFileName.indexOf('_') != -1 ||
							strFileName.indexOf(' ') != -1 || strFileName.indexOf('&') != -1||
							strFileName.indexOf('^') != -1 )
					{
						JOptionPane.showMessageDialog(fvuDlg, "Input File Name cannot contain any one the following chars: * : ? < > | \\ / \" _ & ^", 
								"Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					// Rejects reserved device names in any letter case: COM1 to COM9 and LPT1 to
					// LPT9, alone or followed by a dot, and CON or NUL, alone or followed by a
					// dot. For example "lpt3.txt" and "Nul" are refused, while "com10" and
					// "console" pass.
					if( ((strFileName.length() > 3) &&
								(strFileName.substring(0, 3).compareToIgnoreCase("com") == 0 ||					
								strFileName.substring(0, 3).compareToIgnoreCase("lpt") == 0) &&
								((strFileName.length() == 4 && strFileName.charAt(3) >= '1' && strFileName.charAt(3) <= '9') ||
								(strFileName.length() > 4 && strFileName.charAt(3) >= '1' && strFileName.charAt(3) <= '9' &&
								strFileName.charAt(4) == '.') ) 
							) ||					
							(strFileName.compareToIgnoreCase("con") == 0 ||					
								strFileName.compareToIgnoreCase("nul") == 0
							) ||
							((strFileName.length() > 3) && 
									(strFileName.substring(0, 4).compareToIgnoreCase("con.") == 0 ||					
									strFileName.substring(0, 4).compareToIgnoreCase("nul.") == 0)
							)
					  )
					{
						JOptionPane.showMessageDialog(fvuDlg, "Invalid Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					// A bare name such as "ABC.txt" has no parent, so it is resolved against the
					// working directory. The default output path below calls getParent() on it and
					// needs a non-null result.
					if(objInputFile.getParent() == null)
					{
						strInputFilePathName = objInputFile.getAbsolutePath().replace('\\', '/').trim();
						objInputFile = new File(strInputFilePathName);
					}
					
					// An empty output field defaults to the input file's own folder.
					if(strOutputFilesPath.length() == 0)
					{
						strOutputFilesPath = new File(strInputFilePathName).getParent().replace('\\', '/').trim();
						//Output File/Path not given by the user
					}
					else
					{
						//Output File/Path given by the user
						strOutputFilesPath = strOutputFilesPath.replace('\\', '/').trim();
						File objOutputPath = new File(strOutputFilesPath);
						if(!objOutputPath.exists() || !objOutputPath.isDirectory())
						{
							JOptionPane.showMessageDialog(fvuDlg, "Error/Upload & Statistics Report File Path Doesnot exist", "Format Validator", JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						//Error/Upload & Statistics Report File Path can not be given as '.' '..' './' '../', '/..', '/../', '/.', '/./'
						int intLastChar = strOutputFilesPath.length()-1;
						while(intLastChar > -1)
						{
							if(!strOutputFilesPath.substring(intLastChar, intLastChar+1).equalsIgnoreCase(".") && 
									!strOutputFilesPath.substring(intLastChar, intLastChar+1).equalsIgnoreCase("/"))
								break;
							intLastChar--;
						}
						if(intLastChar == -1)
						{							
							JOptionPane.showMessageDialog(fvuDlg, "Invalid Error/Upload & Statistics Report File Path", "Format Validator", JOptionPane.ERROR_MESSAGE);
							return;
						}	
					}
					
 					// The path is never empty here. A typed path passed the scan above, and a
 					// derived one is the input file's parent. The trailing '/' lets the output
 					// names be appended directly.
 					if(strOutputFilesPath.charAt(strOutputFilesPath.length()-1) != '/')
 						strOutputFilesPath += '/';

					// The extension is cut at the last dot and the folder at the last '/', so
					// "/data/ABC.txt" gives the base name "ABC". With no dot, the name runs to the
					// end.
					int intExtnLocation = strInputFilePathName.lastIndexOf(".");
					if(intExtnLocation == -1)
						intExtnLocation = strInputFilePathName.length();
					
					String InpFileName = strInputFilePathName.substring(strInputFilePathName.lastIndexOf('/')+1, intExtnLocation);
					
					//Error/Upload & Statistics Report
					String errFileName = strOutputFilesPath + InpFileName + ".err";
					String outFileName = strOutputFilesPath + InpFileName + ".fvu";
					String htmlFileName = strOutputFilesPath + InpFileName + ".html";
					String detailHTMLFileName = strOutputFilesPath + InpFileName + "_details.html";
					Hash objHash = null;
					
					try
					{
						FormatValidator formatValidator = new FormatValidator();
						boolean bIsValid = formatValidator.validate(strInputFilePathName, errFileName, false);
						if(bIsValid)
						{
							// Hash receives a fixed value of 6 here, the same literal the batch
							// path in main passes.
							int intTxnZeroCount = 0;
							intTxnZeroCount = 6;
							objHash = new Hash();
							// paperReturnIndiFlag is a static field passed through unchanged. The
							// batch path passes 0 instead.
							int intHashStaus=objHash.startProcessing(strInputFilePathName,outFileName,0,intTxnZeroCount,paperReturnIndiFlag);
							System.out.println("hashstatus "+intHashStaus);
							// Codes 1 to 12 map to the same messages as the switch in main. Keep
							// both in step when Hash gains or renumbers a code.
							switch(intHashStaus)
							{
								case 0://Success								
									// Reports are built only after hashing returns 0. The PAN
									// counts come from this same formatValidator instance after
									// its validate call, so a new instance would lose them.
									StatisticsGenerator objStatisticsGenerator = new StatisticsGenerator();
									objStatisticsGenerator.generateStatisticsReport(strInputFilePathName,htmlFileName, formatValidator.getMissingPANCount(),
											formatValidator.getInvalidPANCount());
									TxnDetailsReport objTxnDetailsReport = new TxnDetailsReport();
									objTxnDetailsReport.generateTxnDetailsReport(strInputFilePathName,detailHTMLFileName);
									JOptionPane.showMessageDialog(fvuDlg,"File validation Successful.\nUpload and Statistics Files are generated at: "+
												strOutputFilesPath, "Format Validator", JOptionPane.INFORMATION_MESSAGE);
									break;
								case 1: //InputFile not Found
									JOptionPane.showMessageDialog(fvuDlg,"Input File not found", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;
								case 2: //Invalid Input File	
									JOptionPane.showMessageDialog(fvuDlg,"Invalid Input File", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;		
								case 3: //FVU Version Error	
									JOptionPane.showMessageDialog(fvuDlg,"FVU Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;	
								case 4: //SAM Version Error		
									JOptionPane.showMessageDialog(fvuDlg,"SAM Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;		
								case 5: //SCM Version Error									
									JOptionPane.showMessageDialog(fvuDlg,"SCM Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;	
								case 6: //File level HashingError
									JOptionPane.showMessageDialog(fvuDlg,"File Header Record Hash Code mismatch", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;	
								case 7: //Record level HashingError
									// The record number is read only for code 7.
									JOptionPane.showMessageDialog(fvuDlg,"Record Level Hash Code mismatch at Record Number : " + objHash.getRecordNumber(), "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);								
									break;
								case 8:
									JOptionPane.showMessageDialog(fvuDlg,"Input File format Error", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break ;
								case 9:
									JOptionPane.showMessageDialog(fvuDlg,"Mismatch of FVU File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;
								case 10:
									JOptionPane.showMessageDialog(fvuDlg,"Mismatch of SAM File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;
								case 11:
									JOptionPane.showMessageDialog(fvuDlg,"Mismatch of SCM File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;
								case 12:
									JOptionPane.showMessageDialog(fvuDlg,"Unknown Error. Exception occured", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
									break;
							}
						}
						else
						{
							JOptionPane.showMessageDialog(fvuDlg,"Errors Found during Format Validations.\nError File is generated at: "+
									strOutputFilesPath, 
									"Format Validator", JOptionPane.ERROR_MESSAGE);
						}
					}
					catch(OutOfMemoryError oome)
					{
						JOptionPane.showMessageDialog(fvuDlg,"File too big to process.", "Format Validator", JOptionPane.INFORMATION_MESSAGE);					
						oome.printStackTrace();
					}
					catch(Exception e1)
					{
						e1.printStackTrace();
					}
				}
			});
		}
		return btnValidate;
	}

	/**
	 * This method initializes btnExit	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnExit() {
		if (btnExit == null) {
			btnExit = new JButton();
			btnExit.setSize(80, 28);
			btnExit.setText("Exit");
			btnExit.setMaximumSize(new Dimension(75, 25));
			btnExit.setPreferredSize(new Dimension(80, 28));
			btnExit.setMinimumSize(new Dimension(75, 25));
			btnExit.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			btnExit.setBorderPainted(true);
			btnExit.setContentAreaFilled(true);
			btnExit.setHorizontalAlignment(SwingConstants.CENTER);
			btnExit.setMargin(new Insets(0, 14, 0, 14));
			btnExit.setRolloverEnabled(false);
			btnExit.setFont(new Font("Dialog", Font.BOLD, 12));
			btnExit.setLocation(308, 86);
			btnExit.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.exit(0);
				}
			});
		}
		
		return btnExit;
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
			btnbrowseInputFileName.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			btnbrowseInputFileName.setBorderPainted(true);
			btnbrowseInputFileName.setContentAreaFilled(true);
			btnbrowseInputFileName.setMaximumSize(new Dimension(75, 25));
			btnbrowseInputFileName.setMinimumSize(new Dimension(75, 25));
			btnbrowseInputFileName.setPreferredSize(new Dimension(80, 28));
			btnbrowseInputFileName.setFont(new Font("Dialog", Font.BOLD, 12));
			btnbrowseInputFileName.setLocation(497, 14);
			btnbrowseInputFileName.addActionListener(new java.awt.event.ActionListener() { 
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					final JFileChooser chooser = new JFileChooser();
					chooser.setDialogTitle("Select Input File Name");
					
					String strPath = txtInputFileName.getText();
						if ((strPath != null) && (strPath.length() > 0)) 
					    {
							File f = new File(strPath);
							// Given a file rather than a folder, JFileChooser opens in that file's
							// parent, so a typed file path opens the browser in its folder.
							chooser.setCurrentDirectory(new File(f.getPath()));
					    } 
					
					int returnVal = chooser.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent());
					if (returnVal == JFileChooser.APPROVE_OPTION) 
				    {
						txtInputFileName.setText(chooser.getSelectedFile().getPath());
						file=chooser.getSelectedFile().getPath();
				    }
				}
			});
		}
		
		return btnbrowseInputFileName;
	}

	/**
	 * This method initializes btnbrowseErrorFilePath	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBtnbrowseErrorFilePath() {
		if (btnbrowseErrorFilePath == null) 
		{
			btnbrowseErrorFilePath = new JButton();
			btnbrowseErrorFilePath.setSize(80, 28);
			btnbrowseErrorFilePath.setText("Browse");
			btnbrowseErrorFilePath.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			btnbrowseErrorFilePath.setBorderPainted(true);
			btnbrowseErrorFilePath.setContentAreaFilled(true);
			btnbrowseErrorFilePath.setMaximumSize(new Dimension(75, 25));
			btnbrowseErrorFilePath.setMinimumSize(new Dimension(75, 25));
			btnbrowseErrorFilePath.setPreferredSize(new Dimension(80, 28));
			btnbrowseErrorFilePath.setFont(new Font("Dialog", Font.BOLD, 12));
			btnbrowseErrorFilePath.setLocation(497, 50);
			btnbrowseErrorFilePath.addActionListener(new java.awt.event.ActionListener() {
			
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final JFileChooser chooser = new JFileChooser();
					chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					chooser.setDialogTitle("Select Error File Path");
					
					String strPath = txtOutputFilesPath.getText();
					if ((strPath != null) && (strPath.length() > 0)) 
				    {
						File f = new File(strPath);
						chooser.setCurrentDirectory(new File(f.getPath()));
				    } 	
										
					int returnVal = chooser.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent());
					if (returnVal == JFileChooser.APPROVE_OPTION) 
				    {
						txtOutputFilesPath.setText(chooser.getSelectedFile().getPath());
				    }
				}
			});
		}
		
		return btnbrowseErrorFilePath;
	}

	/**
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException 
	{
		// Five arguments run one validation without a window. They are, in order: input file,
		// error file, upload file, statistics report and details report. No arguments opens the
		// dialog, and any other count exits at once.
		if(args.length == 5)
		{
			String strInputFile = args[0];
			String errFileName = args[1];
			String outFileName = args[2];
			String htmlFileName = args[3];
			String detailHTMLFileName = args[4];
			String strErrorLine = "";
			Hash objHash = null;
			try
			{
				FormatValidator formatValidator = new FormatValidator();
				boolean bIsValid = formatValidator.validate(strInputFile, errFileName,false);
				if(bIsValid)
				{				
					objHash =  new Hash();
					int intHashStaus = objHash.startProcessing(strInputFile,outFileName,0,6,0);
					if(intHashStaus != 0)
					{
						switch(intHashStaus)
						{
						// Each line is '^'-separated: a leading "1", empty fields, an error code
						// and the message. Keep codes and text aligned with the switch in the
						// Validate handler.
						case 1: strErrorLine = "1^^^^^^A-FV-F6506005^Input File not found"; 
						break;
						case 2: strErrorLine = "1^^^^^^A-FV-F6506006^Invalid Input File";
						break;
						case 3: strErrorLine = "1^^^^^^A-FV-F6506007^FVU Version is either Incorrect or NULL";
						break;
						case 4: strErrorLine = "1^^^^^^A-FV-F6506008^SAM Version is either Incorrect or NULL";
						break;
						case 5: strErrorLine = "1^^^^^^A-FV-F6506009^SCM Version is either Incorrect or NULL";
						break;
						case 6: strErrorLine = "1^^^^^^A-FV-F6506010^File Header Record Hash Code mismatch";
						break;
						case 7: strErrorLine = "1^^^^^^A-FV-F6506011^Record Level Hash Code mismatch at Record Number : " + objHash.getRecordNumber();
						break;
						case 8: strErrorLine = "1^^^^^^A-FV-F6506012^Input File format Error";
						break;
						case 9: strErrorLine = "1^^^^^^A-FV-F6506013^Mismatch of FVU File Level HashCode";
						break;
						case 10: strErrorLine = "1^^^^^^A-FV-F6506014^Mismatch of SAM File Level HashCode";
						break;
						case 11: strErrorLine = "1^^^^^^A-FV-F6506015^Mismatch of SCM File Level HashCode";
						break;
						case 12: strErrorLine = "1^^^^^^A-FV-F6506016^Unknown Error. Exception occured";
						break;
						}					
						//Write the error to the err file
						BufferedWriter bw = null;
						try 
						{
							// Written only when hashing fails, and FileWriter replaces any
							// existing file. The first line is the input path followed by "^0",
							// and the second is the error line.
							bw = new BufferedWriter(new FileWriter(errFileName));
							bw.write(strInputFile);
							bw.write("^0");
							bw.newLine();
							bw.write(strErrorLine);
							bw.newLine();
							if (bw != null) bw.close();
						}
						catch (IOException e) 
						{
							e.printStackTrace();
						} 
					}
					else
					{
						StatisticsGenerator objStatisticsGenerator = new StatisticsGenerator();
						objStatisticsGenerator.generateStatisticsReport(strInputFile,htmlFileName, formatValidator.getMissingPANCount(), formatValidator.getInvalidPANCount());
						TxnDetailsReport objTxnDetailsReport = new TxnDetailsReport();
						objTxnDetailsReport.generateTxnDetailsReport(strInputFile,detailHTMLFileName);						
					}
				}				
			}
			catch(OutOfMemoryError oome)
			{
				oome.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Runs on every outcome, so the exit status is always 0. A caller learns the
				// result only from the files written.
				System.exit(0);	
			}
		}
		else if(args.length == 0)
		{
			FVU air_validator = new FVU();
			air_validator.setVisible(true);	
		}
		else
		{
			System.exit(0);	
		}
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
			jButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
			jButton.setBorderPainted(true);
			jButton.setContentAreaFilled(true);
			jButton.setHorizontalAlignment(SwingConstants.CENTER);
			jButton.setMargin(new Insets(0, 14, 0, 14));
			jButton.setRolloverEnabled(false);
			jButton.setFont(new Font("Dialog", Font.BOLD, 12));
			jButton.setText("ReadMe");
			jButton.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
						FVUReadMeDlg objFVUReadMeDlg = new FVUReadMeDlg();
						
						//position objFVUReadMeDlg to center of the FVUDialog
						Point ptFVUDialogTopLeft = new Point();
						Point ptobjFVUReadMeDlgTopLeft = new Point();
						Dimension dimReadMeDialogSize = new Dimension();
						Dimension dimFVUDialogSize = new Dimension();
						
						fvuDlg.getLocation(ptFVUDialogTopLeft);
						fvuDlg.getSize(dimFVUDialogSize);
						objFVUReadMeDlg.getSize(dimReadMeDialogSize);
						// Centres the ReadMe dialog on this frame. A 590x154 frame at (665, 463)
						// with a 400x300 dialog gives (760, 390). Negative results are clamped to
						// 0 so the dialog's corner never lies above or left of the screen origin.
						ptobjFVUReadMeDlgTopLeft.x = ptFVUDialogTopLeft.x + (dimFVUDialogSize.width/2 - dimReadMeDialogSize.width/2);
						ptobjFVUReadMeDlgTopLeft.y = ptFVUDialogTopLeft.y + (dimFVUDialogSize.height/2 - dimReadMeDialogSize.height/2);	
						
						if(ptobjFVUReadMeDlgTopLeft.x < 0)
							ptobjFVUReadMeDlgTopLeft.x = 0;
						if(ptobjFVUReadMeDlgTopLeft.y < 0)
							ptobjFVUReadMeDlgTopLeft.y = 0;						
						try
						{
							objFVUReadMeDlg.setLocation(ptobjFVUReadMeDlgTopLeft);
						}
						catch(Exception exp)
						{
							ptobjFVUReadMeDlgTopLeft.x = 0;
							ptobjFVUReadMeDlgTopLeft.y = 0;
							objFVUReadMeDlg.setLocation(ptobjFVUReadMeDlgTopLeft);
						}
						
						objFVUReadMeDlg.setVisible(true);
				}

			});
		}
		return jButton;
	
	}
	/**
	 * Shared by all instances and set in initialize().
	 */
	private static FVU fvuDlg = null;
}
