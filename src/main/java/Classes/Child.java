/*
 * Holds the child's name, read from the first line of child.txt when constructed, and the shared
 * Superman that all experience, goal and message calls go through. The level is recomputed from
 * experience on demand, and the three activity methods open windows that receive the same
 * Superman.
 */
package Classes;

import GUI.GUI_Dictionary;
import GUI.GUI_Wordtrain_Game;
import GUI.GUI_Wordtrain_Practice;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.util.Scanner;

public class Child {
	private String name;
	private int level;
	private Superman superman;
	
	public Child(Superman superman) throws FileNotFoundException {
		File file = new File((getClass().getClassLoader().getResource("child.txt").getPath()).replace("%5c", "\\"));
		Scanner scan = new Scanner(file);
		
		name = scan.nextLine();
		this.superman = superman;
		
		scan.close();
	}
	
	public Superman getSuperman() {
		return superman;
	}
	
	public String getName() {
		return name;
	}
	
	public int getLevel() {
		// Recomputed on every call, so the level follows any experience change made through
		// setExp.
		nextLevel();
		return level;
	}
	
	public int getExp() {
		return superman.getExp();
	}
	
	public void setExp(int exp) {
		try {
			superman.setExp(exp);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public String getMsg() {
		return superman.getMessage();
	}
	
	public int getGoal() {
		return superman.getGoal();
	}
	
	public void nextLevel() {
		// Every 50 points adds one level, starting at 1: exp 0 gives 1, and exp 120 gives 120/50+1
		// = 3.
		level = (superman.getExp()) / 50 + 1;
	}
	
	public void wordtrainPractice() throws URISyntaxException{
		new GUI_Wordtrain_Practice(superman);
	}
	
	public void wordtrainGame() {
		new GUI_Wordtrain_Game(superman);
	}
	
	public void dictionary() {
		new GUI_Dictionary(superman);
	}
}
