/*
 * Shows the start menu with three large buttons for parent mode, child mode and account setup.
 * Each is also reachable with the keys 1, 2 and 3 while a menu button has focus. Parent and child
 * mode are handed to the Controller, while account setup opens a GUI_Account that shares the same
 * Controller.
 */
package GUI;

import Classes.Controller;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class GUI_Main_View implements ActionListener, KeyListener {
    private Controller ctr;
    
	private JFrame frame;
	private JPanel contentPane;
	private JButton btnParentMode;
	private JButton btnChildMode;
	private JButton btnAccount;

	public GUI_Main_View(Controller ctr) {
	    this.ctr = ctr;
	    
		frame = new JFrame();
		frame.setTitle("Superman");
		frame.setVisible(true);
		// Closing this menu ends the whole JVM, while the other windows here either dispose
		// themselves or ignore the close box.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setBounds(100, 100, 918, 346);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		btnParentMode = new JButton("1. Parent Mode");
		btnParentMode.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnParentMode.setBounds(0, 0, 300, 300);
		btnParentMode.addActionListener(this);
		btnParentMode.addKeyListener(this);
		contentPane.add(btnParentMode);
		
		btnChildMode = new JButton("2. Child Mode");
		btnChildMode.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnChildMode.setBounds(300, 0, 300, 300);
		btnChildMode.addActionListener(this);
		btnChildMode.addKeyListener(this);
		contentPane.add(btnChildMode);
		
		btnAccount = new JButton("3. Account");
		btnAccount.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnAccount.setBounds(600, 0, 300, 300);
		btnAccount.addActionListener(this);
		btnAccount.addKeyListener(this);
		contentPane.add(btnAccount);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	    if(e.getSource() == btnParentMode) {
	        ctr.parentMode();
	    }
	    if(e.getSource() == btnChildMode) {
	        ctr.childMode();
	    }
	    // The menu stays open, and each press opens another GUI_Account, so several can be open at
	    // once.
	    if(e.getSource() == btnAccount) {
	        new GUI_Account(ctr);
	    }
	}

    @Override
    public void keyPressed(KeyEvent e) {
        // All three buttons carry this listener, so the shortcuts work whichever one has focus.
        if(e.getKeyCode() == KeyEvent.VK_1) {
            ctr.parentMode();
        }
        if(e.getKeyCode() == KeyEvent.VK_2) {
            ctr.childMode();
        }
        if(e.getKeyCode() == KeyEvent.VK_3) {
            new GUI_Account(ctr);
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {    }

    @Override
    public void keyTyped(KeyEvent e) {    }
}
