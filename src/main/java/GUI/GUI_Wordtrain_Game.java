package GUI;

import Classes.Superman;
import Classes.Voca;
import Classes.Wordtrain;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Random;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

//놀이 GUI
public class GUI_Wordtrain_Game implements ActionListener, KeyListener{
	private Wordtrain wordtrain;//단어열차 클래스
	private Superman superman;//슈퍼맨 클래스
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtWord;
	private JTextField txtExplain;
	private JTextField txtWordtrain;
	private JLabel lblPicture;
	private JButton btnSound;
	private JButton btnNext;
	private JButton btnExit;
	/**
	 * temp is null until the first successful search. flag is -1 while no word is loaded and 0
	 * once one is. Sound and next run only at 0, so they never read temp before a search succeeds.
	 */
	private Voca temp;//단어 임시 저장용
	private int flag;//다음단계 진행 제한 변수
	private int score;//점수
	
	/**
	 * Create the frame.
	 */
	public GUI_Wordtrain_Game(Superman superman) {
		wordtrain=new Wordtrain();//단어열차 클래스 생성
		flag=-1;
		
		this.superman=superman;
		// Score starts from the saved experience and gains 10 per next, so exit writes a running
		// total: exp 30 plus two nexts saves 50.
		score=this.superman.getExp();
		
		frame=new JFrame();//프레임생성
		frame.setVisible(true);//프레임가시화
		frame.setTitle("Wordtrain Game");//프레임 제목
		// The window can only be left through exit(), which saves the score.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);//x버튼 닫기기능 제한
		frame.setBounds(100, 100, 1000, 600);//프레임 위치 및 크기
		
		contentPane=new JPanel();//패널생성
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		
		frame.setContentPane(contentPane);
		
		Random random=new Random();//랜덤함수로 초기 글자 출력
		// nextInt(26) gives 0..25, and adding 97 ('a') makes a lowercase letter: 0 → 'a', 25 →
		// 'z'.
		char init=(char)((random.nextInt(26))+97);//무작위 글자 부여
		txtWord=new JTextField();//글자 입력창
		txtWord.setText(String.valueOf(init));
		txtWord.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		txtWord.setBounds(44, 106, 300, 75);
		txtWord.setColumns(10);
		// Each focusable control gets this key listener, so the 1/2/3 shortcuts work whichever one
		// has focus.
		txtWord.addKeyListener(this);
		contentPane.add(txtWord);
		
		//소리 재생 키 라벨
		JLabel lblSound=new JLabel("1");
		lblSound.setHorizontalAlignment(SwingConstants.CENTER);
		lblSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblSound.setBounds(14, 206, 62, 53);
		contentPane.add(lblSound);
		
		//소리 재생 버튼
		btnSound=new JButton("Sound");
		btnSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnSound.setBounds(90, 192, 100, 100);
		btnSound.addActionListener(this);
		btnSound.addKeyListener(this);
		contentPane.add(btnSound);
		
		//다음단계 키 라벨
		JLabel lblNext=new JLabel("2");
		lblNext.setHorizontalAlignment(SwingConstants.CENTER);
		lblNext.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblNext.setBounds(194, 220, 45, 44);
		contentPane.add(lblNext);
		
		//다음단계 버튼
		btnNext=new JButton("Next");
		btnNext.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnNext.setBounds(241, 190, 100, 100);
		btnNext.addActionListener(this);
		btnNext.addKeyListener(this);
		contentPane.add(btnNext);
		
		//게임 종료키 라벨
		JLabel lblExit=new JLabel("3");
		lblExit.setHorizontalAlignment(SwingConstants.CENTER);
		lblExit.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblExit.setBounds(14, 378, 62, 53);
		contentPane.add(lblExit);
		
		//게임 종료버튼
		btnExit=new JButton("Exit");
		btnExit.setFont(new Font("맑은 고딕", Font.BOLD, 30));
		btnExit.setBounds(90, 380, 250, 50);
		btnExit.addActionListener(this);
		btnExit.addKeyListener(this);
		contentPane.add(btnExit);
		
		lblPicture=new JLabel();//사진 레이블
		lblPicture.setHorizontalAlignment(SwingConstants.CENTER);
		lblPicture.setBounds(525, 12, 350, 350);
		contentPane.add(lblPicture);
		
		txtExplain=new JTextField();//뜻 레이블
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, 30));
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);
		txtExplain.setBounds(405, 381, 550, 60);
		txtExplain.setColumns(10);
		contentPane.add(txtExplain);
		
		txtWordtrain=new JTextField();//단어 열차 레이블
		txtWordtrain.setFont(new Font("맑은 고딕", Font.BOLD, 40));
		txtWordtrain.setHorizontalAlignment(SwingConstants.CENTER);
		txtWordtrain.setBounds(14, 466, 950, 75);
		txtWordtrain.setColumns(10);
		contentPane.add(txtWordtrain);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==btnNext&&flag==0) {//다음 단계 진행 버튼 선택시 발생
			next();
			flag=-1;//상태 변경
		}
		if(e.getSource()==btnSound&&flag==0) {//소리 재생 버튼 선택시 발생
			playSound();
		}
		if(e.getSource()==btnExit) {//게임 종료 버튼 선택시 발생
			exit();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Enter on an empty field is ignored.
		if(e.getKeyCode()==KeyEvent.VK_ENTER&&!txtWord.getText().equals("")) {//엔터키 입력시 발생
			try {
				search();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		}
		if(e.getKeyCode()==KeyEvent.VK_1&&flag==0) {//소리 재생 단축키 입력시 발생
			playSound();
		}
		if(e.getKeyCode()==KeyEvent.VK_2&&flag==0) {//다음 단계 진행 단축키 입력시 발생
			next();
		}
		if(e.getKeyCode()==KeyEvent.VK_3) {//게임 종료 단축키 입력시 발생
			exit();
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {
		// Typing 1 in the word field inserts the digit; on release, the field is reset to the
		// looked-up spelling.
		if(e.getKeyCode()==KeyEvent.VK_1&&flag==0) {//소리 재생 단축키 해제시 발생
			txtWord.setText(temp.getSpelling());//글자 원래대로
		}
		// Releasing 2 finishes the next step: the field is cleared for a new word, and flag drops
		// to -1 until another search succeeds.
		if(e.getKeyCode()==KeyEvent.VK_2&&flag==0) {//다음 단계 진행 단축키 해제시 발생
			txtWord.setText("");//글자 초기화
			flag=-1;//상태 변경
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {}
	
	public void search() throws URISyntaxException {
		if(wordtrain.checkWord(txtWord.getText())) {//끝말잇기 가능한지 체크
			// Stays -1 if searchWord throws, so an I/O error is reported as an unknown word; only
			// 0 counts as found.
			int searchResult=-1;
			try {
				searchResult=wordtrain.searchWord(txtWord.getText());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			if(searchResult==0) {//입력한 단어가 있을시 발생
				try {
					temp=new Voca(txtWord.getText());
					// Paths carry a backslash as %5c; it is turned back into a backslash before
					// loading.
					ImageIcon img=new ImageIcon(temp.getPicture().getPath().replace("%5c", "\\"));
					lblPicture.setIcon(img);
					txtExplain.setText(temp.getInfo());
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				flag=0;//상태 변경
			}
			else {//입력한 단어가 없을시 발생
				JOptionPane.showMessageDialog(txtWord, "없는 단어입니다.");//경고창
			}
		}
		else {
			JOptionPane.showMessageDialog(txtWord, "끝말잇기가 되지 않습니다.");//경고창
		}
	}
	
	public void next() {
		wordtrain.printWordtrain(temp);//단어열차에 조건 단어 삽입
		// Needs at least three entries in getWordtrain(), shown in order 0 → 1 → 2.
		txtWordtrain.setText(wordtrain.getWordtrain()[0].getSpelling()+" → "+wordtrain.getWordtrain()[1].getSpelling()+" → "+wordtrain.getWordtrain()[2].getSpelling());
		//단어열차 출력
		txtExplain.setText("");//설명칸 초기화
		lblPicture.setIcon(null);//그림칸 초기화
		score+=10;//점수 추가
	}
	
	public void playSound() {
		try {
			File file=new File(temp.getSound().getPath().replace("%5c", "\\"));
			AudioInputStream ais=AudioSystem.getAudioInputStream(file);
			Clip clip=AudioSystem.getClip();
			clip.open(ais);
			ais.close();
			clip.addLineListener(event->{if(event.getType()==LineEvent.Type.STOP) clip.close();});//재생이 끝나면 라인 해제
			clip.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void exit() {
		try {
			// setExp replaces exp.txt and updates the shared superman, so every window sees the new total.
			superman.setExp(score);//경험치 저장
			new GUI_Child_Mode(superman);//아동 모드로
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Runs even if saving or opening child mode failed, so the window always closes.
		frame.dispose();//프레임 종료
	}
}
