/*
 * Builds a word-chain game on top of Dictionary. wordlist holds three random candidates drawn from
 * one letter's index file, and wordtrain holds the last three chosen words. checkWord tests a new
 * word against the newest of these, and printWordtrain shifts the new word in.
 */
package Classes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Random;

public class Wordtrain extends Dictionary {
	private boolean flag;
	private Voca wordlist[] = new Voca[3];
	private Voca wordtrain[] = new Voca[3];
	
	public Wordtrain() {
		for(int i = 0; i < 3; i++) {
			wordlist[i] = new Voca();
			wordtrain[i] = new Voca();
		}
	}
	
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	
	public boolean getFlag() {
		return flag;
	}
	
	public Voca[] getWordList() {
		return wordlist;
	}
	
	public Voca[] getWordtrain() {
		return wordtrain;
	}

	public Voca[] printWordtrain(Voca voca) {	
		// Shifts left and drops the oldest: [a, b, c] with d becomes [b, c, d]; the same array
		// object is returned.
		wordtrain[0] = wordtrain[1];
		wordtrain[1] = wordtrain[2];
		wordtrain[2] = voca;
		
		return wordtrain;
	}

	public Voca[] printWordList() throws IOException, URISyntaxException {
		Random random = new Random();
		
		// Adds 0 to 25 to 97, the character code of 'a', giving a lowercase letter from a to z.
		char alpha = (char)(random.nextInt(26) + 97);
		
		searchWordList(alpha);
		
		return wordlist;
	}

	public Voca[] printWordList(char alpha) throws IOException, URISyntaxException {
		searchWordList(alpha);
	
		return wordlist;
	}
	
	public boolean checkWord(String input) {
		String lastSpelling = wordtrain[2].getSpelling();

		if(lastSpelling.equals(""))
				return true;
		
		// Example: with apple last, the input egg matches on e. Empty input throws
		// StringIndexOutOfBoundsException.
		if(input.charAt(0) == lastSpelling.charAt(lastSpelling.length() - 1))
			return true;
		
		return false;
	}
	
	public void searchWordList(char alphabet) throws IOException, URISyntaxException {
		String word;
		int vocaNum = 0;
		int listNum = 0; 
		int[] ranNum = new int[3];
		Random random = new Random();
		BufferedReader in = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("index\\" + alphabet + ".txt").getPath().replace("%5c", "\\")));
		
		// The first pass only counts lines so that random indices can be drawn. The file must hold
		// at least three lines: zero makes nextInt throw, and one or two leave the distinct-index
		// loops unable to finish.
		while((in.readLine()) != null)
			vocaNum++;
		
		in.close();
		
		ranNum[0] = random.nextInt(vocaNum); 
		
		do {
			ranNum[1] = random.nextInt(vocaNum); 
		} while (ranNum[0] == ranNum[1]);

		do {
			ranNum[2] = random.nextInt(vocaNum); 
		} while (ranNum[0] == ranNum[2] || ranNum[1] == ranNum[2]);
		
		BufferedReader in2 = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("index\\" + alphabet + ".txt").getPath().replace("%5c", "\\")));
		
		// Chosen lines fill wordlist in file order, not draw order, and reuse the existing Voca
		// objects, so arrays returned earlier also show the new words.
		for(int i = 0; i < vocaNum; i++) {					
			if(i != ranNum[0] && i != ranNum[1] && i != ranNum[2]) {
				in2.readLine();
			} else {
				word = in2.readLine();
				
				wordlist[listNum].setSpelling(word.split(" ")[0]);
				wordlist[listNum].setInfo(word.split(" ")[1]);
				wordlist[listNum].setPicture(getClass().getClassLoader().getResource("image\\" + (wordlist[listNum].getSpelling()) + ".jpg"));
				wordlist[listNum].setSound(getClass().getClassLoader().getResource("sound\\" + (wordlist[listNum].getSpelling()) + ".wav"));

				listNum++;
			}
		}

		in2.close();
	}
}
