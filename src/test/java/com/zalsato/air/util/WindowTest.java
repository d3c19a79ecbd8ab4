/*
 * Drives the real Swing window through FVU.main, finding components by type and buttons by label.
 * Each test starts with the frame found by await and ends with every window disposed. UI changes
 * run on the event thread. Clicks that open modal dialogs are queued with invokeLater, and the
 * test thread then polls for the dialog. The exit paths run in a child JVM because ending the
 * program ends its process.
 */
package com.zalsato.air.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The window, started as users start it; needs a display (xvfb-run). */
public class WindowTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private FVU frame;

	@Before
	public void start() throws Exception {
		// The frame is polled for rather than assumed to be showing when main returns. Passing
		// null lets any showing window match.
		FVU.main(new String[0]);
		frame = (FVU) await(null, FVU.class);
	}

	@After
	public void close() throws Exception {
		// Disposing on the event thread and waiting for it keeps this test's frame from being
		// found by the next test's await.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	/**
	 * Walks depth-first, adding a component before its children, so index 0 is the first match in
	 * that order. field(0) and field(1) rely on this order to mean the input and output fields.
	 */
	private static <T extends Component> List<T> find(Component c, Class<T> type, List<T> found) {
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				find(child, type, found);
		return found;
	}

	/** Waits for a showing window other than the given one that holds a component of the type. */
	static <T extends Component> T await(Window other, Class<T> type) throws Exception {
		// 200 tries 50 ms apart give the window about 10 seconds to appear.
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				List<T> found = find(window, type, new ArrayList<T>());
				// Window.getWindows also returns hidden and disposed windows, so isShowing is
				// checked. Skipping the given window lets a caller wait for a dialog on top of the
				// frame.
				if (window != other && window.isShowing() && !found.isEmpty())
					return found.get(0);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	static AbstractButton button(Component in, String text, int index) {
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		for (AbstractButton button : find(in, AbstractButton.class, new ArrayList<AbstractButton>()))
			if (text.equals(button.getText()))
				buttons.add(button);
		// Throws IndexOutOfBoundsException when fewer buttons carry the label, which fails the
		// test.
		return buttons.get(index);
	}

	private JTextField field(int index) {
		return find(frame, JTextField.class, new ArrayList<JTextField>()).get(index);
	}

	/** Clicks, then closes the message the click shows and returns its text. */
	private String message(AbstractButton button) throws Exception {
		// The click shows a modal dialog that blocks the event thread until it is closed, so
		// invokeAndWait here would never return. invokeLater leaves the test thread free to find
		// and close the pane.
		SwingUtilities.invokeLater(button::doClick);
		JOptionPane pane = await(frame, JOptionPane.class);
		String text = pane.getMessage().toString();
		SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
		return text;
	}

	private String validate(String input, String output) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			field(0).setText(input);
			field(1).setText(output);
		});
		return message(button(frame, "Validate", 0));
	}

	@Test
	public void startOpensTheCentredFrameWithItsIcon() {
		assertEquals("AIR File Validation Utility 1.4.7", frame.getTitle());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// The expected location centres a 590 by 154 frame. On a 1920 by 1080 screen it is (665,
		// 463).
		assertEquals(new Point((screen.width - 590) / 2, (screen.height - 154) / 2), frame.getLocation());
		assertNotNull(frame.getIconImage());
	}

	@Test
	public void browseButtonsFillTheirFields() throws Exception {
		File input = AirFiles.write(tmp.getRoot(), "GOODA.txt", AirFiles.gooda());
		for (int i = 0; i < 2; i++) {
			File choice = i == 0 ? input : tmp.getRoot();
			// Browse 0 is given a file for the input field, and Browse 1 is given the folder for
			// the output field.
			SwingUtilities.invokeLater(button(frame, "Browse", i)::doClick);
			JFileChooser chooser = await(frame, JFileChooser.class);
			SwingUtilities.invokeAndWait(() -> {
				chooser.setSelectedFile(choice);
				chooser.approveSelection();
			});
			// An empty task waits until the events queued by approveSelection have run, so the
			// field is updated before it is read.
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(choice.getPath(), field(i).getText());
		}
	}

	@Test
	public void typedNamesAreChecked() throws Exception {
		String out = tmp.getRoot().getPath();
		assertEquals("Enter Input File Name", validate("", out));
		assertEquals("Input File Doesnot exist", validate(out + "/NONE.txt", out));
		String invalid = "Invalid Input File Name";
		// A nine-letter base name is refused, and so are com3 and nul, names that Windows reserves
		// for devices.
		assertEquals(invalid, validate(tmp.newFile("ABCDEFGHI.txt").getPath(), out));
		assertTrue(validate(tmp.newFile("A_B.txt").getPath(), out).startsWith("Input File Name cannot contain"));
		assertEquals(invalid, validate(tmp.newFile("com3.txt").getPath(), out));
		assertEquals(invalid, validate(tmp.newFile("nul.txt").getPath(), out));
		String input = tmp.newFile("A.txt").getPath();
		assertEquals("Error/Upload & Statistics Report File Path Doesnot exist", validate(input, out + "/none"));
		assertEquals("Invalid Error/Upload & Statistics Report File Path", validate(input, "/."));
	}

	@Test
	public void validateWritesUploadAndReportsOrTheErrorTable() throws Exception {
		File in = tmp.newFolder("in"), out = tmp.newFolder("out");
		String good = AirFiles.write(in, "GOODA.txt", AirFiles.gooda()).getPath();
		assertTrue(validate(good, out.getPath()).startsWith("File validation Successful."));
		for (String name : new String[] {"GOODA.fvu", "GOODA.html", "GOODA_details.html"})
			assertTrue(name, new File(out, name).exists());

		// Replacing one value in the good file gives a format error, which is reported in
		// BAD_ERR.html with no .err file.
		String bad = AirFiles.write(in, "BAD.txt", AirFiles.set(AirFiles.gooda(), 2, 29, "X")).getPath();
		assertTrue(validate(bad, out.getPath()).startsWith("Errors Found during Format Validations."));
		assertTrue(AirFiles.read(new File(out, "BAD_ERR.html")).contains("A-FV-B6529001"));
		assertFalse(new File(out, "BAD.err").exists());

		// The validator passes a header version it does not examine; hashing refuses it.
		String old = AirFiles.write(in, "OLD.txt", AirFiles.set(AirFiles.gooda(), 1, 8, "FVU1.46")).getPath();
		assertEquals("FVU Version is either Incorrect or NULL", validate(old, out.getPath()));
		assertFalse(new File(out, "OLD.fvu").exists());
	}

	@Test
	public void readMeOpensCentredOnTheFrameAndCloses() throws Exception {
		SwingUtilities.invokeLater(button(frame, "ReadMe", 0)::doClick);
		// The dialog is reached through its text pane, which is its content; the pane's window
		// ancestor is the dialog.
		FVUReadMeDlg dialog = (FVUReadMeDlg) SwingUtilities.getWindowAncestor(await(frame, JTextPane.class));
		assertEquals("ReadMe", dialog.getTitle());
		assertTrue(dialog.isModal());
		assertEquals(new Point(frame.getX() + frame.getWidth() / 2 - dialog.getWidth() / 2,
				frame.getY() + frame.getHeight() / 2 - dialog.getHeight() / 2), dialog.getLocation());
		assertTrue(find(dialog, JTextPane.class, new ArrayList<JTextPane>()).get(0).getText().contains("Batch mode"));
		// invokeAndWait makes the click complete before isShowing is checked.
		SwingUtilities.invokeAndWait(button(dialog, "Close", 0)::doClick);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitAndClosingEndTheProgram() throws Exception {
		for (String way : new String[] {"exit", "close"}) {
			Process probe = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					"target/classes" + File.pathSeparator + "target/test-classes", WindowExitProbe.class.getName(), way)
					.inheritIO().start();
			// waitFor returns false if the child is still running after 30 seconds.
			assertTrue(way, probe.waitFor(30, TimeUnit.SECONDS));
			assertEquals(way, 0, probe.exitValue());
		}
	}

	/** Starts the window in a process of its own and leaves it by Exit or by closing it. */
	public static class WindowExitProbe {
		public static void main(String[] args) throws Exception {
			FVU.main(new String[0]);
			Frame frame = (Frame) await(null, FVU.class);
			if (args[0].equals("exit"))
				SwingUtilities.invokeLater(button(frame, "Exit", 0)::doClick);
			else
				SwingUtilities.invokeLater(() -> frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			// If the window has not ended the process within 10 seconds, exit code 3 fails the
			// test, so a code of 0 must come from the window's own exit.
			Thread.sleep(10000);
			System.exit(3);
		}
	}
}
