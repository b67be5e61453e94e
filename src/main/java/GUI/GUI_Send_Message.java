/*
 * Shows a small window where a typed line of text is passed to the Superman object received from
 * the caller when Send is clicked. The window closes only after that call returns without
 * throwing.
 */
package GUI;

import Classes.Superman;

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

//메세지 보내기 GUI
public class GUI_Send_Message implements ActionListener{
	private Superman superman;//슈퍼맨 클래스
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtMessage;
	private JButton btnSend;
	
	/**
	 * Create the frame.
	 */
	public GUI_Send_Message(Superman superman) {
		this.superman=superman;
		
		frame=new JFrame();//프레임생성
		frame.setVisible(true);//프레임가시화
		frame.setTitle("Send Message");//프레임 제목
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setBounds(100, 100, 662, 198);//프레임 위치 및 크기
		
		contentPane=new JPanel();//패널생성
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager, each component appears only where its setBounds places it.
		contentPane.setLayout(null);
		
		frame.setContentPane(contentPane);
		
		JLabel lblMsg=new JLabel("Message");//메세지 입력에 대한 라벨
		lblMsg.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblMsg.setHorizontalAlignment(SwingConstants.CENTER);
		lblMsg.setBounds(14, 22, 95, 50);
		contentPane.add(lblMsg);
		
		//입력한 메세지 디스플레이용 입력박스
		txtMessage=new JTextField();
		txtMessage.setBounds(123, 22, 500, 50);
		txtMessage.setColumns(10);
		contentPane.add(txtMessage);
		
		//보내기 버튼
		btnSend=new JButton("Send");
		btnSend.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnSend.setBounds(255, 84, 150, 50);
		btnSend.addActionListener(this);
		contentPane.add(btnSend);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only btnSend registers this listener, so this is the one source handled.
		if(e.getSource()==btnSend) {//보내기 버튼 선택시 발생
			try {
				// The field's text goes through unchecked, so an empty field sends an empty
				// string.
				this.superman.setMessage(txtMessage.getText());//슈퍼맨 클래스에 메세지전달
				// Disposing inside the try keeps the window open if setMessage throws, so the user
				// can press Send again.
				frame.dispose();//프레임종료
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
	}
}
