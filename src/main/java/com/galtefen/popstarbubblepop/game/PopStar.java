/*
 * One game of pop-the-stars on a 10x10 grid in the bottom 480 pixels. A click finds the connected
 * one-colour group under it, scores 5·n² for n stars, lets the rest fall and closes empty columns
 * to the left. When no group is left, it adds a bonus and either deals the next level or, if the
 * target is missed, clears the save and shows the menu. Outside arcade mode each change is saved;
 * in arcade mode act counts TimeManager.time down and adds ArcadeGameOver.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtefen.popstarbubblepop.Game;
import com.galtefen.popstarbubblepop.GameScreen;

public class PopStar extends GameScreen.MultiScreen {
    public static final int Mode_NewGame = 0, Mode_CtnuGame = 1, Mode_ArcadeGame = 2;
    /**
     * Static and set outside this class; when true, nothing is saved, a cleared board keeps its
     * level, and the timer is drawn in place of level and target.
     */
    public static boolean modeCheck;//街机模式

    public static PopStar screen;

    private Texture[] star_textures;
    private BitmapFont white_font;
    private int[][] stars = new int[10][10];//[列][行], 0 空, 1-5 颜色
    private int score, level = 1;
    /**
     * Null while play goes on; once set, clicks and the countdown stop.
     */
    private ArcadeGameOver over;

    public static void showScreen(int mode) {
        Menu.exit();
        screen = new PopStar(mode);
        Game.screen.setScreen(screen);
    }

    private PopStar(int mode) {
        white_font = Game.assets.white_font;
        star_textures = new Texture[] {null, Game.assets.star_blue, Game.assets.star_green,
                Game.assets.star_purple, Game.assets.star_red, Game.assets.star_yellow};
        String board = Game.setting.getBoard();
        // Restores only a full 100-digit board; an empty or cleared save deals a new level-1 game
        // at score 0. Index i is column i % 10, row i / 10, the same order board() writes, e.g. i
        // = 23 is column 3, row 2.
        if (mode == Mode_CtnuGame && board.length() == 100) {
            for (int i = 0; i < 100; i++) {
                stars[i % 10][i / 10] = board.charAt(i) - '0';
            }
            score = Game.setting.getScore();
            level = Game.setting.getLevel();
        } else {
            deal();
        }
        // Saves at once, so a freshly dealt board is what Continue finds next.
        save();
        //点击消除
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only the board area (10 rows of 48) reacts; x = 100, y = 50 picks column 2, row
                // 1.
                if (over == null && y < 480) {
                    pop((int) (x / 48), (int) (y / 48));
                }
            }
        });
    }

    /**
     * MathUtils.random(1, 5) includes both ends, so every cell gets a colour.
     */
    private void deal() {
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                stars[col][row] = MathUtils.random(1, 5);
            }
        }
    }

    /**
     * Level 1 needs 1000, each later level 2000 more: level 3 needs 5000.
     */
    private int target() {
        return 1000 + 2000 * (level - 1);
    }

    private void pop(int col, int row) {
        boolean[][] group = new boolean[10][10];
        // An empty cell counts 0, so it is ignored like a lone star.
        int n = stars[col][row] == 0 ? 0 : mark(group, col, row, stars[col][row]);
        if (n < 2) {
            return;
        }
        // A group of 3 adds 5·3·3 = 45.
        score += 5 * n * n;
        //星星下落, 空列左移
        int to = 0;
        // Each column is rebuilt bottom-up without popped and empty cells, so stars fall toward
        // row 0; a column left empty is skipped and to counts only kept ones, which shifts the
        // rest left.
        for (int c = 0; c < 10; c++) {
            int[] column = new int[10];
            int k = 0;
            for (int r = 0; r < 10; r++) {
                if (!group[c][r] && stars[c][r] != 0) {
                    column[k++] = stars[c][r];
                }
            }
            if (k > 0) {
                stars[to++] = column;
            }
        }
        while (to < 10) {
            stars[to++] = new int[10];
        }
        if (!hasGroup()) {
            //剩余星星奖励, 然后下一关或游戏结束
            int left = board().replace("0", "").length();
            if (left < 10) {
                score += 2000 - 20 * left * left;
            }
            if (modeCheck) {
                // The board stays unsaved; act sees no group on the next frame and ends the arcade
                // game.
                return;
            }
            // Checked after the bonus: 900 plus a pair (20) and an empty board (2000) gives 2920,
            // enough for level 2.
            if (score < target()) {
                Game.setting.clearGame();
                Menu.showScreen();
                return;
            }
            level++;
            deal();
        }
        save();
    }

    /**
     * Depth-first flood fill over four neighbours: a cell is marked before recursing, so each
     * counts once, and cells off the grid, marked or of another colour add 0.
     */
    private int mark(boolean[][] group, int col, int row, int color) {
        if (col < 0 || col > 9 || row < 0 || row > 9 || group[col][row] || stars[col][row] != color) {
            return 0;
        }
        group[col][row] = true;
        return 1 + mark(group, col + 1, row, color) + mark(group, col - 1, row, color)
                + mark(group, col, row + 1, color) + mark(group, col, row - 1, color);
    }

    private boolean hasGroup() {
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                int star = stars[col][row];
                // Looking only right and up is enough: every adjacent pair is seen from its left
                // or lower member.
                if (star != 0 && (col < 9 && stars[col + 1][row] == star || row < 9 && stars[col][row + 1] == star)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bottom row first, so index = row·10 + col, the order the constructor decodes.
     */
    private String board() {
        StringBuilder board = new StringBuilder();
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 10; col++) {
                board.append(stars[col][row]);
            }
        }
        return board.toString();
    }

    //街机模式不存档
    private void save() {
        if (!modeCheck) {
            Game.setting.saveGame(board(), score, level);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Stops once over is set, so the game-over actor is added only once.
        if (modeCheck && over == null) {
            TimeManager.time -= delta;
            if (TimeManager.time <= 0 || !hasGroup()) {
                over = new ArcadeGameOver();
                addActor(over);
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (int col = 0; col < 10; col++) {
            for (int row = 0; row < 10; row++) {
                if (stars[col][row] != 0) {
                    batch.draw(star_textures[stars[col][row]], col * 48, row * 48, 48, 48);
                }
            }
        }
        // The font is the shared one in Game.assets, so this scale stays on it for every other
        // user.
        white_font.setScale(1.5f);
        // The cast truncates, e.g. 12.7 seconds shows Time 12.
        white_font.draw(batch, modeCheck ? "Time " + (int) TimeManager.time : "Level " + level + "   Target " + target(), 20, 780);
        white_font.draw(batch, "Score " + score, 20, 740);
        // Children such as the game-over actor are drawn after the stars, so they cover the board.
        super.draw(batch, parentAlpha);
    }

    @Override
    public void onBackPressed() {
        Menu.showScreen();
    }
}
