/*
 * Lets a parent set the goal and the reward. On Confirm, the goal text is parsed as an int and
 * passed, with the reward text as typed, to Parent.goalSetting, and then the window closes. The
 * Parent is supplied by the caller and is the only place the values are sent.
 */
package GUI;

import Classes.Parent;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Goal_Setting implements ActionListener {
    private Parent parent;
    
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtGoal;
	private JTextField txtReward;
	private JButton btnSetting;
	
	public GUI_Goal_Setting(Parent parent) {
	    this.parent = parent;
	    
	    this.frame = new JFrame();
	    this.frame.setVisible(true);
	    this.frame.setTitle("Goal Setting");
	    this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	    this.frame.setBounds(100, 100, 480, 476);
		
	    this.contentPane = new JPanel();
	    this.contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
	    this.contentPane.setLayout(null);
	    this.frame.setContentPane(contentPane);
		
		JLabel lblGoal = new JLabel("Goal");
		lblGoal.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblGoal.setHorizontalAlignment(SwingConstants.CENTER);
		lblGoal.setBounds(14, 91, 160, 50);
		contentPane.add(lblGoal);
		
		this.txtGoal = new JTextField();
		this.txtGoal.setBounds(215, 91, 200, 50);
		contentPane.add(txtGoal);
		this.txtGoal.setColumns(10);
		
		JLabel lblReward = new JLabel("Reward");
		lblReward.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblReward.setHorizontalAlignment(SwingConstants.CENTER);
		lblReward.setBounds(14, 214, 160, 50);
		contentPane.add(lblReward);
		
		this.txtReward = new JTextField();
		this.txtReward.setColumns(10);
		this.txtReward.setBounds(215, 214, 200, 50);
		contentPane.add(txtReward);
		
		this.btnSetting = new JButton("Confirm");
		this.btnSetting.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		this.btnSetting.setBounds(160, 335, 133, 50);
		this.btnSetting.addActionListener(this);
		this.contentPane.add(this.btnSetting);
		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	    if(e.getSource() == this.btnSetting) {
	        try {
                // Integer.parseInt runs before goalSetting, so "ten" or an empty field throws
                // NumberFormatException and goalSetting is never called; " 10" also fails, because
                // parseInt does not trim spaces.
                this.parent.goalSetting(Integer.parseInt(this.txtGoal.getText()), this.txtReward.getText());
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            } catch (FileNotFoundException e1) {
                // goalSetting declares FileNotFoundException, and it is printed the same way as a
                // parse error.
                e1.printStackTrace();
            }
            // Disposal follows both catch blocks, so the window closes even when nothing was
            // saved, and no error appears on screen.
            this.frame.dispose();
        }
	}
}
