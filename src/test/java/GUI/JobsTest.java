/*
 * Drives the whole program through its Swing windows as a user would. Each test writes a saved
 * state, starts Main and finds the Superman frame. It then clicks buttons, types into fields and
 * sends key events straight to the components' listeners. Finally it reads back labels, fields and
 * the saved files. A test that needs other values for the windows to show writes the state and
 * launches again. The harness flushes the event queue before each lookup, so a window opened by
 * the last action is already visible.
 */
package GUI;

import static GUI.Harness.*;
import static org.junit.Assert.*;

import Classes.Main;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the program, started as Main starts it and driven through its windows.
 */
public class JobsTest {
	/**
	 * The mode choice frame of the latest launch, or null if Main did not show it.
	 */
	private JFrame main;

	@Before
	public void start() throws Exception {
		// Written before launch so Main starts from a known account.
		state("1234", "minsu", 0, 0, "0", "0");
		launch();
	}

	private void launch() throws Exception {
		// Closing first keeps windows of an earlier launch from being found by title.
		closeAll();
		Main.main(new String[0]);
		main = frame("Superman");
	}

	@After
	public void close() throws Exception {
		closeAll();
	}

	/**
	 * Goes through the password check with the saved password 1234 and returns the Parent Mode
	 * frame.
	 */
	private JFrame parentMode() throws Exception {
		click(button(main, "1. Parent Mode"));
		JFrame check = frame("Check Password");
		type(field(check, 0), "1234");
		click(button(check, "확인"));
		return frame("Parent Mode");
	}

	private JFrame childMode() throws Exception {
		click(button(main, "2. Child Mode"));
		return frame("Child Mode");
	}

	@Test
	public void startOpensTheModeChoice() throws Exception {
		assertNotNull(main);
		button(main, "1. Parent Mode");
		button(main, "2. Child Mode");
		button(main, "3. Account");
	}

	@Test
	public void accountIsCreatedFromModeChoiceWhileNoneExists() throws Exception {
		// With the reset values 0000 and name saved, key 2 on the mode choice opens account
		// creation rather than Child Mode; the goal 100 and exp 30 show that creating an account
		// sets both to 0.
		state("0000", "name", 100, 30, "0", "0");
		key(button(main, "2. Child Mode"), KeyEvent.VK_2);
		JFrame account = frame("Account");
		type(field(account, 0), "jiho");
		type(field(account, 1), "4321");
		click(button(account, "설정"));
		assertNull(frame("Account"));
		assertEquals(Arrays.asList("4321", "jiho", "0", "0"),
				Arrays.asList(read("parent.txt"), read("child.txt"), read("superman\\goal.txt"), read("superman\\exp.txt")));
		// Key 3 opens the Account window even while an account exists.
		key(button(main, "3. Account"), KeyEvent.VK_3);
		assertNotNull(frame("Account"));
	}

	@Test
	public void parentModeNeedsTheRightPassword() throws Exception {
		key(button(main, "1. Parent Mode"), KeyEvent.VK_1);
		JFrame check = frame("Check Password");
		type(field(check, 0), "9999");
		// A wrong password shows the message and leaves the check open with no Parent Mode frame.
		assertEquals("비밀번호가 틀렸습니다.", dialog(button(check, "확인")::doClick));
		assertNotNull(frame("Check Password"));
		assertNull(frame("Parent Mode"));
		type(field(check, 0), "1234");
		click(button(check, "확인"));
		assertNull(frame("Check Password"));
		assertNotNull(frame("Parent Mode"));
	}

	@Test
	public void sentMessageShowsInChildMenu() throws Exception {
		click(button(parentMode(), "1. Send Message"));
		JFrame send = frame("Send Message");
		type(field(send, 0), "잘했어");
		click(button(send, "Send"));
		assertEquals("잘했어", field(childMode(), 0).getText());
	}

	@Test
	public void goalAndRewardShowInChildMenuAndAGoalThatIsNoNumberChangesNothing() throws Exception {
		JFrame parent = parentMode();
		click(button(parent, "2. Goal Setting"));
		JFrame goal = frame("Goal Setting");
		type(field(goal, 0), "100");
		type(field(goal, 1), "장난감");
		click(button(goal, "Confirm"));
		click(button(parent, "2. Goal Setting"));
		goal = frame("Goal Setting");
		// Not a number, so this second setting is dropped entirely: the labels still show goal 100
		// and reward 장난감, and the reward file keeps 장난감 rather than 사탕.
		type(field(goal, 0), "many");
		type(field(goal, 1), "사탕");
		click(button(goal, "Confirm"));
		List<String> labels = labels(childMode());
		assertTrue(labels.toString(), labels.containsAll(Arrays.asList("목표 100", "보상 : 장난감")));
		assertEquals("장난감", read("superman\\reward.txt"));
	}

	@Test
	public void checkGoalShowsExpAndGoal() throws Exception {
		// Exp 40 and goal 100 are written and the program relaunched, so Check Goal shows 40 in
		// field 0 and 100 in field 1.
		state("1234", "minsu", 100, 40, "0", "0");
		launch();
		click(button(parentMode(), "3. Check Goal"));
		JFrame check = frame("Check Goal");
		assertEquals("40 / 100", field(check, 0).getText() + " / " + field(check, 1).getText());
	}

	@Test
	public void resetLeadsTheNextModeChoiceToAccountCreation() throws Exception {
		// Reset closes Parent Mode and saves 0000 and name, so the next choice of Parent Mode
		// opens Account instead of the password check.
		click(button(parentMode(), "4. Reset"));
		assertNull(frame("Parent Mode"));
		assertEquals("0000 name", read("parent.txt") + " " + read("child.txt"));
		click(button(main, "1. Parent Mode"));
		assertNotNull(frame("Account"));
		assertNull(frame("Check Password"));
	}

	@Test
	public void childMenuShowsNameLevelExpGoalRewardAndMessage() throws Exception {
		// Exp 120 shows as lv.3, and the labels come in this order.
		state("1234", "minsu", 200, 120, "힘내", "책");
		launch();
		JFrame child = childMode();
		assertEquals(Arrays.asList("minsu", "lv.3", "Exp 120", "목표 200", "보상 : 책"), labels(child));
		assertEquals("힘내", field(child, 0).getText());
	}

	@Test
	public void practiceDealsCardsAndChainsThemOnTheTrain() throws Exception {
		key(button(childMode(), "1. 연습하기"), KeyEvent.VK_1);
		// The title is written as the program sets it.
		JFrame practice = frame("Wordtrain Pracice");
		// The first three buttons are the cards; all three share a first letter and are distinct.
		List<JButton> cards = all(practice, JButton.class).subList(0, 3);
		String word = cards.get(0).getText();
		assertEquals(3, cards.stream().map(JButton::getText).filter(w -> w.charAt(0) == word.charAt(0)).distinct().count());
		// On a card, key 1 shows its picture and meaning, key 4 plays its sound with nothing
		// printed to System.err, key 5 puts the word on the train and deals new cards that start
		// with its last letter, and key 6 returns to Child Mode.
		key(cards.get(0), KeyEvent.VK_1);
		assertTrue(picture(practice) > 0);
		assertFalse(field(practice, 0).getText().isEmpty());
		assertEquals("", errors(keyOn(cards.get(0), KeyEvent.VK_4)));
		key(cards.get(0), KeyEvent.VK_5);
		assertTrue(field(practice, 1).getText().endsWith(word));
		for(JButton card : cards)
			assertEquals(word.charAt(word.length() - 1), card.getText().charAt(0));
		key(cards.get(0), KeyEvent.VK_6);
		assertNull(frame("Wordtrain Pracice"));
		assertNotNull(frame("Child Mode"));
	}

	private JFrame game() throws Exception {
		key(button(childMode(), "1. 연습하기"), KeyEvent.VK_2);
		return frame("Wordtrain Game");
	}

	/**
	 * Enter checks the word, and key 2 adds it to the train.
	 */
	private void play(JFrame game, String word) throws Exception {
		type(field(game, 0), word);
		key(field(game, 0), KeyEvent.VK_ENTER);
		key(field(game, 0), KeyEvent.VK_2);
	}

	/** Enter on a word of the index shows its meaning and picture, and key 1 plays its sound. */
	private void lookUp(JFrame frame, String spelling, String meaning) throws Exception {
		JTextField word = field(frame, 0);
		type(word, spelling);
		key(word, KeyEvent.VK_ENTER);
		assertEquals(meaning, field(frame, 1).getText());
		assertTrue(picture(frame) > 0);
		assertEquals("", errors(keyOn(word, KeyEvent.VK_1)));
	}

	@Test
	public void gameChainsWordsAndItsPointsReachEveryWindow() throws Exception {
		JFrame game = game();
		JTextField word = field(game, 0);
		lookUp(game, "apple", "사과");
		key(word, KeyEvent.VK_2);
		assertTrue(field(game, 2).getText().endsWith("apple"));
		type(word, "dog");
		// dog does not start with e, the last letter of apple, so the chaining message comes
		// first; eel starts with e but is not in the index.
		assertEquals("끝말잇기가 되지 않습니다.", dialog(keyOn(word, KeyEvent.VK_ENTER)));
		type(word, "eel");
		assertEquals("없는 단어입니다.", dialog(keyOn(word, KeyEvent.VK_ENTER)));
		play(game, "egg");
		key(word, KeyEvent.VK_3);
		assertNull(frame("Wordtrain Game"));
		assertTrue(labels(frame("Child Mode")).contains("Exp 20"));
		assertEquals("20", read("superman\\exp.txt"));

		assertTrue(labels(childMode()).contains("Exp 20"));
		click(button(parentMode(), "3. Check Goal"));
		assertEquals("20", field(frame("Check Goal"), 0).getText());
		game = game();
		type(field(game, 0), "cat");
		key(field(game, 0), KeyEvent.VK_ENTER);
		click(button(game, "Next"));
		click(button(game, "Next"));
		// The two Next clicks and cat leave this text on a freshly opened train.
		assertEquals(" →  → cat", field(game, 2).getText());
		key(field(game, 0), KeyEvent.VK_3);
		assertEquals("30", read("superman\\exp.txt"));
	}

	@Test
	public void dictionaryLooksUpWords() throws Exception {
		key(button(childMode(), "1. 연습하기"), KeyEvent.VK_3);
		JFrame dictionary = frame("Dictionary");
		lookUp(dictionary, "zebra", "얼룩말");
		JTextField word = field(dictionary, 0);
		type(word, "zzz");
		assertEquals("없는 단어입니다.", dialog(keyOn(word, KeyEvent.VK_ENTER)));
		// The lookup is case-sensitive, so Zebra is not found although zebra is.
		type(word, "Zebra");
		assertEquals("없는 단어입니다.", dialog(keyOn(word, KeyEvent.VK_ENTER)));
		key(word, KeyEvent.VK_2);
		assertNull(frame("Dictionary"));
		assertNotNull(frame("Child Mode"));
	}
}
