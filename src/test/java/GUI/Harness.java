package GUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: sets the saved state in the test class path's own copies of the data files, and
 * finds, presses and reads the program's windows.
 */
public class Harness {
	public static File file(String name) {
		return new File(Harness.class.getClassLoader().getResource(name).getPath().replace("%5c", "\\"));
	}

	public static String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8).trim();
	}

	public static void state(String password, String name, int goal, int exp, String message, String reward) throws IOException {
		String[][] files = { { "parent.txt", password }, { "child.txt", name }, { "superman\\goal.txt", "" + goal },
				{ "superman\\exp.txt", "" + exp }, { "superman\\message.txt", message }, { "superman\\reward.txt", reward } };
		for(String[] f : files)
			Files.write(file(f[0]).toPath(), f[1].getBytes(StandardCharsets.UTF_8));
	}

	public static void closeAll() throws Exception {
		run(() -> {
			for(Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** Runs r on the event thread; fails instead of waiting for ever, as behind an unexpected dialog. */
	public static void run(Runnable r) throws Exception {
		FutureTask<Void> task = new FutureTask<>(r, null);
		SwingUtilities.invokeLater(task);
		task.get(10, TimeUnit.SECONDS);
	}

	/** The newest showing frame with this title, or null. */
	public static JFrame frame(String title) throws Exception {
		run(() -> { });
		JFrame found = null;
		for(Window w : Window.getWindows())
			if(w instanceof JFrame && w.isShowing() && title.equals(((JFrame) w).getTitle()))
				found = (JFrame) w;
		return found;
	}

	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for(Component child : c.getComponents()) {
			if(type.isInstance(child))
				found.add(type.cast(child));
			if(child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	public static JButton button(Container c, String text) {
		for(JButton b : all(c, JButton.class))
			if(text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	public static JTextField field(Container c, int i) {
		return all(c, JTextField.class).get(i);
	}

	public static List<String> labels(Container c) {
		List<String> texts = new ArrayList<>();
		for(JLabel l : all(c, JLabel.class))
			texts.add(l.getText());
		return texts;
	}

	/** The width of the picture shown in the frame, or -1 when none is shown or it did not load. */
	public static int picture(Container c) {
		for(JLabel l : all(c, JLabel.class)) {
			Icon icon = l.getIcon();
			if(icon != null)
				return icon.getIconWidth();
		}
		return -1;
	}

	public static void click(JButton b) throws Exception {
		run(b::doClick);
	}

	public static Runnable keyOn(Component c, int code) {
		return () -> {
			for(KeyListener l : c.getKeyListeners()) {
				l.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
				l.keyReleased(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
			}
		};
	}

	public static void key(Component c, int code) throws Exception {
		run(keyOn(c, code));
	}

	public static void type(JTextField f, String text) throws Exception {
		run(() -> f.setText(text));
	}

	/** Runs the action, closes the message dialog it opens and returns the message, or null. */
	public static String dialog(Runnable action) throws Exception {
		SwingUtilities.invokeLater(action);
		for(int i = 0; i < 100; i++) {
			for(Window w : Window.getWindows()) {
				if(w instanceof JDialog && w.isShowing()) {
					Object message = all((JDialog) w, JOptionPane.class).get(0).getMessage();
					run(w::dispose);
					run(() -> { });
					return (String) message;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	/** What the action printed to System.err, such as the stack trace of a sound that failed. */
	public static String errors(Runnable action) throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			run(action);
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}
