/*
 * Shows a Superman's current experience next to its goal as two numbers separated by a slash, and
 * closes when the confirm button is pressed. Both numbers are read once in the constructor through
 * getExp and getGoal, so later changes to the Superman do not show while the window is open.
 */
package GUI;

import Classes.Superman;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Check_Goal implements ActionListener{
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtExp;
	private JTextField txtGoal;
	private JButton btnCheck;
	
	public  GUI_Check_Goal(Superman superman) {
	    this.frame = new JFrame();
        this.frame.setVisible(true);
        this.frame.setTitle("Check Goal");
        this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.frame.setBounds(100, 100, 448, 233);
        
        this.contentPane = new JPanel();
        this.contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        this.contentPane.setLayout(null);
        this.frame.setContentPane(contentPane);
        
        JLabel lblExp = new JLabel("Exp");
        lblExp.setHorizontalAlignment(SwingConstants.CENTER);
        lblExp.setFont(new Font("맑은 고딕", Font.BOLD, 20));
        // Each label sits above its field: Exp at x=111 over txtExp at x=91 with width 100, Goal
        // at x=244 over txtGoal at x=241, and the slash label fills the gap starting at x=205.
        lblExp.setBounds(111, 22, 62, 18);
        contentPane.add(lblExp);
        
        JLabel lblGoal = new JLabel("Goal");
        lblGoal.setHorizontalAlignment(SwingConstants.CENTER);
        lblGoal.setFont(new Font("맑은 고딕", Font.BOLD, 20));
        lblGoal.setBounds(244, 22, 62, 18);
        contentPane.add(lblGoal);
        
        txtExp = new JTextField();
        // Integer.toString turns the int into text, so 42 becomes "42"; the field stays editable,
        // but its text is never read back.
        txtExp.setText(Integer.toString(superman.getExp()));
        txtExp.setBounds(91, 52, 100, 75);
        contentPane.add(txtExp);
        txtExp.setColumns(10);
        
        JLabel lblCenter = new JLabel("/");
        lblCenter.setHorizontalAlignment(SwingConstants.CENTER);
        lblCenter.setFont(new Font("맑은 고딕", Font.BOLD, 30));
        lblCenter.setBounds(205, 52, 31, 75);
        contentPane.add(lblCenter);
        
        txtGoal = new JTextField();
        txtGoal.setText(Integer.toString(superman.getGoal()));
        txtGoal.setColumns(10);
        txtGoal.setBounds(241, 52, 100, 75);
        contentPane.add(txtGoal);
	    
        btnCheck = new JButton("확인");
        btnCheck.setFont(new Font("맑은 고딕", Font.BOLD, 20));
        btnCheck.setBounds(131, 139, 156, 35);
        btnCheck.addActionListener(this);
        contentPane.add(btnCheck);
	}

    @Override
    public void actionPerformed(ActionEvent e) {
        // The confirm button only disposes the frame; nothing typed into the fields is stored.
        if(e.getSource() == btnCheck) {
            frame.dispose();
        }        
    }
}
