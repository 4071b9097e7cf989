/*
 * Plays the dots-and-boxes screens under Robolectric: single player against the computer, two
 * players, and the achievements screen. The helpers open a screen from its games menu tile and tap
 * line views by tag "H,row,col" or "V,row,col". After each tap they advance the clock so the
 * computer's delayed reply runs. Other helpers preset the LinesX and LinesY arrays directly, count
 * drawn lines, and read box colours and the result dialog's background. Tests write the game's
 * public fields before tapping, so one tap can reach the end of a game or a chosen position.
 */
package com.meltaro.politica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activities.MainGameScreen;
import activities.MetroApplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltaro.dubaitram.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	@After
	public void tearDown() throws Exception {
		testsupport.Reset.all();
	}

	/** Taps the given tile of the games menu (past its first-time notice) and returns what it starts. */
	static Intent open(int tile, Class<? extends Activity> screen) {
		// A stored IsFirst of 1 skips the first-time notice, so the tile's click starts its screen
		// at once.
		MetroApplication.setInteger("IsFirst", 1);
		MainGameScreen menu = Robolectric.buildActivity(MainGameScreen.class).setup().get();
		menu.findViewById(tile).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Taps a line view of the board, then lets the computer's move (200 ms later) run. */
	static void tap(Activity game, String tag) {
		// idleFor advances the looper clock 200 ms, so a computer move posted by the click has run
		// when tap returns.
		game.findViewById(R.id.rlGameScreen).findViewWithTag(tag).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/**
	 * Marks every line drawn, then clears each named tag: H picks x, anything else picks y, and
	 * the two numbers index it. For example "V,4,5" clears y[4][5]. Only the arrays change, not
	 * the line views.
	 */
	static void drawAllBut(boolean[][] x, boolean[][] y, String... missing) {
		for (boolean[] row : x)
			Arrays.fill(row, true);
		for (boolean[] row : y)
			Arrays.fill(row, true);
		for (String tag : missing) {
			String[] p = tag.split(",");
			(p[0].equals("H") ? x : y)[Integer.parseInt(p[1])][Integer.parseInt(p[2])] = false;
		}
	}

	/**
	 * Counts true entries in both arrays; a full single-player board has 60, 30 horizontal in 6x5
	 * and 30 vertical in 5x6.
	 */
	static int drawn(PlayerVsAI g) {
		int count = 0;
		for (boolean[][] lines : new boolean[][][] {g.LinesX, g.LinesY})
			for (boolean[] row : lines)
				for (boolean line : row)
					count += line ? 1 : 0;
		return count;
	}

	static int colour(List<ImageView> boxes, int i) {
		return ((ColorDrawable) boxes.get(i).getBackground()).getColor();
	}

	/**
	 * The resource id the dialog's background was created from, which tells the win, lose and draw
	 * dialogs apart.
	 */
	static int dialogBackground(PlayerVsAI g) {
		return shadowOf(g.dialogWhoWin.findViewById(R.id.bg_dialog).getBackground()).getCreatedFromResId();
	}

	static PlayerVsAI newGame() {
		return Robolectric.buildActivity(PlayerVsAI.class).setup().get();
	}

	@Test
	public void singlePlayerPlaysAWholeGameThenPlaysAgain() {
		PlayerVsAI g = Robolectric.buildActivity(PlayerVsAI.class, open(R.id.btn_single_player, PlayerVsAI.class)).setup().get();
		// This click is not followed by idling, so the computer's reply is still pending when
		// H,5,4 is tapped. That tap is refused with a toast, which leaves two lines down: H,0,0
		// and the computer's reply.
		g.findViewById(R.id.rlGameScreen).findViewWithTag("H,0,0").performClick();
		tap(g, "H,5,4");
		assertEquals("Wait Please", ShadowToast.getTextOfLatestToast());
		assertEquals(2, drawn(g));
		// Each pass finds the lowest-numbered free line, numbered 0–29 for LinesX[i/5][i%5] and
		// 30–59 for LinesY[(i-30)/6][(i-30)%6]. The downward scan makes the last assignment the
		// lowest; for example i=37 gives "V,1,1". The 60-move cap ends the loop if no dialog
		// appears.
		for (int move = 0; g.dialogWhoWin == null && move < 60; move++) {
			String next = null;
			for (int i = 59; i >= 0; i--)
				if (!(i < 30 ? g.LinesX[i / 5][i % 5] : g.LinesY[(i - 30) / 6][(i - 30) % 6]))
					next = i < 30 ? "H," + i / 5 + "," + i % 5 : "V," + (i - 30) / 6 + "," + (i - 30) % 6;
			tap(g, next);
		}
		// The 25 boxes cannot split evenly, so won alone decides which dialog and which total are
		// expected.
		boolean won = g.playerScore > g.AIPlayerScore;
		assertEquals(25, g.playerScore + g.AIPlayerScore);
		assertEquals(60, drawn(g));
		assertEquals(won ? R.drawable.bg_dialog_win : R.drawable.bg_dialog_lose, dialogBackground(g));
		assertEquals(won ? 1 : 0, MetroApplication.getInteger("TOTAL_NUMBER_Win_AI"));
		assertEquals(won ? 0 : 1, MetroApplication.getInteger("TOTAL_NUMBER_Lose_AI"));
		assertEquals("Player 2\n     " + g.AIPlayerScore + "  ", g.tvPlayer2.getText().toString());

		// Play again hides the dialog and clears lines, scores, labels and box backgrounds back to
		// transparent.
		g.dialogWhoWin.findViewById(R.id.btn_play_again).performClick();
		assertFalse(g.dialogWhoWin.isShowing());
		assertEquals(0, drawn(g));
		assertEquals(0, g.playerScore + g.AIPlayerScore);
		assertEquals("Player 1\n     0  ", g.tvPlayer1.getText().toString());
		assertEquals(Color.TRANSPARENT, colour(g.imagesViews, 0));
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) g.imageViewsX[0][0].getBackground()).getColor());
	}

	@Test
	public void lastBoxEndsTheGameWithTheDialogOfItsResultAndTheTotalsShow() throws Exception {
		PlayerVsAI g = newGame();
		drawAllBut(g.LinesX, g.LinesY, "H,5,4");
		// With 12 each and only H,5,4 free, the player's tap closes the last box for 13 to 12, a
		// win.
		g.playerScore = g.AIPlayerScore = 12;
		tap(g, "H,5,4");
		assertEquals(R.drawable.bg_dialog_win, dialogBackground(g));
		g.dialogWhoWin.findViewById(R.id.btn_play_again).performClick();

		drawAllBut(g.LinesX, g.LinesY, "H,5,4", "V,4,5");
		g.playerScore = g.AIPlayerScore = 12;
		// This leaves the last box one side short, so the computer draws H,5,4 and wins 13 to 12.
		tap(g, "V,4,5");
		assertEquals(13, g.AIPlayerScore);
		assertEquals(R.drawable.bg_dialog_lose, dialogBackground(g));

		// 25 boxes never split evenly, so a draw is reached only through the dialog itself.
		Method show = PlayerVsAI.class.getDeclaredMethod("showDialog", int.class, int.class);
		// showDialog is private; reflection calls it with equal scores to reach the draw
		// background.
		show.setAccessible(true);
		show.invoke(g, 12, 12);
		assertEquals(R.drawable.draw_dialog, dialogBackground(g));
		g.dialogWhoWin.findViewById(R.id.btn_quit).performClick();
		assertTrue(g.isFinishing());

		// Totals from the two games above: one single-player win and one loss, no multiplayer.
		// Runs of whitespace collapse to one space before the comparison.
		AcheivementsActivity a = Robolectric.buildActivity(AcheivementsActivity.class).setup().get();
		assertEquals("Single player 1 Multiplayer 0", ((TextView) a.findViewById(R.id.tv_win_value)).getText().toString().replaceAll("\\s+", " "));
		assertEquals("Single player 1 Multiplayer 0", ((TextView) a.findViewById(R.id.tv_lose_score)).getText().toString().replaceAll("\\s+", " "));
	}

	@Test
	public void achievementsWaitForSignInThenShowTotalsAndOpenGamesScreens() {
		MetroApplication.setInteger("TOTAL_NUMBER_Win_AI", 3);
		MetroApplication.setInteger("TOTAL_NUMBER_Lose_AI", 2);
		MetroApplication.setInteger("win", 5);
		MetroApplication.setInteger("lose", 4);
		// Only create() runs here, so the wait view shows. start and resume then reveal the
		// totals: single player from the TOTAL_NUMBER_ keys, multiplayer from win and lose.
		ActivityController<AcheivementsActivity> c = Robolectric.buildActivity(AcheivementsActivity.class, open(R.id.btn_game_score, AcheivementsActivity.class)).create();
		AcheivementsActivity a = c.get();
		assertEquals(View.VISIBLE, a.findViewById(R.id.screen_wait).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.acheivements_screen).getVisibility());
		c.start().resume();
		assertEquals(View.GONE, a.findViewById(R.id.screen_wait).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.acheivements_screen).getVisibility());
		assertEquals("Single player 3 Multiplayer 5", ((TextView) a.findViewById(R.id.tv_win_value)).getText().toString().replaceAll("\\s+", " "));
		assertEquals("Single player 2 Multiplayer 4", ((TextView) a.findViewById(R.id.tv_lose_score)).getText().toString().replaceAll("\\s+", " "));
		a.findViewById(R.id.btnShowAcheivements).performClick();
		// Each button starts an activity for result with a Google Play Games view action.
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
		a.findViewById(R.id.btnShowLeaderBoard).performClick();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void twoPlayersPassTurnsUnlessABoxClosesAndColourTheirBoxes() {
		PlayerVsPlayer g = Robolectric.buildActivity(PlayerVsPlayer.class, open(R.id.btn_multi_player, PlayerVsPlayer.class)).setup().get();
		// On the 4x4 board a line that closes nothing passes the turn to the second player.
		tap(g, "H,0,0");
		assertFalse(g.firstPlayer);
		tap(g, "H,1,0");
		tap(g, "V,0,0");
		tap(g, "V,0,1");
		// With H,0,0, H,1,0 and V,0,0 already drawn, V,0,1 closes box 0 for the second player.
		// That player keeps the turn, and the box turns yellow.
		assertEquals(Color.YELLOW, colour(g.imagesViews, 0));
		assertFalse(g.firstPlayer);
		// Tapping a line that is already drawn changes nothing, including the turn.
		tap(g, "V,0,1");
		assertFalse(g.firstPlayer);
		tap(g, "H,4,3");
		assertTrue(g.firstPlayer);
		// Box 1 was never closed and keeps white.
		assertEquals(Color.WHITE, colour(g.imagesViews, 1));
	}

	/** Closes a box on each border, from each side, and two at once; the player keeps the turn. */
	static void closeEveryKindOfBox(Activity g, boolean[][] x, boolean[][] y, List<ImageView> boxes, int n, int colour) {
		// The last lines for an n-by-n board. With n=4: H,0,0 closes box 0, H,4,3 closes box 15,
		// V,0,4 closes box 3 on the right border, V,3,0 closes box 12 on the left border, and
		// V,1,2 closes boxes 5 and 6 at once.
		String[] last = {"H,0,0", "H," + n + "," + (n - 1), "V,0," + n, "V," + (n - 1) + ",0", "V,1,2"};
		drawAllBut(x, y, last);
		for (String tag : last)
			tap(g, tag);
		for (int box : new int[] {0, n * n - 1, n - 1, n * (n - 1), n + 1, n + 2})
			assertEquals(colour, colour(boxes, box));
		// Exactly six boxes, the ones above, take the player's colour; every other box keeps a
		// different colour.
		int coloured = 0;
		for (int i = 0; i < boxes.size(); i++)
			coloured += colour(boxes, i) == colour ? 1 : 0;
		assertEquals(6, coloured);
	}

	@Test
	public void aLineClosesTheBoxesBesideItOnEveryBorder() {
		PlayerVsPlayer p = Robolectric.buildActivity(PlayerVsPlayer.class).setup().get();
		// A 4x4 board for two players and a 5x5 board against the computer. firstPlayer still true
		// and a computer score of 0 show the turn never passed.
		closeEveryKindOfBox(p, p.LinesX, p.LinesY, p.imagesViews, 4, Color.BLUE);
		assertTrue(p.firstPlayer);
		PlayerVsAI a = newGame();
		closeEveryKindOfBox(a, a.LinesX, a.LinesY, a.imagesViews, 5, Color.parseColor("#3D6D99"));
		assertEquals(6, a.playerScore);
		assertEquals(0, a.AIPlayerScore);
	}

	@Test
	public void computerTakesEveryBoxThenASafeLineElseTheLineGivingFewestBoxes() {
		PlayerVsAI g = newGame();
		// Box 0 lacks only V,0,1, and drawing it leaves box 1 lacking only V,0,2. After the
		// player's distant H,5,4, the computer takes both boxes, then draws one line that closes
		// nothing. That makes 5 + 1 + 2 + 1 = 9 lines, with the turn back to the player.
		g.LinesX[0][0] = g.LinesX[1][0] = g.LinesY[0][0] = g.LinesX[0][1] = g.LinesX[1][1] = true;
		tap(g, "H,5,4");
		assertEquals(2, g.AIPlayerScore);
		assertEquals(Color.parseColor("#EF3D42"), colour(g.imagesViews, 1));
		assertEquals(9, drawn(g));
		assertTrue(g.firstPlayer);

		// Chains of 3 (row 2 left), 1 (row 2 right), 2 (column 3 up) and 2 (row 4) meet at box (2,3).
		String[] chains = {"V,2,0", "V,2,1", "V,2,2", "V,2,3", "V,2,4", "V,2,5", "H,0,3", "H,1,3", "H,2,3",
				"V,4,0", "V,4,1", "H,5,1", "H,5,0"};
		g = newGame();
		String[] withSafe = Arrays.copyOf(chains, chains.length + 4);
		// The four extra free lines sit around the bottom-right corner. H,5,4 and V,4,5 each leave
		// box (4,4) with only two sides.
		System.arraycopy(new String[] {"H,5,4", "V,4,5", "V,4,4", "H,5,3"}, 0, withSafe, chains.length, 4);
		drawAllBut(g.LinesX, g.LinesY, withSafe);
		tap(g, "H,5,0");
		// Exactly one of those two lines was drawn. The player's H,5,0 and that one line take the
		// 17 free lines down to 15.
		assertTrue(g.LinesX[5][4] != g.LinesY[4][5]);
		assertEquals(60 - 15, drawn(g));

		g = newGame();
		// Without the corner lines every free line gives boxes away. The computer draws V,2,4,
		// closes nothing, and leaves 13 - 2 = 11 lines free.
		drawAllBut(g.LinesX, g.LinesY, chains);
		tap(g, "H,5,0");
		assertTrue(g.LinesY[2][4]);
		assertEquals(60 - 11, drawn(g));
		assertEquals(0, g.AIPlayerScore);
	}
}
