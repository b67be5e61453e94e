/*
 * Puts a password prompt in front of parent mode. The typed text goes to Controller.checkPassword,
 * and only a true result closes this window and opens GUI_Parent_Mode for the same Superman. A
 * wrong password leaves the window open so the user can try again.
 */
package GUI;

import Classes.Controller;
import Classes.Superman;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Check_Password implements ActionListener {
    private Controller ctr;
    /**
     * Kept only to pass on to GUI_Parent_Mode after a correct password.
     */
    private Superman superman;
    
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtPassword;
	private JButton btnConfirm;

	public GUI_Check_Password(Controller ctr, Superman superman) {
	    this.ctr = ctr;
	    this.superman = superman;
	    
		frame = new JFrame();
		frame.setVisible(true);
		frame.setTitle("Check Password");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setBounds(100, 100, 451, 156);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		JLabel lblPassword = new JLabel("비밀번호");
		lblPassword.setHorizontalAlignment(SwingConstants.CENTER);
		lblPassword.setBounds(58, 22, 90, 35);
		contentPane.add(lblPassword);
		
		txtPassword = new JTextField();
		txtPassword.setBounds(162, 27, 196, 30);
		contentPane.add(txtPassword);
		txtPassword.setColumns(10);
		
		btnConfirm = new JButton("확인");
		btnConfirm.setBounds(172, 69, 100, 30);
		btnConfirm.addActionListener(this);
		contentPane.add(btnConfirm);
	}
	
    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == btnConfirm) {
            // The prompt is disposed before the parent view is created, so it does not stay open
            // behind it.
            if(ctr.checkPassword(txtPassword.getText()) == true) {
                frame.dispose();
                new GUI_Parent_Mode(superman);
            }
            else {
                // The dialog is anchored to the password field, and the typed text stays in place
                // so it can be corrected.
                JOptionPane.showMessageDialog(txtPassword, "비밀번호가 틀렸습니다.");
            }
        }
    }
}
