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

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

//연습 GUI
public class GUI_Wordtrain_Practice implements ActionListener, KeyListener{
	private Wordtrain wordtrain;//단어열차 클래스
	private Superman superman;//슈퍼맨 클래스
	private JFrame frame;
	private JPanel contentPane;
	private JButton[] btnWord;
	private JTextField txtExplain;
	private JTextField txtWordtrain;
	private JLabel lblPicture;
	private JButton btnSound;
	private JButton btnNext;
	private JButton btnExit;
	private Voca temp;//단어 임시 저장용
	private int flag;//다음단계 진행 제한 변수
	
	/**
	 * Create the frame.
	 */
	public GUI_Wordtrain_Practice(Superman superman) throws URISyntaxException {
		// flag starts at -1, so sound and next stay off until a word card is picked.
		wordtrain=new Wordtrain();//단어열차 클래스 생성
		flag=-1;
		
		this.superman=superman;
		
		frame=new JFrame();//프레임생성
		frame.setVisible(true);//프레임가시화
		frame.setTitle("Wordtrain Pracice");//프레임 제목
		// The window can only be left through exit(), which reopens child mode.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);//x버튼 닫기기능 제한
		frame.setBounds(100, 100, 1000, 600);//프레임 위치 및 크기
		
		contentPane=new JPanel();//패널생성
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
	
		frame.setContentPane(contentPane);
		
		try {
			// Fills the list the buttons read below. If this throws, the loop still reads
			// getWordList() and needs three entries there.
			wordtrain.printWordList();//연습용 단어 3개 저장
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		//연습용 단어 3개 위치 및 내용 설정
		btnWord=new JButton[3];
		for(int i=0; i<3; i++) {
			btnWord[i]=new JButton();
			btnWord[i].setText(wordtrain.getWordList()[i].getSpelling());
			btnWord[i].setFont(new Font("맑은 고딕", Font.BOLD, 20));
			btnWord[i].setHorizontalAlignment(SwingConstants.CENTER);
			// Cards stack 60 apart at y 25, 85 and 145, each 50 high, beside the labels 1 to 3.
			btnWord[i].setBounds(90, 25+i*60, 250, 50);
			btnWord[i].addActionListener(this);
			btnWord[i].addKeyListener(this);
			contentPane.add(btnWord[i]);
		}
		
		//단어 1 선택 키 라벨
		JLabel lblWord1=new JLabel("1");
		lblWord1.setHorizontalAlignment(SwingConstants.CENTER);
		lblWord1.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblWord1.setBounds(14, 26, 62, 53);
		contentPane.add(lblWord1);
		
		//단어 2 선택 키 라벨
		JLabel lblWord2=new JLabel("2");
		lblWord2.setHorizontalAlignment(SwingConstants.CENTER);
		lblWord2.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblWord2.setBounds(13, 88, 62, 53);
		contentPane.add(lblWord2);
		
		//단어 3 선택 키 라벨
		JLabel lblWord3=new JLabel("3");
		lblWord3.setHorizontalAlignment(SwingConstants.CENTER);
		lblWord3.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblWord3.setBounds(14, 150, 62, 53);
		contentPane.add(lblWord3);
		
		//소리 재생 키 라벨
		JLabel lblSound=new JLabel("4");
		lblSound.setHorizontalAlignment(SwingConstants.CENTER);
		lblSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblSound.setBounds(14, 263, 62, 53);
		contentPane.add(lblSound);
		
		//소리 재생 버튼
		btnSound=new JButton("Sound");
		btnSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnSound.setBounds(90, 239, 100, 100);
		btnSound.addActionListener(this);
		btnSound.addKeyListener(this);
		contentPane.add(btnSound);
		
		//다음단계 키 라벨
		JLabel lblNext=new JLabel("5");
		lblNext.setHorizontalAlignment(SwingConstants.CENTER);
		lblNext.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblNext.setBounds(193, 264, 48, 50);
		contentPane.add(lblNext);
		
		//다음단계 버튼
		btnNext=new JButton("Next");
		btnNext.setFont(new Font("맑은 고딕", Font.BOLD, 25));
		btnNext.setBounds(242, 237, 100, 100);
		btnNext.addActionListener(this);
		btnNext.addKeyListener(this);
		contentPane.add(btnNext);
		
		//연습 종료키 라벨
		JLabel lblExit=new JLabel("6");
		lblExit.setHorizontalAlignment(SwingConstants.CENTER);
		lblExit.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblExit.setBounds(14, 378, 62, 53);
		contentPane.add(lblExit);
		
		//연습 종료버튼
		btnExit=new JButton("Exit");
		btnExit.setFont(new Font("맑은 고딕", Font.BOLD, 30));
		btnExit.setBounds(90, 384, 250, 50);
		btnExit.addActionListener(this);
		btnExit.addKeyListener(this);
		contentPane.add(btnExit);
		
		lblPicture=new JLabel();//사진 레이블
		lblPicture.setHorizontalAlignment(SwingConstants.CENTER);
		lblPicture.setBounds(531, 23, 350, 350);
		contentPane.add(lblPicture);
		
		txtExplain=new JTextField();//뜻 레이블
		// Output fields take no focus, so focus stays on a control that has the key listener and
		// the shortcuts keep working.
		txtExplain.setFocusable(false);
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, 40));
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);
		txtExplain.setBounds(414, 385, 550, 60);
		txtExplain.setColumns(10);
		contentPane.add(txtExplain);
		
		txtWordtrain=new JTextField();//단어 열차 레이블
		txtWordtrain.setFocusable(false);
		txtWordtrain.setFont(new Font("맑은 고딕", Font.BOLD, 40));
		txtWordtrain.setHorizontalAlignment(SwingConstants.CENTER);
		txtWordtrain.setBounds(14, 466, 950, 75);
		txtWordtrain.setColumns(10);
		contentPane.add(txtWordtrain);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		for(int i=0; i<3; i++) {//연습용 단어 3개 버튼들에 공통으로 적용
			if(e.getSource()==btnWord[i]) {//단어카드 선택시 발생
				search(i);
			}
		}
		if(e.getSource()==btnNext&&flag==0) {//다음단계 진행 버튼 선택시 발생
			try {
				next();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		}
		if(e.getSource()==btnSound&&flag==0) {//소리 재생 버튼 선택시 발생
			playSound();
		}
		if(e.getSource()==btnExit) {//연습 종료 버튼 선택시 발생
			exit();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Keys 1 to 3 are not gated by flag; picking another card just replaces temp.
		if(e.getKeyCode()==KeyEvent.VK_1) {//단어 1 선택 단축키 입력시 발생
			search(0);
		}
		if(e.getKeyCode()==KeyEvent.VK_2) {//단어 2 선택 단축키 입력시 발생
			search(1);
		}
		if(e.getKeyCode()==KeyEvent.VK_3) {//단어 3 선택 단축키 입력시 발생
			search(2);
		}
		if(e.getKeyCode()==KeyEvent.VK_4&&flag==0) {//소리 재생 단축키 입력시 발생
			playSound();
		}
		if(e.getKeyCode()==KeyEvent.VK_5&&flag==0) {//다음 단계 진행 단축키 입력시 발생
			try {
				next();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		}
		if(e.getKeyCode()==KeyEvent.VK_6) {//연습 종료 단축키 입력시 발생
			exit();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {}

	@Override
	public void keyTyped(KeyEvent e) {}
	
	public void search(int i) {//인자로 입력된 단어에 대한 처리
		try {
				// i must be 0..2. flag becomes 0 even when loading the Voca throws.
				temp=new Voca(btnWord[i].getText());
				ImageIcon img=new ImageIcon(temp.getPicture().getPath().replace("%5c", "\\"));
				lblPicture.setIcon(img);
				txtExplain.setText(temp.getInfo());
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			flag=0;
	}
	
	public void next() throws URISyntaxException {
		wordtrain.printWordtrain(temp);//단어열차에 조건 단어 삽입
		txtWordtrain.setText(wordtrain.getWordtrain()[0].getSpelling()+" → "+wordtrain.getWordtrain()[1].getSpelling()+" → "+wordtrain.getWordtrain()[2].getSpelling());//단어열차 출력
		try {
			// The next three practice words are chosen by the last letter of the current word:
			// after "apple" they are looked up by 'e'. An empty spelling makes charAt(-1) throw.
			wordtrain.printWordList(temp.getSpelling().charAt(temp.getSpelling().length()-1));//같은 뒤말잇기대상 연습 단어 세개 삽입
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		for(int i=0; i<3; i++) {//연습용 단어 3개 버튼들에 공통으로 적용
			btnWord[i].setText(wordtrain.getWordList()[i].getSpelling());
		}
		// Back to -1, so sound and next need a new card pick first.
		flag=-1;//상태 변경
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
			// Practice keeps no score; the Superman passed in goes back to child mode, and nothing
			// here changes it.
			new GUI_Child_Mode(superman);//아동 모드로
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		// Runs even if opening child mode throws, so the window always closes.
		frame.dispose();//프레임 종료
	}
}
