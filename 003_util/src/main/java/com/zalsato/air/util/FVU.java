package com.zalsato.air.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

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
 * Swing frame for validating one input file interactively; main also runs a headless batch mode
 * when given six arguments.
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
	private JButton jButton = null;
	private static FVU fvuDlg = null;
	/**
	 * Set only from the command-line arguments in main. The UI path leaves it at 0, and the UI
	 * hashing call passes level 0 itself.
	 */
	public static int utilityLevelAIR = 0;
	/**
	 * Defaults to 0 when the frame is launched without arguments. It is passed to every hashing
	 * call, UI ones included.
	 */
	public static int paperReturnIndiFlag;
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
	private void initialize() {
		// Static handle used by the ReadMe handler to centre its dialog. The most recently
		// constructed frame wins.
		fvuDlg = this;
		this.setSize(590, 154);
		// Must run before the colour settings below: the content pane getter creates the text
		// fields and labels they dereference.
		this.setContentPane(getJContentPane());
		this.setTitle("AIR File Validation Utility 1.4.7");
		this.setResizable(false);
		txtInputFileName.setBackground(Color.white);
		txtOutputFilesPath.setBackground(Color.white);
		jLabel.setForeground(Color.black);
		jLabel1.setForeground(Color.black);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Uses the same 590 x 154 as setSize above; change both together or the frame is no longer
		// centred.
		setLocation( (screenSize.width - 590) / 2, (screenSize.height - 154) / 2);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/zalsato/air/util/nsdl-logo.jpg")));
		this.addWindowListener(new WindowAdapter()
		 {
			  public void windowClosing(WindowEvent e)
			  {
			   System.exit(0);
			  }
		 }
		);
	}
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With no layout manager, each child needs explicit size and location. Preferred,
			// minimum and maximum sizes have no effect on placement.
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
			// setComponentOrientation does not cascade to children, and with a null layout the
			// absolute positions stay as set.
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
			txtInputFileName.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			txtInputFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
			txtInputFileName.setMinimumSize(new Dimension(4, 25));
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
					// Four getParent() steps climb button, content pane, layered pane, root pane,
					// frame. This holds only while the button sits directly in the content pane.
					Object dialogParent = ((JButton)e.getSource()).getParent().getParent().getParent().getParent();
					String inputFileName = txtInputFileName.getText();
					String outputFilesPath = txtOutputFilesPath.getText();
					//Validating Input file name
					if(inputFileName.length() == 0) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Enter Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					inputFileName = inputFileName.replace('\\', '/').trim();
					File inFile = new File(inputFileName);

					if(!inFile.exists() || !inFile.isFile()) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Input File Doesnot exist", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					if (inputFileName.equals(".") || inputFileName.equals("..")) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Invalid File Name. File Name can not be only '.' or '..'", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					String fName = inFile.getName();
					// The name, extension included, may be at most 12 characters. "ABCDEFGH.txt"
					// (12) passes; "ABCDEFGHI.txt" (13) fails.
					if(fName.length() > 12) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Invalid Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					// Space, '_', '&' and '^' are rejected here along with the usual path and
					// wildcard characters.
					if(fName.indexOf('/') != -1 || fName.indexOf('\\') != -1 || fName.indexOf(':') != -1 ||
							fName.indexOf('*') != -1 || fName.indexOf('\"') != -1 || fName.indexOf('?') != -1 ||
							fName.indexOf('>') != -1 || fName.indexOf('<') != -1 || fName.indexOf('|') != -1 ||
							fName.indexOf('_') != -1 || fName.indexOf(' ') != -1 || fName.indexOf('&') != -1 || fName.indexOf('^') != -1) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Input File Name cannot contain any one the following chars: * : ? < > | \\ / \" _ & ^", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					//Reject reserved device names (COM1-9, LPT1-9, CON, NUL)
					if((fName.length()>3 && (fName.substring(0, 3).compareToIgnoreCase("com")==0 || fName.substring(0, 3).compareToIgnoreCase("lpt")==0)) 
							&& (
							(fName.length()==4 && fName.charAt(3)>='1' && fName.charAt(3)<='9')
							||
							(fName.length()>4 && fName.charAt(3)>='1' && fName.charAt(3)<='9' && fName.charAt(4)=='.')
							) 
							|| fName.compareToIgnoreCase("con") == 0 || fName.compareToIgnoreCase("nul") == 0
							||
							(fName.length()>3 &&
									(fName.substring(0, 4).compareToIgnoreCase("con.") == 0 || fName.substring(0, 4).compareToIgnoreCase("nul.") == 0
											)
							)
					) {
						JOptionPane.showMessageDialog((Component)dialogParent, "Invalid Input File Name", "Format Validator", JOptionPane.ERROR_MESSAGE);
						return;
					}

					//Add full path to the Input File
					if(inFile.getParent() == null) {
						inputFileName = inFile.getAbsolutePath();
						inputFileName = inputFileName.replace('\\', '/').trim();
						inFile = new File(inputFileName);
					}

					//Validating Error Path
					if(outputFilesPath.length() != 0) {
						outputFilesPath = outputFilesPath.replace('\\', '/').trim();
						File outFile = new File(outputFilesPath);

						if(!outFile.exists() || !outFile.isDirectory()) {
							JOptionPane.showMessageDialog((Component)dialogParent, "Error/Upload & Statistics Report File Path Doesnot exist", "Format Validator", JOptionPane.ERROR_MESSAGE);
							return;
						}

						//Checking if trailing chars are '/' or '.'For example ../../////
						int pos = outputFilesPath.length() - 1;
						while(pos > -1) {
							if(outputFilesPath.substring(pos, pos+1).equalsIgnoreCase(".") 
									|| outputFilesPath.substring(pos, pos+1).equalsIgnoreCase("/"))
								pos--;
							else
								break;
						}
						if(pos == -1) {
							JOptionPane.showMessageDialog((Component)dialogParent, "Invalid Error/Upload & Statistics Report File Path", "Format Validator", JOptionPane.ERROR_MESSAGE);
							return;
						}

					} else {
						File outFile = new File(inputFileName);
						// Non-null because of the absolute-path step above.
						outputFilesPath = outFile.getParent();
						outputFilesPath = outputFilesPath.replace('\\', '/').trim();
					}

					//add '/' at the end of outputFilesPath
					if(outputFilesPath.charAt(outputFilesPath.length()-1) != '/')
						outputFilesPath += '/';


					//Getting Name of the tempfile
					int pos = inputFileName.lastIndexOf(".");
					if(pos == -1)
						pos = inputFileName.length();
					String tempFileName = inputFileName.substring(inputFileName.lastIndexOf('/')+1, pos);
					String errFileName = outputFilesPath + tempFileName + ".err";
					String hashFileName = outputFilesPath + tempFileName + ".fvu";
					String statisticsFileName = outputFilesPath + tempFileName + ".html";
					String detailsFileName = outputFilesPath + tempFileName + "_details.html";

					boolean bSetCorrectHash = false;
					FormatValidator fv;
					try {
						fv = new FormatValidator();
						// The UI passes false for the third argument; batch mode passes true.
						if(fv.validate(inputFileName, errFileName, bSetCorrectHash)) {//if no errors in file
							Hash hash = new Hash();
							// The UI always hashes with utility level 0, whatever utilityLevelAIR
							// holds.
							int hashStatus = hash.startProcessing(inputFileName, hashFileName, 0,6,paperReturnIndiFlag);
							System.out.println("hashstatus "+hashStatus);	
							// Only statuses 0–12 show a dialog; any other value returns silently.
							switch(hashStatus) {
							//if no error at hashing and versioning then
							case 0:
								//Generating statistics report
								new StatisticsGenerator().generateStatisticsReport(inputFileName, statisticsFileName, 
										fv.getMissingPANCount(), fv.getInvalidPANCount());
								new TxnDetailsReport().generateTxnDetailsReport(inputFileName, detailsFileName);
								JOptionPane.showMessageDialog((Component)dialogParent, "File validation Successful.\nUpload and Statistics Files are generated at: " + outputFilesPath, "Format Validator", JOptionPane.INFORMATION_MESSAGE);
								break;
							case 1://	hashStatus = 1 -file not found
								JOptionPane.showMessageDialog((Component)dialogParent, "Input File not found", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 2://	hashStatus = 2 -invalid input file
								JOptionPane.showMessageDialog((Component)dialogParent, "Invalid Input File", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 3://	hashStatus = 3 -fvuversion must be null or correct
								JOptionPane.showMessageDialog((Component)dialogParent, "FVU Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;	
							case 4://	hashStatus = 4	-SAM Version must be null or correct
								JOptionPane.showMessageDialog((Component)dialogParent, "SAM Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 5://	hashStatus = 5	-SCM Version must be null or correct
								JOptionPane.showMessageDialog((Component)dialogParent, "SCM Version is either Incorrect or NULL", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 6://	hashStatus = 6 -file header record hashcode mismatch
								JOptionPane.showMessageDialog((Component)dialogParent, "File Header Record Hash Code mismatch", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 7://	hashStatus = 7 -record level hashcode mismatch
								JOptionPane.showMessageDialog((Component)dialogParent, "Record Level Hash Code mismatch at Record Number : " + hash.getRecordNumber(), "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 8://	hashStatus = 8 -input file format error
								JOptionPane.showMessageDialog((Component)dialogParent, "Input File format Error", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 9://	hashStatus = 9	-fvu file level hashcode mismatch
								JOptionPane.showMessageDialog((Component)dialogParent, "Mismatch of FVU File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 10://	hashStatus = 10 -sam file level hashcode mismatch
								JOptionPane.showMessageDialog((Component)dialogParent, "Mismatch of SAM File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 11://	hashStatus =  11-scm file level hashcode mismatch
								JOptionPane.showMessageDialog((Component)dialogParent, "Mismatch of SCM File Level HashCode", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							case 12://	hashStatus = 12	-unknown error
								JOptionPane.showMessageDialog((Component)dialogParent, "Unknown Error. Exception occured", "Hashing and Versioning", JOptionPane.ERROR_MESSAGE);
								break;
							}
						} else
							JOptionPane.showMessageDialog((Component)dialogParent, "Errors Found during Format Validations.\nError File is generated at: " + outputFilesPath, "Format Validator", JOptionPane.ERROR_MESSAGE);

					}
					catch(OutOfMemoryError err){
						JOptionPane.showMessageDialog((Component)dialogParent, "File too big to process.", "Format Validator", JOptionPane.INFORMATION_MESSAGE);
						err.printStackTrace();
					}
					catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
			);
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
			}
			);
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
					JFileChooser jf = new JFileChooser();
					jf.setDialogTitle("Select Input File Name");
					String inputFileName = txtInputFileName.getText();
					if(inputFileName != null && inputFileName.length() > 0) {
						File inpFileCurDir = new File(inputFileName);
						// Given a file rather than a directory, JFileChooser opens in its parent,
						// walking up until it finds a traversable directory.
						jf.setCurrentDirectory(new File(inpFileCurDir.getPath()));	
					}

					if(jf.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent())==JFileChooser.APPROVE_OPTION) {
						txtInputFileName.setText(jf.getSelectedFile().getPath());
						file=jf.getSelectedFile().getPath();
					}
				}

			}
			);
		}
		return btnbrowseInputFileName;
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
					JFileChooser jf = new JFileChooser();
					jf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					jf.setDialogTitle("Select Error File Path");
					String errFilePath = txtOutputFilesPath.getText();
					if(errFilePath != null && errFilePath.length() > 0) {
						File errFileCurDir = new File(errFilePath);
						// The same parent walk applies when the typed path is not an existing
						// directory.
						jf.setCurrentDirectory(new File(errFileCurDir.getPath()));	
					}

					if(jf.showOpenDialog(((JButton)e.getSource()).getParent().getParent().getParent().getParent())==JFileChooser.APPROVE_OPTION)
						txtOutputFilesPath.setText(jf.getSelectedFile().getPath());
				}

			}
			);
		}
		return btnbrowseErrorFilePath;
	}
	/**
	 * @param args
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException {
		String errorAtSamScm = "";
		java.io.BufferedWriter bwAIR = null;

		if (args.length == 6) {
			String inFileNameSAM = args[0];  //input file name with path(SAM File)
			String errorFileNameSAM = args[1];//FVU Error File path
			String outFileNameSAM = args[2]; //output file name with path(SAM File)
			String utilityLevelSamScm = args[3]; //Utility Level AIR
			String samScmFvuVersion =args[4]; //FVU Version at SAM / SCM end
			String samScmPaperReturn=args[5];//Flag for setting Paper Returns Indicator
			// Replaces the last four characters of the output name, e.g. "out.fvu" becomes
			// "out.raw". Throws StringIndexOutOfBoundsException for names shorter than four
			// characters.
			String txtFileName = outFileNameSAM.substring(0, outFileNameSAM.length() - 4) + ".raw";
			// parseInt throws NumberFormatException on a non-numeric value. It propagates out of
			// main before any file is touched.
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

			if(((utilityLevelInt == 1)||(utilityLevelInt == 2))&&!(samScmFvuVersion.equals("1.47"))){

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

			Hash hashObj = new Hash(); 
			// Hashing runs first. Format validation only runs when it returns 0.
			int hashCode = hashObj.startProcessing(inFileNameSAM, outFileNameSAM,utilityLevelInt, 6,paperReturnIndiFlag);
			if(hashCode != 0){				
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
					// Unlike the other cases, the leading field is the failing record number
					// rather than 1.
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
				// args[1] sits in the same position as the error file name in the UI call.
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
						//(the counter also advances for each token read as a value)
						int cnt = 0;
						// Delimiters are returned as tokens, so cnt counts tokens, not fields.
						// With no empty fields, the discarded tokens 14, 16, 18 and 20 are '^',
						// and the values read are tokens 15, 17, 19 and 21, i.e. fields 8 to 11.
						// An empty field ("^^") has no token of its own and shifts every later
						// position.
						StringTokenizer t = new StringTokenizer(recStr, "^", true);
						while(t.hasMoreTokens()) {
							t.nextToken();
							cnt++;

							// The nested nextToken throws NoSuchElementException if the header
							// ends here. The outer catch then only prints it, and no output or
							// .raw file is written.
							if(cnt == 14) {
								FVUVersion = t.nextToken();//FVU Version
								cnt++;
							}
							if(cnt == 16) {
								FVUHash = t.nextToken();//FVU FileHash
								cnt++;
							}
							if((cnt == 18)&&(utilityLevelAIR==2)) {
								SAMVersion = t.nextToken();//SAM Version
								cnt++;
							}
							if((cnt == 20)&&(utilityLevelAIR==2)) {
								SAMHash = t.nextToken();//SAM FileHash
								cnt++;
							}
						}


						// A header ending in four empty fields and containing "FVU" is copied
						// through as is. A header with the ending but without "FVU" is re-hashed
						// instead.
						if(recStr.endsWith("^^^^")) {
							if(recStr.indexOf("FVU") != -1){
								//Generate .raw file
								try {
									// The .raw file is generated before the output copy, so an
									// IOException here leaves the output file unwritten.
									new RawFileGenerator().generateRawFile(inFileNameSAM, txtFileName, fv.getMissingPAN(), fv.getMissingPAN_form6061(), fv.getMissingPAN_noform6061(), fv.getInvalidPANCount(), FVUVersion, FVUHash, SAMVersion, SAMHash,utilityLevelAIR);
									//Copy Header Record to Output File
									bw = new BufferedWriter(new FileWriter(args[2]));//output file path(SAM File)
									bw.write(recStr);
									bw.newLine();

									while ((recStr = br.readLine()) != null) {
										bw.write(recStr);
										bw.newLine();
									}
								} catch (IOException e1) {
									e1.printStackTrace();
								}finally{
									if(bw!= null)
									{
										bw.close();
									}
								}
							}else{
								Hash hash = new Hash();
								// Same arguments as the UI hashing call. The switch below only
								// breaks, so no status is reported from this branch.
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
								e1.printStackTrace();
							}finally{
								if(bw!= null)
								{
									bw.close();
								}
							}
						}
					}
					catch(Exception e1) {
						e1.printStackTrace();
					}
					finally {
						// The inner finally may already have closed bw; closing a closed
						// BufferedWriter has no effect.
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
		else if (args.length == 0) {
			//      Launch UI of FVU
			FVU fvu = new FVU();
			fvu.setVisible(true);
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
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) { 
					FVUReadMeDlg readmeDlg = new FVUReadMeDlg();
					Point p1 = new Point();
					Point p2 = new Point();
					Dimension d1 = new Dimension();
					Dimension d2 = new Dimension();

					fvuDlg.getLocation(p1);
					fvuDlg.getSize(d1);
					readmeDlg.getSize(d2);
					//  Coords for centering dialog.
					p2.x = p1.x + d1.width/2 - d2.width/2;
					p2.y = p1.y + d1.height/2  - d2.height/2; 

					// Clamping keeps the dialog's top-left corner on screen when it is larger than
					// the frame near an edge.
					if(p2.x < 0)
						p2.x = 0;
					if(p2.y < 0)
						p2.y = 0;

					// If positioning throws, the dialog falls back to the screen origin.
					try {
						readmeDlg.setLocation(p2);       
					} catch(Exception ex) {
						p2.x = 0;
						p2.y = 0;
						readmeDlg.setLocation(p2);
					}

					readmeDlg.setVisible(true);
				}
			}
			);
		}
		return jButton;
	}

}
