package Classes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

public class Dictionary {
	private Voca voca;

	public Dictionary() {
		voca = new Voca();
	}
	
	public Voca getVoca() {
		return voca;
	}
	
	public void setVoca(Voca voca) {
		this.voca = voca;
	}
	
	/**
	 * Returns 0 and fills voca in place for the first line whose first word equals target. Returns
	 * -1 when nothing matches, when no index file exists for the first character (an uppercase
	 * letter, a digit) or the file cannot be read. The target must not be empty, because its first
	 * character picks the index file.
	 */
	public int searchWord(String target) throws IOException, URISyntaxException {	
		try {
			URL index = getClass().getClassLoader().getResource("index\\" + target.charAt(0) + ".txt");
			if(index == null)
				return -1;
			BufferedReader in = new BufferedReader(new FileReader(index.getPath().replace("%5c", "\\")));
			String word; 
			while((word = in.readLine()) != null) {
				// Each line is "spelling info"; only the second space-separated token is kept as
				// info.
				if(target.equals(word.split(" ")[0])) {
					voca.setSpelling(word.split(" ")[0]);
					voca.setInfo(word.split(" ")[1]);
					// getResource yields null when no such image or sound exists.
					voca.setPicture(getClass().getClassLoader().getResource("image\\" + (voca.getSpelling()) + ".jpg"));
					voca.setSound(getClass().getClassLoader().getResource("sound\\" + (voca.getSpelling()) + ".wav"));
					in.close();
					return 0;
				}
			}
			
			in.close();
		} catch(IOException e) {
			e.printStackTrace();
		}

		return -1;
	}
		
	public String explainWord() {
		return voca.getInfo();
	}
	
	public URL printPicture() {
		return voca.getPicture();
	}
	
	public URL playSound() {
		return voca.getSound();
	}
}
