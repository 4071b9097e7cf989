/*
 * A two-player dots-and-boxes game on an m-by-n grid of boxes, played by taking turns on one
 * screen. onCreate builds clickable line views, non-clickable dots and box views inside a padded
 * game area. Each line is tagged with its orientation and indices. onClick marks a line black,
 * records it in LinesX or LinesY and calls checkWin. checkWin tests the one or two boxes that line
 * borders and colours each completed box through colorTheImage in the current player's colour. The
 * turn passes only when no box was completed. The shared state is the two line arrays, the
 * row-ordered box list and firstPlayer.
 */
package com.meltaro.politica;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meltaro.dubaitram.R;

import java.util.ArrayList;

public class PlayerVsPlayer extends Activity implements View.OnClickListener {
    int gameScreenWidth;
    int horizontalHeight;
    int horizontalWidth;
    ImageView image;
    float paddingHeight;
    float screenHeight;
    float screenWidth;
    int verticalHeight;
    int verticalWidth;
    /**
     * m rows and n columns of boxes. Every array below is sized from these at construction, so
     * changing them resizes the whole grid.
     */
    int m = 4;
    int n = 4;
    float paddingWidth = 0.0f;
    int gameScreenHeight = 0;
    /**
     * Horizontal lines are stored as m+1 rows of n, and vertical lines as m rows of n+1. For 4x4
     * that is 20 + 20 = 40 lines.
     */
    boolean[][] LinesX = new boolean[this.m + 1][this.n];
    boolean[][] LinesY = new boolean[this.m][this.n + 1];
    /**
     * Box views in row-major order: box (row, col) is at index row * n + col.
     */
    ArrayList<ImageView> imagesViews = new ArrayList<>();
    ImageView[][] imageViewsX = new ImageView[this.m + 1][this.n];
    ImageView[][] imageViewsY = new ImageView[this.m][this.n + 1];
    boolean firstPlayer = true;
    /**
     * Kept as the opposite of firstPlayer; only firstPlayer is read to pick colours.
     */
    boolean seconedPlayer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dots_game_main);
        // The game area is 90% of the width and 80% of the height, 972x1536 pixels on a 1080x1920
        // display.
        this.paddingWidth = 0.1f;
        this.paddingHeight = 0.2f;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.gameScreenWidth = (int) (this.screenWidth * (1.0f - this.paddingWidth));
        this.gameScreenHeight = (int) (this.screenHeight * (1.0f - this.paddingHeight));
        RelativeLayout rlGameScreen = (RelativeLayout) findViewById(R.id.rlGameScreen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.gameScreenWidth, this.gameScreenHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlGameScreen.setLayoutParams(layoutParams);
        // Line thickness is 3% of the game width for both directions, 29 pixels in the example.
        this.verticalWidth = (int) (this.gameScreenWidth * 0.03d);
        this.horizontalHeight = (int) (this.gameScreenWidth * 0.03d);
        // The thickness is taken off so the last line fits inside the area. Cells become (972 -
        // 29) / 4 = 235 wide and (1536 - 29) / 4 = 376 high, using integer division.
        this.gameScreenWidth -= this.verticalWidth;
        this.horizontalWidth = this.gameScreenWidth / this.n;
        this.gameScreenHeight -= this.horizontalHeight;
        this.verticalHeight = this.gameScreenHeight / this.m;
        // vertical lines, tagged "V,row,column"
        int i = 0;
        while (i < this.m) {
            int j = 0;
            while (j <= this.n) {
                this.image = new ImageView(this);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(this.verticalWidth, this.verticalHeight);
                // Vertical line j sits at x = 235 * j. For j = 4 that is 940, ending at 969,
                // inside 972.
                layoutParams2.setMargins(this.horizontalWidth * j, this.verticalHeight * i, 0, 0);
                this.image.setLayoutParams(layoutParams2);
                this.image.setTag("V," + i + "," + j);
                // White is the colour of an unclaimed line.
                this.image.setBackgroundColor(Color.WHITE);
                this.image.setOnClickListener(this);
                this.imageViewsY[i][j] = this.image;
                rlGameScreen.addView(this.image);
                j++;
            }
            i++;
        }
        // Horizontal segments use the full width, so each is 972 / 4 = 243 wide and overlaps the
        // next line's thickness.
        this.gameScreenWidth += this.verticalWidth;
        this.horizontalWidth = this.gameScreenWidth / this.n;
        // horizontal lines, tagged "H,row,column"
        int i2 = 0;
        while (i2 <= this.m) {
            int j2 = 0;
            while (j2 < this.n) {
                this.image = new ImageView(this);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.horizontalWidth, this.horizontalHeight);
                // Row 4 sits at y = 1504 and ends at 1533, inside 1536.
                layoutParams3.setMargins(this.horizontalWidth * j2, this.verticalHeight * i2, 0, 0);
                this.image.setLayoutParams(layoutParams3);
                this.image.setTag("H," + i2 + "," + j2);
                this.image.setBackgroundColor(Color.WHITE);
                this.image.setOnClickListener(this);
                this.imageViewsX[i2][j2] = this.image;
                rlGameScreen.addView(this.image);
                j2++;
            }
            i2++;
        }
        // Restores the 235-pixel cell width for the dots and boxes.
        this.gameScreenWidth -= this.verticalWidth;
        this.horizontalWidth = this.gameScreenWidth / this.n;
        // dots at the line crossings
        int i3 = 0;
        while (i3 <= this.m) {
            int j3 = 0;
            while (j3 <= this.n) {
                ImageView v = new ImageView(getApplicationContext());
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(this.verticalWidth, this.horizontalHeight);
                layoutParams4.setMargins(this.horizontalWidth * j3, this.verticalHeight * i3, 0, 0);
                v.setLayoutParams(layoutParams4);
                // Dots get no tag and no listener, so onClick never sees them.
                v.setBackgroundColor(Color.BLUE);
                rlGameScreen.addView(v);
                j3++;
            }
            i3++;
        }
        for (int i4 = 0; i4 < this.m + 1; i4++) {
            for (int j4 = 0; j4 < this.n; j4++) {
                this.LinesX[i4][j4] = false;
            }
        }
        for (int i5 = 0; i5 < this.m; i5++) {
            for (int j5 = 0; j5 < this.n + 1; j5++) {
                this.LinesY[i5][j5] = false;
            }
        }
        // boxes, stored row by row
        for (int i6 = 0; i6 < this.m; i6++) {
            for (int j6 = 0; j6 < this.n; j6++) {
                this.image = new ImageView(this);
                // In the example each box is 235 - 29 = 206 by 376 - 29 = 347. Its left margin
                // simplifies to 235 * col + 29 and its top to 376 * row + 29, just inside the
                // lines around it.
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(this.horizontalWidth - this.verticalWidth, this.verticalHeight - this.horizontalHeight);
                layoutParams5.setMargins(((this.horizontalWidth - this.verticalWidth) * j6) + (this.verticalWidth * (j6 + 1)), (this.horizontalHeight * (i6 + 1)) + ((this.verticalHeight - this.horizontalHeight) * i6), 0, 0);
                this.image.setLayoutParams(layoutParams5);
                this.image.setBackgroundColor(Color.WHITE);
                rlGameScreen.addView(this.image);
                this.imagesViews.add(this.image);
            }
        }
    }

    @Override
    public void onClick(View v) {
        v.setBackgroundColor(Color.BLACK);
        // A tag splits into orientation, row and column; "V,2,3" is the vertical line in row 2,
        // column 3.
        String Tag = (String) v.getTag();
        Log.d("seko", Tag);
        boolean isVertical = false;
        String[] ID = Tag.split(",");
        if (ID[0].equals("V")) {
            isVertical = true;
        }
        int x = Integer.parseInt(ID[1]);
        int y = Integer.parseInt(ID[2]);
        if (isVertical) {
            // Only the first press records the line and runs checkWin. A repeat press is logged
            // and leaves the turn unchanged.
            if (!this.LinesY[x][y]) {
                this.LinesY[x][y] = true;
                checkWin(v, x, y, isVertical);
                return;
            }
            Log.d("seko", "Pressed Before ");
        } else if (!this.LinesX[x][y]) {
            this.LinesX[x][y] = true;
            checkWin(v, x, y, isVertical);
        } else {
            Log.d("seko", "Pressed Before ");
        }
    }

    public void checkWin(View v, int x, int y, boolean isVertical) {
        boolean isWinner = false;
        // Box (x, y) lies below a horizontal line or right of a vertical line with the same
        // indices. The bounds skip the bottom row of horizontal lines (x = m) and the rightmost
        // vertical lines (y = n), which have no box there.
        if (x < this.m && y < this.n && this.LinesX[x][y] && this.LinesX[x + 1][y] && this.LinesY[x][y] && this.LinesY[x][y + 1]) {
            Log.d("seko", "Winner :D ");
            colorTheImage(x, y, isVertical, true);
            isWinner = true;
        }
        if (isVertical) {
            // For a vertical line, the other candidate is the box to its left, (x, y - 1). It
            // needs y > 0, and x + 1 stays within the m + 1 horizontal rows because vertical x is
            // below m.
            if (y > 0 && this.LinesX[x + 1][y - 1] && this.LinesX[x][y - 1] && this.LinesY[x][y] && this.LinesY[x][y - 1]) {
                Log.d("seko", "Winner :D ");
                colorTheImage(x, y, isVertical, false);
                isWinner = true;
            }
        } else if (x > 0 && this.LinesX[x][y] && this.LinesX[x - 1][y] && this.LinesY[x - 1][y] && this.LinesY[x - 1][y + 1]) {
            Log.d("seko", "Winner :D ");
            colorTheImage(x, y, isVertical, false);
            isWinner = true;
        }
        // a player who completes a box moves again
        if (!isWinner) {
            // Flips the turn. A line that closes both of its boxes colours both and still keeps
            // the turn.
            if (!this.firstPlayer) {
                this.firstPlayer = true;
                this.seconedPlayer = false;
                return;
            }
            this.firstPlayer = false;
            this.seconedPlayer = true;
        }
    }

    public void colorTheImage(int x, int y, boolean isVertical, boolean isFirst) {
        int imageIndex = -1;
        if (isVertical && isFirst) {
            // Both "first" cases name box (x, y). The other cases name (x, y - 1) for a vertical
            // line or (x - 1, y) for a horizontal one. For example, horizontal line H,2,1 closing
            // the box above gives (1 * 4) + 1 = 5.
            imageIndex = (this.n * x) + y;
        } else if (isVertical && !isFirst) {
            imageIndex = (this.n * x) + (y - 1);
        } else if (!isVertical && isFirst) {
            imageIndex = (this.n * x) + y;
        } else if (!isVertical && !isFirst) {
            imageIndex = ((x - 1) * this.n) + y;
        }
        Log.d("seko", "Image Index = " + imageIndex);
        // The turn has not changed yet, so the scorer's colour is used: blue for the first player,
        // yellow for the second.
        if (this.firstPlayer) {
            this.imagesViews.get(imageIndex).setBackgroundColor(Color.BLUE);
        } else {
            this.imagesViews.get(imageIndex).setBackgroundColor(Color.YELLOW);
        }
    }
}
