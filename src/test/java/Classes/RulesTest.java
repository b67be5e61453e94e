/*
 * Checks the model classes directly, without any window: the account check against saved values,
 * levels from experience, the chaining rule of the word train, the cards dealt for a letter,
 * dictionary lookups and what goal setting and reset write. Every test starts from the saved state
 * that account writes through the harness, in which the password is 1234 and the child is minsu.
 */
package Classes;

import static GUI.Harness.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules that the jobs rest on.
 */
public class RulesTest {
	/**
	 * Runs before each test, so a test that rewrites the files, as the reset test does, leaves no
	 * trace in the next one.
	 */
	@Before
	public void account() throws Exception {
		state("1234", "minsu", 0, 0, "0", "0");
	}

	@Test
	public void resetValuesMarkAnAccountThatDoesNotExist() throws Exception {
		Controller ctr = new Controller();
		assertFalse(ctr.checkParentAccount("0000"));
		assertTrue(ctr.checkParentAccount("1234"));
		assertFalse(ctr.checkChildAccount("name"));
		assertTrue(ctr.checkChildAccount("minsu"));
	}

	@Test
	public void childGainsALevelEveryFiftyExp() throws Exception {
		Child child = new Child(new Superman());
		// The level rises at exactly 50: 49 gives level 1 and 50 gives level 2, which fits exp /
		// 50 + 1 and the lv.3 shown for 120 in the GUI tests.
		child.setExp(49);
		assertEquals(1, child.getLevel());
		child.setExp(50);
		assertEquals(2, child.getLevel());
	}

	@Test
	public void aWordMustStartWithTheLastLetterOfTheTrain() throws Exception {
		Wordtrain train = new Wordtrain();
		// An empty train accepts any word; once apple is on it, a word must start with e.
		assertTrue(train.checkWord("zoo"));
		train.printWordtrain(new Voca("apple"));
		assertTrue(train.checkWord("egg"));
		assertFalse(train.checkWord("dog"));
	}

	@Test
	public void wordListDealsThreeDistinctWordsOfTheLetter() throws Exception {
		Wordtrain train = new Wordtrain();
		// Dealt twenty times, so that each deal, not just one, must give three different q words,
		// each with meaning, picture and sound.
		for(int i = 0; i < 20; i++) {
			Set<String> words = new HashSet<>();
			for(Voca voca : train.printWordList('q')) {
				assertEquals('q', voca.getSpelling().charAt(0));
				assertNotNull(voca.getInfo());
				assertNotNull(voca.getPicture());
				assertNotNull(voca.getSound());
				words.add(voca.getSpelling());
			}
			assertEquals(3, words.size());
		}
	}

	@Test
	public void onlyAWholeWordOfTheIndexIsFoundWithPictureAndSound() throws Exception {
		Dictionary dictionary = new Dictionary();
		// A prefix is not found, and a whole word gives its index; the meaning, picture and sound
		// then come from the last successful search.
		assertEquals(-1, dictionary.searchWord("ca"));
		assertEquals(0, dictionary.searchWord("cat"));
		assertEquals("고양이", dictionary.explainWord());
		// The resource path writes a backslash as %5c, so it is turned back before the file is
		// checked on disk.
		assertTrue(new File(dictionary.printPicture().getPath().replace("%5c", "\\")).isFile());
		assertTrue(new File(dictionary.playSound().getPath().replace("%5c", "\\")).isFile());
		Voca voca = new Voca("cat");
		assertEquals("고양이", voca.getInfo());
		assertEquals(dictionary.playSound(), voca.getSound());
		// A word missing from the index leaves the spelling null.
		assertNull(new Voca("cow").getSpelling());
	}

	@Test
	public void goalSettingAndResetRewriteTheSavedState() throws Exception {
		// Exp 70 and a message are set so that reset visibly clears them.
		state("1234", "minsu", 0, 70, "힘내", "0");
		Parent parent = new Parent(new Superman());
		parent.goalSetting(100, "장난감");
		assertEquals(Arrays.asList("100", "장난감"), Arrays.asList(read("superman\\goal.txt"), read("superman\\reward.txt")));
		parent.reset();
		assertEquals(Arrays.asList("0000", "name", "0", "0", "0", "0"), Arrays.asList(read("parent.txt"), read("child.txt"),
				read("superman\\goal.txt"), read("superman\\exp.txt"), read("superman\\message.txt"), read("superman\\reward.txt")));
		// Reset clears the Superman held in memory too, not only the files.
		assertEquals(0, parent.getSuperman().getExp());
	}
}
