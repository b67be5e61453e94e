/*
 * Holds one word's spelling, its explanation and the URLs of its image and sound resources, filled
 * by setters or by scanning the index file picked by the word's first character.
 */
package Classes;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

public class Voca {	
	private String spelling;
	private String information;
	private URL picture;
	private URL sound;
		
	public Voca() {
		// An empty spelling marks an unused slot; Wordtrain.checkWord accepts any input while its
		// newest slot still has it.
		spelling = "";
		information = null;
		picture = null;
		sound = null;
	}
	
	public Voca(String target) throws FileNotFoundException {
		try {
			BufferedReader in = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("index\\" + target.charAt(0) + ".txt").getPath().replace("%5c", "\\")));
			String word; 
			while((word = in.readLine()) != null) {
				// There is no break, so when several lines share the spelling the last one wins,
				// and with no match the fields stay null. Only the second space-separated token
				// becomes the information, and a line without a space throws
				// ArrayIndexOutOfBoundsException.
				if(target.equals(word.split(" ")[0])) {
					spelling = word.split(" ")[0];
					information = word.split(" ")[1];
					picture = getClass().getClassLoader().getResource("image\\" + spelling + ".jpg");
					sound = getClass().getClassLoader().getResource("sound\\" + spelling + ".wav");
				}
			}
			
			in.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public String getSpelling() {
		return spelling;
	}
	
	public void setSpelling(String spelling) {
		this.spelling = spelling;
	}
	
	public String getInfo() {
		return information;
	}
	
	public void setInfo(String information) {
		this.information = information;
	}
	
	public URL getPicture() {
		return picture;
	}
	
	public void setPicture(URL url) {	
		picture = url;
	}
	
	public URL getSound() {
		return sound;
	}
	
	public void setSound(URL url) {
		sound = url;
	}	
}
