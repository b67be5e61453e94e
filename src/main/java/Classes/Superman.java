/*
 * Keeps goal, experience, reward and message in memory, each mirrored in its own text file under
 * the superman resources. The constructor loads all four. Each setter updates its field and then
 * overwrites that value's file, so a new instance sees the latest saved values.
 */
package Classes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.util.Scanner;

public class Superman {
	private int goal;
	private int exp;
	private String reward;
	private String message;
	
	public Superman() throws FileNotFoundException, URISyntaxException {
		File file = new File((getClass().getClassLoader().getResource("superman\\goal.txt").getPath()).replace("%5c", "\\"));
		Scanner scan = new Scanner(file);
		// Goal and exp are read as integers; a non-numeric or empty file makes Scanner throw from
		// the constructor instead of falling back to a default.
		goal = scan.nextInt();
		scan.close();
		
		file = new File((getClass().getClassLoader().getResource("superman\\exp.txt").getPath()).replace("%5c", "\\"));
		scan = new Scanner(file);
		exp = scan.nextInt();
		scan.close();
		
		file = new File((getClass().getClassLoader().getResource("superman\\reward.txt").getPath()).replace("%5c", "\\"));
		scan = new Scanner(file);
		// Reward and message take the whole first line, so text containing spaces survives a save
		// and reload.
		reward = scan.nextLine();
		scan.close();
		
		file = new File((getClass().getClassLoader().getResource("superman\\message.txt").getPath()).replace("%5c", "\\"));
		scan = new Scanner(file);
		message = scan.nextLine();
 
		scan.close();
	}

	public int getGoal() {
		return goal;
	}
	
	public void setGoal(int goal) throws FileNotFoundException {
		// The field is assigned before the file is opened, so if opening throws, the object and
		// the file disagree until the next successful set.
		this.goal = goal;
		
		// false means overwrite rather than append; println adds a line separator, which nextInt
		// and nextLine skip on the next load.
		FileOutputStream file = new FileOutputStream((getClass().getClassLoader().getResource("superman\\goal.txt").getPath()).replace("%5c", "\\"), false);
		
		PrintWriter pw = new PrintWriter(file);
		
		pw.println(this.goal);
		pw.close();
	}

	public int getExp() {
		return exp;
	}
	
	public void setExp(int exp) throws FileNotFoundException {
		this.exp = exp;
		
		FileOutputStream file = new FileOutputStream((getClass().getClassLoader().getResource("superman\\exp.txt").getPath()).replace("%5c", "\\"), false);
		
		PrintWriter pw = new PrintWriter(file);
		
		pw.println(this.exp);
		pw.close();
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) throws FileNotFoundException {
		this.reward = reward;
		
		FileOutputStream file = new FileOutputStream((getClass().getClassLoader().getResource("superman\\reward.txt").getPath()).replace("%5c", "\\"), false);
		
		PrintWriter pw = new PrintWriter(file);
				
		pw.println(this.reward);
		pw.close();
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) throws FileNotFoundException {
		this.message = message;

		FileOutputStream file = new FileOutputStream((getClass().getClassLoader().getResource("superman\\message.txt").getPath()).replace("%5c", "\\"), false);
		
		PrintWriter pw = new PrintWriter(file);
		
		pw.println(this.message);
		pw.close();
	}
}
