/*
 * Lets the parent set a goal and a reward, each saved through Superman's setters, and reset all
 * stored account data to placeholders.
 */
package Classes;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;

public class Parent{
	private Superman superman;

	public Parent(Superman superman) {
		this.superman = superman;
	}
	
	public Superman getSuperman() {
		return superman;
	}
	
	public void goalSetting(int goal, String reward) throws FileNotFoundException {
		// The goal is written before the reward, so if the reward file cannot be opened, the new
		// goal is already saved.
		superman.setGoal(goal);
		superman.setReward(reward);
	}
	
	public void reset() throws URISyntaxException {
		try {
			BufferedWriter pout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("parent.txt").getPath().replace("%5c", "\\")));
			BufferedWriter cout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("child.txt").getPath().replace("%5c", "\\")));
			BufferedWriter gout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\goal.txt").getPath().replace("%5c", "\\")));
			BufferedWriter eout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\exp.txt").getPath().replace("%5c", "\\")));
			BufferedWriter mout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\message.txt").getPath().replace("%5c", "\\")));
			BufferedWriter rout = new BufferedWriter(new FileWriter(getClass().getClassLoader().getResource("superman\\reward.txt").getPath().replace("%5c", "\\")));
			
			// 0000 and name are exactly the values Controller's checkParentAccount and
			// checkChildAccount treat as no account, so after a reset the next mode choice opens
			// account setup.
			pout.write("0000");
			cout.write("name");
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
			
			// Reloads from the files just closed, but only this Parent's field is replaced; other
			// holders of the earlier Superman keep its old values.
			superman = new Superman();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
