/*
 * Collects a child's name and a parent password in two text fields and, when the confirm button is
 * pressed, passes both strings to Controller.account and closes the window. The constructor builds
 * and shows the frame and registers this object as the button's listener.
 */
package GUI;

import Classes.Controller;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Account implements ActionListener {
    /**
     * Controller supplied by the caller; it is the only place the entered values are sent.
     */
    private Controller ctr;
    
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtName;
	private JTextField txtPassword;
	private JButton btnConfirm;

	public GUI_Account(Controller ctr) {
	    this.ctr = ctr;
	    
		frame = new JFrame();
		frame.setTitle("Account");
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setBounds(100, 100, 480, 476);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With a null layout, each component's position comes from its setBounds call, and
		// resizing the frame does not move anything.
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		JLabel lblName = new JLabel("아이 이름");
		lblName.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblName.setHorizontalAlignment(SwingConstants.CENTER);
		lblName.setBounds(14, 91, 160, 50);
		contentPane.add(lblName);
		
		txtName = new JTextField();
		txtName.setBounds(215, 91, 200, 50);
		txtName.setColumns(10);
		contentPane.add(txtName);
		
		JLabel lblPassword = new JLabel("부모님 비밀번호");
		lblPassword.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblPassword.setHorizontalAlignment(SwingConstants.CENTER);
		lblPassword.setBounds(14, 214, 160, 50);
		contentPane.add(lblPassword);
		
		txtPassword = new JTextField();
		txtPassword.setColumns(10);
		txtPassword.setBounds(215, 214, 200, 50);
		contentPane.add(txtPassword);
		
		btnConfirm = new JButton("설정");
		btnConfirm.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnConfirm.setBounds(160, 335, 150, 50);
		btnConfirm.addActionListener(this);
		contentPane.add(btnConfirm);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	    // Both fields are read when the button is clicked; empty fields are passed on as empty
	    // strings with no check here.
	    if(e.getSource() == btnConfirm) {
	        try {
                ctr.account(txtName.getText(), txtPassword.getText());     // 아이의 수퍼맨 저장
            } catch (URISyntaxException e1) {

                e1.printStackTrace();
            }
	        // Disposal follows the try block, so the window closes even when account throws
	        // URISyntaxException and only the stack trace is printed.
	        frame.dispose();
	    }
	}
}
