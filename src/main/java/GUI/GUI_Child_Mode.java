/*
 * Builds the child's home screen from a Superman. It wraps the Superman in a new Child and shows
 * the name, level, experience, goal, reward and message, then offers three activities. Each
 * activity, chosen by button or by the keys 1, 2 and 3, calls the matching Child method and then
 * disposes this window, so the activity starts before its launcher closes. The Child is created
 * first because every label reads from it.
 */
package GUI;

import Classes.Child;
import Classes.Superman;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Child_Mode extends Thread implements ActionListener, KeyListener {
    /**
     * Created from the Superman as the constructor's first step; if Child's constructor throws
     * FileNotFoundException, it propagates out before any frame exists.
     */
    private Child child;
    
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtMessage;
	private JButton btnGame;
	private JButton btnPractice;
	private JButton btnDictionary;

	public GUI_Child_Mode(Superman superman) throws FileNotFoundException {
	    child = new Child(superman);
	    
		frame = new JFrame();
		frame.setVisible(true);
		frame.setTitle("Child Mode");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setBounds(100, 100, 918, 418);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
        JLabel lblName = new JLabel();
        lblName.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        lblName.setText(child.getName());
        lblName.setBounds(14, 12, 91, 47);
        contentPane.add(lblName);
        
        JLabel lblLevel = new JLabel();
        lblLevel.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        // The labels are filled once here and show the values at construction time; they are not
        // refreshed later.
        lblLevel.setText("lv." + child.getLevel());
        lblLevel.setBounds(114, 26, 47, 18);
        contentPane.add(lblLevel);
        
        JLabel lblExp = new JLabel("");
        lblExp.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        lblExp.setText("Exp " + child.getExp());
        lblExp.setBounds(165, 26, 84, 18);
        contentPane.add(lblExp);
        
        JLabel lblGoal = new JLabel();
        lblGoal.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        lblGoal.setText("목표 " + child.getSuperman().getGoal());
        lblGoal.setBounds(253, 26, 72, 18);
        contentPane.add(lblGoal);
        
        JLabel lblReward = new JLabel("Reward");
        lblReward.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        lblReward.setText("보상 : " + child.getSuperman().getReward());
        lblReward.setBounds(339, 26, 109, 18);
        contentPane.add(lblReward);
        
        txtMessage = new JTextField();
        // Made unfocusable so the message box cannot take keyboard focus away from the buttons.
        txtMessage.setFocusable(false);
        txtMessage.setFont(new Font("맑은 고딕", Font.BOLD, 15));
        txtMessage.setHorizontalAlignment(SwingConstants.CENTER);
        txtMessage.setText(child.getSuperman().getMessage());
        txtMessage.setBounds(453, 20, 447, 39);
        contentPane.add(txtMessage);
        txtMessage.setColumns(10);
        
        btnPractice = new JButton("1. 연습하기");
        btnPractice.setFont(new Font("맑은 고딕", Font.BOLD, 25));
        btnPractice.setBounds(0, 71, 300, 300);
        btnPractice.addActionListener(this);
        // Only btnPractice gets the key listener, so the 1, 2 and 3 shortcuts work only while that
        // button has keyboard focus.
        btnPractice.addKeyListener(this);
        contentPane.add(btnPractice);
        
        btnGame = new JButton("2. 게임하기");
        btnGame.setFont(new Font("맑은 고딕", Font.BOLD, 25));
        btnGame.setBounds(300, 71, 300, 300);
        btnGame.addActionListener(this);
        contentPane.add(btnGame);
        
        btnDictionary = new JButton("3. 사전");
        btnDictionary.setFont(new Font("맑은 고딕", Font.BOLD, 25));
        btnDictionary.setBounds(600, 71, 300, 300);
        btnDictionary.addActionListener(this);
        contentPane.add(btnDictionary);
	}
	
    @Override
    public void actionPerformed(ActionEvent e) {
        // The three checks are separate if statements, but an event has a single source, so at
        // most one branch runs.
        if(e.getSource() == btnPractice) {
            try {
                child.wordtrainPractice();
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
            // Disposal comes after the try block, so the window closes even if wordtrainPractice
            // throws URISyntaxException.
            frame.dispose();
        }
        if(e.getSource() == btnGame) {
            child.wordtrainGame();
            frame.dispose();
        }
        if(e.getSource() == btnDictionary) {
            child.dictionary();
            frame.dispose();
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Only the top-row digit keys match; numpad digits report VK_NUMPAD codes and are ignored.
        if(e.getKeyCode() == KeyEvent.VK_1) {
            try {
                child.wordtrainPractice();
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
            frame.dispose();
        }
        if(e.getKeyCode() == KeyEvent.VK_2) {
            child.wordtrainGame();
            frame.dispose();
        }
        if(e.getKeyCode() == KeyEvent.VK_3) {
            child.dictionary();
            frame.dispose();
        }
    }

    /**
     * Release and typed events do nothing; all shortcut handling is in keyPressed.
     */
    @Override
    public void keyReleased(KeyEvent e) {    }

    @Override
    public void keyTyped(KeyEvent e) {    }
}
