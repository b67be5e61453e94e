/*
 * Chooses what opens for parent or child mode by checking whether the stored parent password and
 * child name still hold the placeholder values Parent.reset writes. If they do, account setup
 * opens; otherwise the password check or the child window opens. Account setup overwrites every
 * stored file and reloads the Superman. The last line read is kept in temp, and checkPassword
 * compares against it, so a password check is only meaningful right after parentMode.
 */
package Classes;

import GUI.GUI_Account;
import GUI.GUI_Check_Password;
import GUI.GUI_Child_Mode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;

public class Controller {
	private Parent parent;
	private Child child;
	/**
	 * Built when the Controller is created, so the superman files must already exist and parse at
	 * that point; account replaces it.
	 */
	private Superman superman = new Superman();
	
	private String temp;
	private int flag;
	
	public Controller() throws FileNotFoundException, URISyntaxException {
		
	}
	
	public Child getChild() {
		return child;
	}
	
	public Parent getParent() {
		return parent;
	}
	
	public int getFlag() {
		return flag;
	}
	
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public String getTemp() {
		return temp;
	}
		
	
	public void parentMode() {
		try {
			BufferedReader in = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("parent.txt").getPath().replace("%5c", "\\")));
			temp = in.readLine();
			
			// A first line of 0000 means there is no account yet, so the setup window opens
			// instead of the password check.
			if(!checkParentAccount(temp)) {
				new GUI_Account(this);
			} else {
				new GUI_Check_Password(this, superman);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		
	public void childMode() {
		try {
			BufferedReader in = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("child.txt").getPath().replace("%5c", "\\")));
			temp = in.readLine();
			
			if(!checkChildAccount(temp)) {
				new GUI_Account(this);
			} else {
				new GUI_Child_Mode(superman);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void account(String name, String password) throws URISyntaxException {
		try {
			// Each FileWriter truncates its file when it opens, so all six files are emptied
			// before any of them is written.
			BufferedWriter pout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("parent.txt").getPath().replace("%5c", "\\")));
			BufferedWriter cout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("child.txt").getPath().replace("%5c", "\\")));
			BufferedWriter gout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\goal.txt").getPath().replace("%5c", "\\")));
			BufferedWriter eout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\exp.txt").getPath().replace("%5c", "\\")));
			BufferedWriter mout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\message.txt").getPath().replace("%5c", "\\")));
			BufferedWriter rout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\reward.txt").getPath().replace("%5c", "\\")));
			
			pout.write(password);
			cout.write(name);
			gout.write("0");
			eout.write("0");
			mout.write("0");
			rout.write("0");
			
			pout.close();
			cout.close();
			gout.close();
			eout.close();
			mout.close();
			rout.close();
			
			// Reloaded only after the writers are closed, so it reads the values just written;
			// windows that were given the earlier instance still hold that one.
			superman = new Superman();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean checkPassword(String password) {
		if(password.equals(temp))
			return true;
		return false;
	}
	
	public boolean checkParentAccount(String input) {
		// Null input, as when the file is empty and readLine returns null, throws
		// NullPointerException here instead of returning.
		if(input.equals("0000"))
			return false;
		return true;
	}
	
	public boolean checkChildAccount(String input) {
		if(input.equals("name"))
			return false;
		return true;
	}
}
