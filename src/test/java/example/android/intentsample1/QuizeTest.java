/*
 * Plays the second tab's ten-question quiz through its UI: each answer clicks a choice, reads and
 * confirms the alert dialog, then drains the main looper. Setup records every MediaPlayer built
 * while the tab starts and keys them by raw resource id, so tests can ask which sound plays. The
 * tests cover full marks, a wrong answer, the pass boundary between six and seven right, and
 * restarting mid-quiz or from the results.
 */
package example.android.intentsample1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizeTest {

	/** The right choice (1 to 3) for each of the ten questions. */
	private static final int[] RIGHT = {1, 1, 3, 1, 1, 2, 3, 1, 3, 1};

	/**
	 * Filled by the create listener in build order; sounds indexes the same shadows by source
	 * resource, a later player with the same resource replacing an earlier one.
	 */
	private final List<ShadowMediaPlayer> created = new ArrayList<>();
	private final Map<Integer, ShadowMediaPlayer> sounds = new HashMap<>();
	private Quize quize;

	@Before
	public void startQuiz() throws Exception {
		// The host has no media decoder: it is told each sound's length, and which player plays which.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
		quize = MainActivityTest.startTab("tab2");
		for (ShadowMediaPlayer shadow : created) {
			sounds.put(shadow.getSourceResId(), shadow);
		}
	}

	private String text(int id) {
		return ((TextView) quize.findViewById(id)).getText().toString();
	}

	/** Clicks a choice (1 to 3), confirms the dialog and returns its message. */
	private String answer(int choice) {
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
		quize.findViewById(buttons[choice - 1]).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		assertEquals("Information", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs any work the click posted, so question text and buttons are read only after
		// they change.
		shadowOf(Looper.getMainLooper()).idle();
		return message;
	}

	/** Answers all ten, the first rightCount of them rightly, and returns the result overlay. */
	private LinearLayout play(int rightCount) {
		for (int q = 0; q < 10; q++) {
			// A wrong pick is the next choice round-robin: 1 gives 2, 2 gives 3, 3 gives 1, so it
			// always differs from RIGHT[q] and stays in 1 to 3.
			answer(q < rightCount ? RIGHT[q] : RIGHT[q] % 3 + 1);
		}
		return resultOverlay();
	}

	private LinearLayout resultOverlay() {
		FrameLayout frame = quize.findViewById(R.id.frame);
		// The overlay is taken to be the frame's last child, so it must sit on top of the quiz
		// views.
		return (LinearLayout) frame.getChildAt(frame.getChildCount() - 1);
	}

	private static String overlay(LinearLayout result) {
		return ((TextView) result.getChildAt(0)).getText() + "|" + ((TextView) result.getChildAt(1)).getText();
	}

	private void assertQuestionOne() {
		assertEquals("第1問：文章の内容が正しいのは？", text(R.id.question));
		assertTrue(text(R.id.button1).startsWith("日本語は、日本語の使用人口"));
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
			assertTrue(quize.findViewById(id).isEnabled());
		}
	}

	@Test
	public void aWholeRightQuizScoresFullMarks() {
		assertQuestionOne();
		assertEquals("声優検定３級　サンプル問題\n（１０問）", text(R.id.title));
		assertEquals("正解です！現在1点", answer(1));
		assertTrue(sounds.get(R.raw.seikai2).isReallyPlaying());
		assertFalse(sounds.get(R.raw.hazure).isReallyPlaying());
		assertEquals("第2問：文章の内容が正しいのは？", text(R.id.question));
		// Answering question q+1 reports q+1 points, so this loop expects 2 through 9.
		for (int q = 1; q < 9; q++) {
			assertEquals("正解です！現在" + (q + 1) + "点", answer(RIGHT[q]));
		}
		assertEquals("第10問：次の単語に最も関連があるのは？", text(R.id.question));
		assertEquals("ブロードバンド", text(R.id.question1));
		// The last answer's message carries no running score; the overlay then reports 100% and
		// all three choices are disabled.
		assertEquals("正解です！", answer(1));
		assertEquals("\n満点合格!!\n\n（≧∀≦）\n|\n\nお疲れ様でした！\n\n正解率：100％", overlay(resultOverlay()));
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
			assertFalse(quize.findViewById(id).isEnabled());
		}
	}

	@Test
	public void aWrongAnswerNamesTheRightOneAndPlaysTheWrongSound() {
		assertEquals("残念！不正解です\n正解は...日本語は、日本語の使用人口から見れば、世界の「大国言語」。"
				+ "\u3000\u3000\u3000\u3000\u3000　でした", answer(3));
		assertTrue(sounds.get(R.raw.hazure).isReallyPlaying());
		assertFalse(sounds.get(R.raw.seikai2).isReallyPlaying());
		assertEquals("第2問：文章の内容が正しいのは？", text(R.id.question));
	}

	@Test
	public void sevenRightPassesAndSixFails() {
		// Seven right gives 70% and a pass; after restart, six right gives 60% and a fail, pinning
		// the pass mark between them.
		assertEquals("\n合格\n\n（＾ο＾）\n|\n\nお疲れ様でした！\n\n正解率：70％", overlay(play(7)));
		quize.findViewById(R.id.button4).performClick();
		assertEquals("\n不合格\n\n（；ω；）\n|\n\nお疲れ様でした！\n\n正解率：60％", overlay(play(6)));
	}

	@Test
	public void restartMidQuizAndOnTheResultsBeginsAgainAtZero() {
		answer(1);
		answer(1);
		Button restart = quize.findViewById(R.id.button4);
		restart.performClick();
		assertQuestionOne();
		// The two earlier answers are dropped: the first right answer after restart reports one
		// point.
		assertEquals("正解です！現在1点", answer(1));

		restart.performClick();
		LinearLayout result = play(0);
		assertTrue(overlay(result).startsWith("\n不合格"));
		restart.performClick();
		// Restarting from the results leaves the old overlay invisible and begins again at
		// question one with zero points.
		assertEquals(View.INVISIBLE, result.getVisibility());
		assertQuestionOne();
		assertEquals("正解です！現在1点", answer(1));
	}
}
