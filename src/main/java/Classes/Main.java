/*
 * Creates the Controller on the main thread, then builds the main window on the Swing event
 * dispatch thread, printing any exception thrown while doing so.
 */
package Classes;

import GUI.GUI_Main_View;

import java.awt.EventQueue;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

public class Main {
	public static void main(String[] args) throws FileNotFoundException, URISyntaxException {
		Controller ctr = new Controller();
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					new GUI_Main_View(ctr);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
