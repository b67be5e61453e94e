/*
 * Lets the child look up a word. Pressing Enter in the word field calls Dictionary.searchWord, and
 * a result of 0 shows the word's picture and explanation and unlocks the sound. The flag field
 * gates playback: it starts at -1, is set to 0 by the first successful search, and is never reset.
 * Keys 1 and 2 do the same as the Sound and Exit buttons, and Exit is the only way out; it reopens
 * child mode.
 */
package GUI;

import Classes.Dictionary;
import Classes.Superman;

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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GUI_Dictionary implements ActionListener, KeyListener {
    private Dictionary dictionary;
    private Superman superman;
    
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtWord;
	private JTextField txtExplain;
	private JLabel lblPicture;
	private JButton btnSound;
	private JButton btnExit;
	/**
	 * Stays -1 until a search succeeds and is then 0 for the rest of the window's life, so after a
	 * later failed search the previous word can still be played.
	 */
	private int flag = -1;

	public GUI_Dictionary(Superman superman) {
	    dictionary = new Dictionary();
	    this.superman = superman;
	    
		frame = new JFrame();
		frame.setVisible(true);
		frame.setTitle("Dictionary");
		// The close box does nothing, so Exit, by button or by key 2, is the only way to leave
		// this window.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.setBounds(100, 100, 815, 497);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		txtWord = new JTextField();
		txtWord.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		txtWord.setBounds(52, 57, 300, 75);
		txtWord.setColumns(10);
		txtWord.addKeyListener(this);
		contentPane.add(txtWord);
		
		JLabel lblSound = new JLabel("1");
		lblSound.setHorizontalAlignment(SwingConstants.CENTER);
		lblSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblSound.setBounds(35, 166, 62, 53);
		contentPane.add(lblSound);
		
		btnSound = new JButton("Sound");
		btnSound.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		btnSound.setBounds(113, 144, 100, 100);
		btnSound.addActionListener(this);
		btnSound.addKeyListener(this);
		contentPane.add(btnSound);
		
		JLabel lblExit = new JLabel("2");
		lblExit.setHorizontalAlignment(SwingConstants.CENTER);
		lblExit.setFont(new Font("맑은 고딕", Font.BOLD, 20));
		lblExit.setBounds(35, 260, 50, 50);
		contentPane.add(lblExit);
		
		btnExit = new JButton("Exit");
		btnExit.setFont(new Font("맑은 고딕", Font.BOLD, 30));
		btnExit.setBounds(112, 260, 240, 50);
		btnExit.addActionListener(this);
		btnExit.addKeyListener(this);
		contentPane.add(btnExit);
		
		lblPicture = new JLabel();
		lblPicture.setHorizontalAlignment(SwingConstants.CENTER);
		lblPicture.setBounds(413, 12, 350, 350);
		contentPane.add(lblPicture);
		
		txtExplain = new JTextField();
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, 30));
		txtExplain.setFocusable(false);
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);
		txtExplain.setBounds(14, 374, 749, 64);
		contentPane.add(txtExplain);
		txtExplain.setColumns(10);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	    if(e.getSource() == btnSound && flag == 0) {
            playSound();
        }
	    if(e.getSource() == btnExit) {
	        exit();
	    }
	}

    @Override
    public void keyPressed(KeyEvent e) {
        // Stays -1 if searchWord throws, so an I/O or URI failure is reported to the user as an
        // unknown word.
        int searchResult = -1;
        
        if(e.getKeyCode() == KeyEvent.VK_ENTER) {
            // An empty field is skipped instead of searched, but text made only of spaces is still
            // searched.
            if(txtWord.getText().equals("") == false) {
                try {
                    try {
                        searchResult = dictionary.searchWord(txtWord.getText());
                    } catch (URISyntaxException e1) {
                        e1.printStackTrace();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                
                if(searchResult == 0) {                    
                    // Each "%5c" in the path is replaced with a backslash before ImageIcon loads
                    // it, so img%5ccat.png becomes img\cat.png.
                    ImageIcon img = new ImageIcon(dictionary.printPicture().getPath().replace("%5c","\\"));
                    lblPicture.setIcon(img);
                    txtExplain.setText(dictionary.explainWord());
                    
                    flag = 0;
                }
                else {
                    JOptionPane.showMessageDialog(txtWord, "없는 단어입니다.");
                }
            }
        }
        // These checks run for every pressed key, including keys typed into txtWord, so typing 2
        // in the field exits, and typing 1 plays the sound once a word has been found.
        if(e.getKeyCode() == KeyEvent.VK_1 && flag == 0) {
            playSound();
        }
        if(e.getKeyCode() == KeyEvent.VK_2) {
            exit();
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // When 1 is released, the field is reset to the current word's spelling, which overwrites
        // the 1 that the keystroke typed into txtWord.
        if(e.getKeyCode() == KeyEvent.VK_1 && flag == 0) {
            txtWord.setText(dictionary.getVoca().getSpelling());
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {    }
    
    public void playSound() {
        try {
            File file = new File(dictionary.playSound().getPath().replace("%5c","\\"));
            
            AudioInputStream ais = AudioSystem.getAudioInputStream(file);
            Clip clip = AudioSystem.getClip();
            clip.open(ais);
            // The stream can be closed once open has returned, because the clip keeps its own copy
            // of the audio data.
            ais.close();
            // The clip gives its line back once it has played to the end.
            clip.addLineListener(event -> {
                if(event.getType() == LineEvent.Type.STOP)
                    clip.close();
            });
            clip.start();
        } catch(Exception e1) {
            // Any failure, such as a missing file or an unsupported format, is printed and no
            // sound plays.
            e1.printStackTrace();
        }
    }
    
    public void exit() {
        try {
            // Child mode is opened before this frame is disposed; if its constructor throws
            // FileNotFoundException, the trace is printed and this window still closes.
            new GUI_Child_Mode(superman);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        frame.dispose();
    }
}
