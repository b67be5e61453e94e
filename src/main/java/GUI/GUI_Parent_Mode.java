package GUI;

import Classes.Parent;
import Classes.Superman;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

//학부모 모드 GUI
public class GUI_Parent_Mode implements ActionListener{
	private Parent parent;//학부모 클래스
	private JFrame frame;
	private JPanel contentPane;
	private JButton btnSendMsg;
	private JButton btnGoalSetting;
	private JButton btnCheckGoal;
	private JButton btnReset;
	
	/**
	 * Create the frame.
	 */
	public GUI_Parent_Mode(Superman superman) {
		// Goal setting gets this Parent, while the message and goal-check windows get only its
		// Superman, so all three act on the same Superman.
		parent=new Parent(superman);
		
		frame=new JFrame();//프레임생성
		frame.setVisible(true);//프레임가시화
		frame.setTitle("Parent Mode");//프레임 제목
		// Closing this window disposes only it; the rest of the program keeps running.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setBounds(100, 100, 498, 466);//프레임 위치 및 크기
		
		contentPane=new JPanel();//패널생성
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager, setBounds fixes each button: four 75-high rows at y 12, 118, 228
		// and 335 fit in the 466-high frame.
		contentPane.setLayout(null);
		
		frame.setContentPane(contentPane);
		
		//메세지 보내기 버튼
		btnSendMsg=new JButton("1. Send Message");
		btnSendMsg.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnSendMsg.setBounds(14, 12, 450, 75);
		btnSendMsg.addActionListener(this);
		contentPane.add(btnSendMsg);
		
		//목표설정하기 버튼
		btnGoalSetting=new JButton("2. Goal Setting");
		btnGoalSetting.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnGoalSetting.setBounds(14, 118, 450, 75);
		btnGoalSetting.addActionListener(this);
		contentPane.add(btnGoalSetting);
		
		//목표확인하기 버튼
		btnCheckGoal=new JButton("3. Check Goal");
		btnCheckGoal.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnCheckGoal.setBounds(14, 228, 450, 75);
		btnCheckGoal.addActionListener(this);
		contentPane.add(btnCheckGoal);
		
		//리셋하기 버튼
		btnReset=new JButton("4. Reset");
		btnReset.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnReset.setBounds(14, 335, 450, 75);
		btnReset.addActionListener(this);
		contentPane.add(btnReset);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==btnSendMsg) {//메세지 보내기 버튼 선택시 발생
			new GUI_Send_Message(parent.getSuperman());
		}
		if(e.getSource()==btnGoalSetting) {//목표 설정하기 버튼 선택시 발생
			new GUI_Goal_Setting(parent);
		}
		if(e.getSource()==btnCheckGoal) {//목표 확인하기 버튼 선택시 발생
			new GUI_Check_Goal(parent.getSuperman());
		}
		// The frame closes even when reset throws; the URISyntaxException is only printed.
		if(e.getSource()==btnReset) {//리셋 버튼 선택
			try {
				parent.reset();//초기화
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
			frame.dispose();//프레임종료
		}
	}
}
