/*
 * Runs a dots-and-boxes game on a 5×5 grid of squares in which a human taps lines and a computer
 * opponent answers. onCreate builds clickable line views, dot views and square fill views whose
 * grid positions match two boolean arrays of drawn horizontal and vertical lines. A tap marks a
 * line, and checkWin scores any square it closes through colorTheImage; if none closed, the turn
 * flag flips and playAI moves after a short delay. The opponent first takes every square missing
 * one side, then draws a line that leaves each neighbouring square at least two sides short, and
 * otherwise picks the line that hands the human the fewest squares in a simulated greedy chain.
 * Once all squares are scored, a result dialog updates stored counters and achievements and offers
 * a reset through start.
 */
package com.meltaro.politica;

import activities.MetroApplication;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltaro.dubaitram.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

import java.util.ArrayList;
import java.util.Random;

public class PlayerVsAI extends BaseGameActivity implements View.OnClickListener {

	/**
	 * Board size in squares: m rows by n columns, so 25 squares, (m+1)×n horizontal lines and
	 * m×(n+1) vertical lines; the arrays built in the constructor take their sizes from these
	 * values.
	 */
	int m = 5, n = 5;
	float paddingWidth = 0, paddingHeight;
	int gameScreenHeight = 0;
	int gameScreenWidth;
	float screenWidth, screenHeight;
	AlphaAnimation alphaAnimation;
	/**
	 * Horizontal lines, indexed [row of dots 0..m][column 0..n-1], true once drawn; square (i, j)
	 * is bounded by LinesX[i][j] on top, LinesX[i+1][j] below, LinesY[i][j] on the left and
	 * LinesY[i][j+1] on the right.
	 */
	boolean[][] LinesX;
	/**
	 * Vertical lines, indexed [row 0..m-1][column of dots 0..n], true once drawn.
	 */
	boolean[][] LinesY;
	ImageView image;
	/**
	 * Square fill views in row-major order, so square (i, j) sits at index n*i + j; colorTheImage
	 * relies on this order.
	 */
	ArrayList<ImageView> imagesViews;
	int verticalWidth, horizontalWidth;
	int verticalHeight, horizontalHeight;
	/**
	 * Clickable views for horizontal lines, indexed like LinesX; their tags read "H,i,j".
	 */
	ImageView[][] imageViewsX;
	/**
	 * Clickable views for vertical lines, indexed like LinesY; their tags read "V,i,j".
	 */
	ImageView[][] imageViewsY;
	/**
	 * firstPlayer true means the human may tap; it is set false before the delayed AI move, so
	 * taps made in between only show a toast.
	 */
	boolean firstPlayer = true, seconedPlayer = false;
	/**
	 * totaLNumberThatUserCanWin is scratch shared by playWithMiniWin and checkNumberOfSquare: it
	 * counts squares closed during one simulated chain and is reset before each candidate line.
	 */
	int AIPlayerScore = 0, playerScore = 0, totaLNumberThatUserCanWin = 0;
	TextView tvPlayer1, tvPlayer2;
	AlertDialog dialogWhoWin;
	private AdView adView;

	/**
	 * Field initializers have already set m and n to 5 when this runs, so the line arrays get 6×5
	 * and 5×6 shapes; the view arrays are filled later in onCreate.
	 */
	public PlayerVsAI() {
		/* initially all boolean values of the arrays are false. */

		LinesX = new boolean[m + 1][n];
		LinesY = new boolean[m][n + 1];
		imagesViews = new ArrayList<ImageView>();
		imageViewsX = new ImageView[m + 1][n];
		imageViewsY = new ImageView[m][n + 1];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dots_game_main);

		// One animation instance is shared by every AI-drawn line through setAnimation: alpha from
		// 0.5 to 0.9 over 100 ms, repeated five more times.
		alphaAnimation = new AlphaAnimation(0.5f, 0.9f);
		alphaAnimation.setDuration(100);
		alphaAnimation.setRepeatCount(5);

		paddingWidth = 0.15f;
		paddingHeight = 0.3f;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		/*
		 * initialization of images views that holds All Lines .
		 */
		gameScreenWidth = (int) (0.9166666666666667 * screenWidth);
		gameScreenHeight = gameScreenWidth; // we need it as Square

		RelativeLayout rlGameScreen = (RelativeLayout) findViewById(R.id.rlGameScreen);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				gameScreenWidth, gameScreenHeight);
		layoutParams.setMargins(
				(int) (0.04166666666666667 * screenWidth),
				(int) (0.3254769230769231 * screenHeight), 0, 0);
		rlGameScreen.setLayoutParams(layoutParams);
		rlGameScreen.setBackgroundColor(Color.TRANSPARENT);

		// Line thickness is 5% of the board side. With a 1080-pixel-wide screen the board is 990,
		// the thickness 49 (49.5 truncated), and the cell pitch below is (990 − 49) / 5 = 188 in
		// both directions.
		verticalWidth = (int) (gameScreenWidth * 0.05);
		horizontalHeight = (int) (gameScreenWidth * 0.05);

		// Taking one thickness off before dividing leaves room for the last column of dots and
		// lines at the right and bottom edges.
		gameScreenWidth = gameScreenWidth - verticalWidth;
		horizontalWidth = gameScreenWidth / n;
		gameScreenHeight = gameScreenHeight - horizontalHeight;
		verticalHeight = gameScreenHeight / m;

		// Vertical line views: m rows by n+1 columns, each one thickness wide and one pitch tall,
		// placed at (j·horizontalWidth, i·verticalHeight).
		for (int i = 0; i < m; i++) {
			for (int j = 0; j <= n; j++) {
				image = new ImageView(this);
				RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
						verticalWidth, verticalHeight);
				layoutParams1.setMargins(j * horizontalWidth, i * verticalHeight, 0, 0);
				image.setLayoutParams(layoutParams1);
				image.setTag("V," + i + "," + j);
				image.setBackgroundColor(Color.TRANSPARENT);
				image.setOnClickListener(this);

				imageViewsY[i][j] = image;
				rlGameScreen.addView(image);
			}
		}

		// Horizontal line views take the full board width divided by n as their length and
		// spacing; in the 1080 example that is 990 / 5 = 198 rather than 188.
		gameScreenWidth = gameScreenWidth + verticalWidth;
		horizontalWidth = gameScreenWidth / n;
		for (int i = 0; i <= m; i++) {
			for (int j = 0; j < n; j++) {
				image = new ImageView(this);
				RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
						horizontalWidth, horizontalHeight);
				layoutParams1.setMargins(j * horizontalWidth, i * verticalHeight, 0, 0);
				image.setLayoutParams(layoutParams1);
				image.setTag("H," + i + "," + j);
				image.setBackgroundColor(Color.TRANSPARENT);
				image.setOnClickListener(this);

				imageViewsX[i][j] = image;
				rlGameScreen.addView(image);

			}
		}

		/*
		 * draws the dots at the line crossings ... not critical
		 */

		gameScreenWidth = gameScreenWidth - verticalWidth;
		// Back to the 188 pitch of the example for the dots and the square fills below.
		horizontalWidth = gameScreenWidth / n;

		// One thickness-sized dot at each of the (m+1)×(n+1) grid crossings; these views get no
		// click listener.
		for (int i = 0; i <= m; i++) {
			for (int j = 0; j <= n; j++) {
				ImageView v = new ImageView(getApplicationContext());
				RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
						verticalWidth, horizontalHeight);
				layoutParams1.setMargins(j * horizontalWidth, i * verticalHeight, 0, 0);
				v.setLayoutParams(layoutParams1);
				v.setBackgroundColor(Color.parseColor("#6C8CB0"));
				rlGameScreen.addView(v);
			}
		}

		// Every line starts undrawn; start() repeats these same loops for a new game.
		for (int i = 0; i < m + 1; i++) {
			for (int j = 0; j < n; j++) {
				LinesX[i][j] = false;
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n + 1; j++) {
				LinesY[i][j] = false;
			}
		}

		// square fills that get colored when a box is completed
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				image = new ImageView(this);
				RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
						horizontalWidth - verticalWidth, verticalHeight
								- horizontalHeight);
				// Each fill starts one thickness past its cell's line: left = (pitch −
				// thickness)·j + (j+1)·thickness = pitch·j + thickness, so with pitch 188 and
				// thickness 49 column 2 starts at 425 and is 139 wide; the top follows the same
				// rule.
				layoutParams1.setMargins((horizontalWidth - verticalWidth) * j
						+ (j + 1) * verticalWidth, (i + 1) * horizontalHeight
						+ (i) * (verticalHeight - horizontalHeight), 0, 0);
				image.setLayoutParams(layoutParams1);
				image.setBackgroundColor(Color.TRANSPARENT);
				rlGameScreen.addView(image);

				imagesViews.add(image);

			}
		}

		// Score labels are placed by screen fractions, player 1 at 22% of the width and 15% of the
		// height.
		tvPlayer1 = (TextView) findViewById(R.id.tvPlayer1);
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		Rl.setMargins((int) (0.22 * screenWidth), (int) (0.15 * screenHeight), 0, 0);
		tvPlayer1.setLayoutParams(Rl);

		tvPlayer2 = (TextView) findViewById(R.id.tvPlayer2);
		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		Rl1.setMargins((int) (0.6 * screenWidth), (int) (0.15 * screenHeight), 0, 0);
		tvPlayer2.setLayoutParams(Rl1);

		tvPlayer1.setText("Player 1\n     0  ");
		tvPlayer2.setText("Player 2\n     0  ");

		ImageView ivNewsBar = (ImageView) findViewById(R.id.iv_game_bar);
		RelativeLayout.LayoutParams Rl2 = new RelativeLayout.LayoutParams(
				(int) (1.0f * screenWidth), (int) (0.1 * screenHeight));
		Rl2.setMargins(0, 0, 0, 0);
		ivNewsBar.setLayoutParams(Rl2);
		ivNewsBar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// The ad view is brought in front of the board views added above.
		adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.bringToFront();
	}

	@Override
	public void onClick(View v) {

		// Taps count only on the human's turn; during the AI's delayed move firstPlayer is false
		// and the tap just shows a toast.
		if (firstPlayer) {
			// The line is colored before the drawn check, so tapping an already drawn line keeps
			// its color and changes nothing else.
			v.setBackgroundColor(Color.parseColor("#BDCCD4"));
			String Tag = (String) v.getTag();
			// ...H,i,j ...
			Log.d("seko", Tag);
			boolean isVertical = false;
			// Tag "V,2,4" yields a vertical line at row 2, column 4; only line views carry tags
			// and listeners, so the parse sees only the two formats set in onCreate.
			String[] ID = Tag.split(",");
			if (ID[0].equals("V")) {
				isVertical = true;
			} else {
				isVertical = false;
			}

			int x = Integer.parseInt(ID[1]);
			int y = Integer.parseInt(ID[2]);

			if (isVertical) {
				// A repeated tap on a drawn line is logged without passing the turn; only a newly
				// drawn line reaches checkWin.
				if (!LinesY[x][y]) {
					LinesY[x][y] = true;
					checkWin(x, y, isVertical);
				} else {
					Log.d("seko", "Pressed Before ");
				}
			} else {
				if (!LinesX[x][y]) {
					LinesX[x][y] = true;
					checkWin(x, y, isVertical);
				} else {
					Log.d("seko", "Pressed Before ");
				}
			}

		} else {
			Toast.makeText(PlayerVsAI.this, "Wait Please", Toast.LENGTH_LONG)
					.show();
		}
	}

	/*
	 * check is there win in this place or no ..
	 */
	public void checkWin(int x, int y, boolean isVertical) {
		// Tests both squares sharing line (x, y): the one whose top or left side it is, then the
		// one above it (horizontal) or to its left (vertical). Both can close on one move, scoring
		// two.
		boolean isWinner = false;

		// Square (x, y) exists only when x < m and y < n; these tests come first so the array
		// reads after them stay in range, e.g. the bottom edge line x = m skips this check.
		if (x < m && y < n && LinesX[x][y] && LinesX[x + 1][y] && LinesY[x][y]
				&& LinesY[x][y + 1]) {
			Log.d("seko", "Winner :D ");
			colorTheImage(x, y, isVertical, true);
			isWinner = true;
		}

		/*
		 * the y > 0 / x > 0 checks guard the square on the other side of the
		 * line, which does not exist on the border.
		 */

		if (isVertical) {

			// For vertical line (2, 3) this checks square (2, 2): top LinesX[2][2], bottom
			// LinesX[3][2], sides LinesY[2][2] and LinesY[2][3].
			if (y > 0 && LinesX[x + 1][y - 1] && LinesX[x][y - 1]
					&& LinesY[x][y] && LinesY[x][y - 1]) {

				Log.d("seko", "Winner :D ");
				colorTheImage(x, y, isVertical, false);
				isWinner = true;
			}
		} else {
			// For horizontal line (3, 1) this checks square (2, 1), whose bottom side is the new
			// line.
			if (x > 0 && LinesX[x][y] && LinesX[x - 1][y] && LinesY[x - 1][y]
					&& LinesY[x - 1][y + 1]) {
				Log.d("seko", "Winner :D ");
				colorTheImage(x, y, isVertical, false);
				isWinner = true;
			}
		}

		// no square completed: the turn passes to the other player
		if (!isWinner) {
			// A closed square keeps the turn with whoever moved. Otherwise an AI move gives the
			// turn back to the human, and a human move hands it to playAI.
			if (!firstPlayer) {
				firstPlayer = true;
				seconedPlayer = false;

			} else {
				// AI player's turn
				firstPlayer = false;
				seconedPlayer = true;
				playAI();
			}
		}

	}

	/**
	 * Maps the closed square to its fill index n*row + col and scores it for whoever holds the
	 * turn. isFirst true means square (x, y); otherwise it is the square left of a vertical line
	 * or above a horizontal one, e.g. horizontal (2, 3) with n = 5 gives 5·1 + 3 = 8.
	 */
	public void colorTheImage(int x, int y, boolean isVertical, boolean isFirst) {
		int imageIndex = -1;
		if (isVertical && isFirst) {
			imageIndex = n * x + y;
		} else if (isVertical && !isFirst) {
			imageIndex = n * x + y - 1;
		} else if (!isVertical && isFirst) {
			imageIndex = n * x + y;
		} else if (!isVertical && !isFirst) {
			imageIndex = n * (x - 1) + y;
		}

		Log.d("seko", "Image Index = " + imageIndex);

		// The scorer is read from firstPlayer, so turns must not flip before scoring; checkWin
		// flips only after nothing was closed.
		if (firstPlayer) {
			playerScore++;
			imagesViews.get(imageIndex).setBackgroundColor(
					Color.parseColor("#3D6D99"));
			tvPlayer1.setText("Player 1\n     " + playerScore + "  ");
		} else {
			AIPlayerScore++;
			imagesViews.get(imageIndex).setBackgroundColor(
					Color.parseColor("#EF3D42"));
			tvPlayer2.setText("Player 2\n     " + AIPlayerScore + "  ");
		}

		// All m·n = 25 squares scored ends the game; showDialog returns at once, so a caller such
		// as the AI loop carries on and finds no line left to draw.
		if (AIPlayerScore + playerScore == m * n) {// Game Over
			showDialog(playerScore, AIPlayerScore);
		}
	}

	/*
	 * Start New Game ;
	 */

	public void start() {
		// Clears lines, line colors, square fills and scores for a new game; the turn flags keep
		// their values.
		for (int i = 0; i < m + 1; i++) {
			for (int j = 0; j < n; j++) {
				LinesX[i][j] = false;
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n + 1; j++) {
				LinesY[i][j] = false;
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j <= n; j++) {
				imageViewsY[i][j].setBackgroundColor(Color.TRANSPARENT);
			}
		}

		for (int i = 0; i <= m; i++) {
			for (int j = 0; j < n; j++) {
				imageViewsX[i][j].setBackgroundColor(Color.TRANSPARENT);
			}
		}

		for (int i = 0; i < imagesViews.size(); i++) {
			imagesViews.get(i).setBackgroundColor(Color.TRANSPARENT);
		}
		playerScore = 0;
		AIPlayerScore = 0;

		tvPlayer1.setText("Player 1\n     0  ");
		tvPlayer2.setText("Player 2\n     0  ");
	}

	/*
	 * The AI move, run after a short delay.
	 */

	public void playAI() {

		// The no-argument Handler binds to the calling thread's looper, here the main thread, so
		// the AI move runs on the UI thread 200 ms later and can update views directly.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				// keep taking every square that can be completed

				while (checkCanWin()) {
					// Each checkCanWin call draws one closing line and scores it through checkWin,
					// which keeps the AI's turn; the loop stops once no square lacks exactly one
					// side.
					checkCanWin();
				}

				/*
				 * pick randomly whether to try a safe vertical or a safe
				 * horizontal line first
				 */

				Random r = new Random();
				int Low = 0;
				int High = 2;
				// nextInt(2) + 0 gives 0 or 1 with equal odds: 0 tries vertical lines first, 1
				// horizontal first.
				int R = r.nextInt(High - Low) + Low;

				// Every branch ends with the human's turn. playWithMiniWin runs only after no
				// square lacks exactly one side, so its single line cannot close a square, and the
				// playInSafeSide lines leave each neighbour at least two sides short.
				if (R == 0) {
					if (!playInSafeSideVertical()) {
						if (!playInSafeSideHorizontal()) {
							Log.d("seko", "AI msh 3arf Al3b :D :D");
							playWithMiniWin();
							seconedPlayer = false;
							firstPlayer = true;
						} else {
							seconedPlayer = false;
							firstPlayer = true;
						}
					} else {
						// player switch from AI(2nd) to human
						seconedPlayer = false;
						firstPlayer = true;

					}

				} else {
					if (!playInSafeSideHorizontal()) {
						if (!playInSafeSideVertical()) {
							Log.d("seko", "AI msh 3arf Al3b :D :D");
							playWithMiniWin();
							seconedPlayer = false;
							firstPlayer = true;
						} else {
							seconedPlayer = false;
							firstPlayer = true;
						}
					} else {
						// player switch from AI(2nd) to human
						seconedPlayer = false;
						firstPlayer = true;

					}
				}

			}
		}, 200);
	}

	/*
	 * No safe line is left: play the line that lets the user win the fewest
	 * squares.
	 */

	private void playWithMiniWin() {

		// For each undrawn line the copy gets that line, then checkNumberOfWin plays the human's
		// greedy captures on the copy, and totaLNumberThatUserCanWin ends as the number of squares
		// they gain. The copies are refilled from the real board before each candidate.
		totaLNumberThatUserCanWin = 0;
		// The best candidates are stored as "i,j,count" strings and split again when the move is
		// made.
		String allLinesInHorizontal = "";
		String allLinesInVertical = "";

		// Starting at MAX_VALUE lets the first undrawn candidate replace it; later lines replace
		// it only with a strictly lower count.
		int numberOfSolutionsVertical = Integer.MAX_VALUE;
		int numberOfSolutionsHorizontal = Integer.MAX_VALUE;
		// if both remain Integer.MAX_VALUE no line is left and the game is over

		final boolean[][] linesXDummy = new boolean[m + 1][n];
		final boolean[][] linesYDummy = new boolean[m][n + 1];

		for (int i = 0; i < m + 1; i++) {
			for (int j = 0; j < n; j++) {
				linesXDummy[i][j] = LinesX[i][j];
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n + 1; j++) {
				linesYDummy[i][j] = LinesY[i][j];
			}
		}

		for (int i = 0; i <= m; i++) {
			for (int j = 0; j < n; j++) {
				for (int k = 0; k <= m; k++) {
					// Each row is replaced by a fresh clone of the real board, so the simulated
					// chain of the previous candidate leaves nothing behind.
					linesXDummy[k] = LinesX[k].clone();
				}
				for (int k = 0; k < m; k++) {
					linesYDummy[k] = LinesY[k].clone();
				}

				if (!linesXDummy[i][j]) {

					linesXDummy[i][j] = true;
					totaLNumberThatUserCanWin = 0;

					// Plays the human's greedy replies on the copies: each call closes one square
					// that lacks a single side, until none is left.
					while (checkNumberOfWin(linesXDummy, linesYDummy)) {
						checkNumberOfWin(linesXDummy, linesYDummy);

					}
					Log.d("seko", " h if i= " + i + " and j=" + j
							+ " user will win " + totaLNumberThatUserCanWin);

					// Among equal counts the first line in scan order is kept, e.g. of two lines
					// that each give away 0 squares, the one with the smaller row index.
					if (totaLNumberThatUserCanWin < numberOfSolutionsHorizontal) {
						numberOfSolutionsHorizontal = totaLNumberThatUserCanWin;
						allLinesInHorizontal = i + "," + j + ","
								+ totaLNumberThatUserCanWin;
					}
				}

			}
		}

		// reset the copies before trying the vertical lines

		for (int i = 0; i < m + 1; i++) {
			for (int j = 0; j < n; j++) {
				linesXDummy[i][j] = LinesX[i][j];
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n + 1; j++) {
				linesYDummy[i][j] = LinesY[i][j];
			}
		}

		for (int i = 0; i < m; i++) {
			for (int j = 0; j <= n; j++) {
				for (int k = 0; k <= m; k++) {
					linesXDummy[k] = LinesX[k].clone();
				}
				for (int k = 0; k < m; k++) {
					linesYDummy[k] = LinesY[k].clone();
				}
				if (!linesYDummy[i][j]) {

					linesYDummy[i][j] = true;
					totaLNumberThatUserCanWin = 0;

					while (checkNumberOfWin(linesXDummy, linesYDummy)) {
						checkNumberOfWin(linesXDummy, linesYDummy);

					}

					Log.d("seko", " v if i= " + i + " and j=" + j
							+ " user will win " + totaLNumberThatUserCanWin);

					if (totaLNumberThatUserCanWin < numberOfSolutionsVertical) {
						numberOfSolutionsVertical = totaLNumberThatUserCanWin;
						allLinesInVertical = i + "," + j + ","
								+ totaLNumberThatUserCanWin;
					}

				}

			}
		}

		/*
		 * so who will play ? horizontal or vertical
		 */

		if (numberOfSolutionsHorizontal == Integer.MAX_VALUE
				&& numberOfSolutionsVertical == Integer.MAX_VALUE) {
			Log.d("seko", "Game Finish Now");

		} else {
			// Horizontal is played only when strictly better; on a tie, or when no horizontal line
			// is left and its count stays MAX_VALUE, the vertical choice is played. When only
			// horizontal lines remain, the vertical count is MAX_VALUE and horizontal wins.
			if (numberOfSolutionsHorizontal < numberOfSolutionsVertical) {
				Log.d("seko", "H is the best " + allLinesInHorizontal);

				String[] getIndex = allLinesInHorizontal.split(",");
				int i = Integer.parseInt(getIndex[0]);
				int j = Integer.parseInt(getIndex[1]);

				// The move is written straight to the board without checkWin; see playAI for why
				// it cannot close a square.
				LinesX[i][j] = true;
				imageViewsX[i][j].setBackgroundColor(Color.parseColor("#BDCCD4"));
				setAnimation(imageViewsX[i][j]);

			} else {

				Log.d("seko", "V is the best " + allLinesInVertical);

				String[] getIndex = allLinesInVertical.split(",");
				int i = Integer.parseInt(getIndex[0]);
				int j = Integer.parseInt(getIndex[1]);

				LinesY[i][j] = true;
				imageViewsY[i][j].setBackgroundColor(Color.parseColor("#BDCCD4"));
				setAnimation(imageViewsY[i][j]);

			}
		}

	}

	/*
	 * checkNumberOfWin(linesXDummy,linesYDummy) iterates over all squares and
	 * closes the first one that misses a single line, counting the won squares
	 * with checkNumberOfSquare(linesXDummy,linesYDummy,x,y,isVertical). The
	 * dummy copies keep the real lines untouched.
	 */

	public boolean checkNumberOfWin(boolean[][] linesXDummy,
			boolean[][] linesYDummy) {

		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {

				// Counts undrawn sides of square (i, j) in the copies; a count of one means the
				// next player could close it.
				int checkLinesCount = 0;
				if (!linesXDummy[i][j])
					checkLinesCount++;
				if (!linesXDummy[i + 1][j])
					checkLinesCount++;
				if (!linesYDummy[i][j])
					checkLinesCount++;
				if (!linesYDummy[i][j + 1])
					checkLinesCount++;

				// Sides are tried top, bottom, left, right, and with one undrawn side exactly one
				// branch runs; the method returns after a single closing, so the caller's loop
				// rescans from square (0, 0).
				if (checkLinesCount == 1) {

					if (!linesXDummy[i][j]) {
						linesXDummy[i][j] = true;
						Log.d("seko", "H," + i + "," + j);
						checkNumberOfSquare(linesXDummy, linesYDummy, i, j, false);
						return true;
					}

					else if (!linesXDummy[i + 1][j]) {
						linesXDummy[i + 1][j] = true;
						Log.d("seko", "H," + (i + 1) + "," + j);
						checkNumberOfSquare(linesXDummy, linesYDummy, i + 1, j,
								false);
						return true;
					}

					else if (!linesYDummy[i][j]) {
						linesYDummy[i][j] = true;
						Log.d("seko", "V," + i + "," + j);
						checkNumberOfSquare(linesXDummy, linesYDummy, i, j, true);
						return true;
					}

					else if (!linesYDummy[i][j + 1]) {
						linesYDummy[i][j + 1] = true;
						Log.d("seko", "V," + i + "," + (j + 1));
						checkNumberOfSquare(linesXDummy, linesYDummy, i, j + 1, true);
						return true;
					}
				}
			}
		}
		return false;// no square can be completed anymore
	}

	/**
	 * Mirrors checkWin's two tests on the copies: the square whose top or left side is line (x,
	 * y), then the one above it or to its left, adding one for each complete square. A line
	 * between two squares that both close adds 2.
	 */
	public void checkNumberOfSquare(boolean[][] linesXDummy,
			boolean[][] linesYDummy, int x, int y, boolean isVertical) {
		if (x < m && y < n && linesXDummy[x][y] && linesXDummy[x + 1][y]
				&& linesYDummy[x][y] && linesYDummy[x][y + 1]) {
			totaLNumberThatUserCanWin++;
		}

		if (isVertical) {
			// also check the square on the left
			if (y > 0 && linesXDummy[x + 1][y - 1] && linesXDummy[x][y - 1]
					&& linesYDummy[x][y] && linesYDummy[x][y - 1]) {
				totaLNumberThatUserCanWin++;
			}
		} else {
			// also check the square above
			if (x > 0 && linesXDummy[x][y] && linesXDummy[x - 1][y]
					&& linesYDummy[x - 1][y] && linesYDummy[x - 1][y + 1]) {
				totaLNumberThatUserCanWin++;
			}

		}
	}

	/**
	 * Real-board form of checkNumberOfWin: draws the one missing side of the first square, in
	 * row-major order, that lacks exactly one, animates it and scores it through checkWin; returns
	 * false when no such square exists.
	 */
	public boolean checkCanWin() {
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {

				int checkLinesCount = 0;
				if (!LinesX[i][j])
					checkLinesCount++;
				if (!LinesX[i + 1][j])
					checkLinesCount++;
				if (!LinesY[i][j])
					checkLinesCount++;
				if (!LinesY[i][j + 1])
					checkLinesCount++;

				/*
				 * a single missing line: take the square
				 */
				if (checkLinesCount == 1) {
					if (!LinesX[i][j]) {
						LinesX[i][j] = true;
						imageViewsX[i][j].setBackgroundColor(Color
								.parseColor("#BDCCD4"));
						setAnimation(imageViewsX[i][j]);
						Log.d("seko", "H," + i + "," + j);
						// checkWin receives the drawn line's own coordinates; for the bottom side
						// of square (i, j) that is line (i+1, j), and checkWin finds square (i, j)
						// as the one above it.
						checkWin(i, j, false);
						return true;
					}

					else if (!LinesX[i + 1][j]) {
						LinesX[i + 1][j] = true;
						imageViewsX[i + 1][j].setBackgroundColor(Color
								.parseColor("#BDCCD4"));
						// DISPLAY ANIMATION
						Log.d("seko", "H," + (i + 1) + "," + j);
						setAnimation(imageViewsX[i + 1][j]);
						checkWin(i + 1, j, false);
						return true;
					}

					else if (!LinesY[i][j]) {
						LinesY[i][j] = true;
						imageViewsY[i][j].setBackgroundColor(Color
								.parseColor("#BDCCD4"));
						// DISPLAY ANIMATION
						setAnimation(imageViewsY[i][j]);
						Log.d("seko", "V," + i + "," + j);
						checkWin(i, j, true);
						return true;
					}

					else if (!LinesY[i][j + 1]) {
						LinesY[i][j + 1] = true;
						imageViewsY[i][j + 1].setBackgroundColor(Color
								.parseColor("#BDCCD4"));
						// DISPLAY ANIMATION
						setAnimation(imageViewsY[i][j + 1]);
						Log.d("seko", "V," + i + "," + (j + 1));
						checkWin(i, j + 1, true);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Draws the first undrawn horizontal line, in row-major order, after which each neighbouring
	 * square still lacks at least two sides, so the human cannot close it on the next move;
	 * returns false if no line qualifies.
	 */
	public boolean playInSafeSideHorizontal() {

		for (int i = 0; i <= m; i++) {
			for (int j = 0; j < n; j++) {

				if (!LinesX[i][j]) {

					/*
					 * a line is safe when the squares next to it have at most
					 * one line drawn already.
					 */

					if (i == 0) {
						// top border: only the square below
						int countLineLessThan1 = 0;
						// Counts the other three sides of square (0, j) below the top edge; at
						// most one drawn means at most two after this line.
						if (LinesY[i][j]) {
							countLineLessThan1++;
						}
						if (LinesY[i][j + 1]) {
							countLineLessThan1++;
						}
						if (LinesX[i + 1][j]) {
							countLineLessThan1++;
						}

						if (countLineLessThan1 <= 1) {
							LinesX[i][j] = true;
							imageViewsX[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "H," + i + "," + j);
							Log.d("seko", "H," + i + "," + j + "--->Original");
							setAnimation(imageViewsX[i][j]);
							return true;
						}
					} else if (i == m) {

						// bottom border: only the square above
						int countLineLessThan2 = 0;
						// Square (m−1, j) above the bottom edge: its left, right and top sides.
						if (LinesY[i - 1][j]) {
							countLineLessThan2++;
						}
						if (LinesY[i - 1][j + 1]) {
							countLineLessThan2++;
						}
						if (LinesX[i - 1][j]) {
							countLineLessThan2++;
						}

						if (countLineLessThan2 <= 1) {
							LinesX[i][j] = true;
							imageViewsX[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "H," + i + "," + j);
							Log.d("seko", "H," + i + "," + j + "--->Original");
							setAnimation(imageViewsX[i][j]);
							return true;
						}
					} else {
						// inner line: check the squares below and above

						int countLineLessThan1 = 0;
						int countLineLessThan2 = 0;

						if (LinesY[i][j]) {
							countLineLessThan1++;
						}
						if (LinesY[i][j + 1]) {
							countLineLessThan1++;
						}
						if (LinesX[i + 1][j]) {
							countLineLessThan1++;
						}

						// square above
						if (LinesY[i - 1][j]) {
							countLineLessThan2++;
						}
						if (LinesY[i - 1][j + 1]) {
							countLineLessThan2++;
						}
						if (LinesX[i - 1][j]) {
							countLineLessThan2++;
						}

						// Both squares must pass; one with two other sides drawn would be left a
						// single side short and handed to the human.
						if (countLineLessThan1 <= 1 && countLineLessThan2 <= 1) {
							LinesX[i][j] = true;
							imageViewsX[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "H," + i + "," + j);
							Log.d("seko", "H," + i + "," + j + "--->Original");
							setAnimation(imageViewsX[i][j]);
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Applies the same rule to vertical lines, row by row over columns 0..n: the left edge checks
	 * only the square to its right, the right edge only the square to its left, and inner lines
	 * both.
	 */
	public boolean playInSafeSideVertical() {

		for (int i = 0; i < m; i++) {
			for (int j = 0; j <= n; j++) {

				Log.d("seko", i + "," + j + "--->Original");
				if (!LinesY[i][j]) {

					if (j == 0) {
						// left border: only the square on the right
						int countLineLessThan2 = 0;

						if (LinesX[i][j]) {
							countLineLessThan2++;
						}
						if (LinesX[i + 1][j]) {
							countLineLessThan2++;
						}
						if (LinesY[i][j + 1]) {
							countLineLessThan2++;
						}

						if (countLineLessThan2 <= 1) {
							LinesY[i][j] = true;
							imageViewsY[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "V," + i + "," + j);
							Log.d("seko", "V," + i + "," + j + "--->Original");
							setAnimation(imageViewsY[i][j]);
							return true;
						}
					} else if (j == n) {
						// right border: only the square on the left
						int countLineLessThan1 = 0;

						// Square (i, n−1): its bottom, top and left sides.
						if (LinesX[i + 1][j - 1]) {
							countLineLessThan1++;
						}
						if (LinesX[i][j - 1]) {
							countLineLessThan1++;
						}
						if (LinesY[i][j - 1]) {
							countLineLessThan1++;
						}

						if (countLineLessThan1 <= 1) {
							LinesY[i][j] = true;
							imageViewsY[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "V," + i + "," + j);
							Log.d("seko", "V," + i + "," + j + "--->Original");
							setAnimation(imageViewsY[i][j]);
							return true;
						}
					} else {
						// inner line: check the squares on both sides

						int countLineLessThan1 = 0;
						int countLineLessThan2 = 0;

						// square on the right
						if (LinesX[i][j]) {
							countLineLessThan2++;
						}
						if (LinesX[i + 1][j]) {
							countLineLessThan2++;
						}
						if (LinesY[i][j + 1]) {
							countLineLessThan2++;
						}

						// square on the left
						if (LinesX[i + 1][j - 1]) {
							countLineLessThan1++;
						}
						if (LinesX[i][j - 1]) {
							countLineLessThan1++;
						}
						if (LinesY[i][j - 1]) {
							countLineLessThan1++;
						}

						if (countLineLessThan1 <= 1 && countLineLessThan2 <= 1) {
							LinesY[i][j] = true;
							imageViewsY[i][j].setBackgroundColor(Color
									.parseColor("#BDCCD4"));
							Log.d("seko", "V," + i + "," + j);
							Log.d("seko", "V," + i + "," + j + "--->Original");
							setAnimation(imageViewsY[i][j]);
							return true;

						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Show Result Of The Match <<< who is Winner !! >>
	 * 
	 * @param myScore
	 * @param secScore
	 */

	private void showDialog(int myScore, int secScore) {
		// The dialog is shown before its content is set to dialog_win, and the findViewById
		// lookups below search inside that layout.
		dialogWhoWin = new AlertDialog.Builder(PlayerVsAI.this).create();
		dialogWhoWin.show();
		dialogWhoWin.setCanceledOnTouchOutside(false);
		// Not cancelable, so the dialog closes through the play-again button; the quit button
		// finishes the activity.
		dialogWhoWin.setCancelable(false);
		dialogWhoWin.setContentView(R.layout.dialog_win);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

		lp.copyFrom(dialogWhoWin.getWindow().getAttributes());
		lp.gravity = Gravity.NO_GRAVITY;
		// Width and height both come from screenWidth, giving a square window 95% of the screen
		// width.
		lp.width = (int) ((0.95) * screenWidth);
		lp.height = (int) ((0.95) * screenWidth);
		lp.x = 0;
		lp.y = 0;
		dialogWhoWin.getWindow().setAttributes(lp);

		ImageView btn_play_again = (ImageView) dialogWhoWin
				.findViewById(R.id.btn_play_again);
		RelativeLayout.LayoutParams Rl = new RelativeLayout.LayoutParams(
				(int) (0.31602 * screenWidth), (int) (0.07598 * screenHeight));
		Rl.setMargins((int) (0.13 * screenWidth), (int) (0.345 * screenHeight),
				0, 0);
		btn_play_again.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		btn_play_again.setAdjustViewBounds(true);
		btn_play_again.setLayoutParams(Rl);
		btn_play_again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// start() clears the board before the dialog is dismissed.
				start();
				dialogWhoWin.dismiss();
			}
		});

		ImageView btn_quit = (ImageView) dialogWhoWin.findViewById(R.id.btn_quit);
		RelativeLayout.LayoutParams Rl1 = new RelativeLayout.LayoutParams(
				(int) (0.31602 * screenWidth), (int) (0.07598 * screenHeight));
		Rl1.setMargins((int) (0.53 * screenWidth), (int) (0.345 * screenHeight),
				0, 0);
		btn_quit.setLayoutParams(Rl1);
		btn_quit.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		btn_quit.setAdjustViewBounds(true);
		btn_quit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		RelativeLayout bg_dialog = (RelativeLayout) dialogWhoWin
				.findViewById(R.id.bg_dialog);

		// myScore is the human's score; equal scores show the draw background and touch no stored
		// counter.
		if (myScore == secScore) {
			bg_dialog.setBackgroundResource(R.drawable.draw_dialog);
		} else if (myScore > secScore) {
			bg_dialog.setBackgroundResource(R.drawable.bg_dialog_win);
			// Reads the stored win count, adds one and writes it back; the loss branch does the
			// same under its own key.
			int TotalWin = MetroApplication.getInteger("TOTAL_NUMBER_Win_AI");
			TotalWin++;
			MetroApplication.setInteger("TOTAL_NUMBER_Win_AI", TotalWin);
			Games.Achievements.increment(getApiClient(),
					getString(R.string.achievement_single_player_novice), 1);
			Games.Achievements.increment(getApiClient(),
					getString(R.string.achievement_single_player_expert), 1);

		} else {
			bg_dialog.setBackgroundResource(R.drawable.bg_dialog_lose);
			int TotalLose = MetroApplication.getInteger("TOTAL_NUMBER_Lose_AI");
			TotalLose++;
			MetroApplication.setInteger("TOTAL_NUMBER_Lose_AI", TotalLose);
		}
		// These four achievements advance by one after every finished game, whatever the result.
		Games.Achievements.increment(getApiClient(),
				getString(R.string.achievement_low_pressure), 1);
		Games.Achievements.increment(getApiClient(),
				getString(R.string.achievement_normal_pressure), 1);
		Games.Achievements.increment(getApiClient(),
				getString(R.string.achievement_high_pressure), 1);
		Games.Achievements.increment(getApiClient(),
				getString(R.string.achievement_overload), 1);

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity pauses and destroyed before it is destroyed, while
		// onResume resumes it after super.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public void setAnimation(View v) {
		// Resets the start time of the shared animation before starting it on the given view.
		alphaAnimation.setStartTime(0);
		v.startAnimation(alphaAnimation);
	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {
		// Each successful sign-in unlocks this achievement; onSignInFailed does nothing.
		Games.Achievements.unlock(getApiClient(),
				getString(R.string.achievement_single_player_boot_camp));
	}

}
