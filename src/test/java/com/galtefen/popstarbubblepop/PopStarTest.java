/*
 * Robolectric tests of the board rules, driven through the menu. continueWith stores a save and
 * taps Continue; most tests then tap cells and read the saved board, score and level back, since
 * the game saves after each move.
 */
package com.galtefen.popstarbubblepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galtefen.popstarbubblepop.game.ArcadeGameOver;
import com.galtefen.popstarbubblepop.game.Menu;
import com.galtefen.popstarbubblepop.game.PopStar;
import com.galtefen.popstarbubblepop.game.TimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PopStarTest {
    private static final String FIVES = "55555555";
    //第0列: 1 1, 第1列: 1 2 3, 其余全是5
    private static final String BOARD = "11" + FIVES + "12" + FIVES + "03" + FIVES + ("00" + FIVES).repeat(7);

    @Before
    public void start() throws Exception {
        Device.start();
    }

    private void continueWith(String board, int score) {
        Game.setting.saveGame(board, score, 1);
        // (240,235) is Continue; y counts up from the bottom.
        Device.tap(240, 235);
        assertSame(PopStar.screen, Game.screen.getActors().first());
    }

    @Test
    public void startOrContinueWithNothingSavedDeals() {
        // 335 starts a new game and 235 continues; with no board saved both deal, and clearGame
        // resets the save for the second pass.
        for (float y : new float[] {335, 235}) {
            Device.tap(240, y);
            assertSame(PopStar.screen, Game.screen.getActors().first());
            assertTrue(Game.setting.getBoard().matches("[1-5]{100}"));
            assertEquals(0, Game.setting.getScore());
            assertEquals(1, Game.setting.getLevel());
            Device.back();
            assertSame(Menu.screen, Game.screen.getActors().first());
            Game.setting.clearGame();
        }
    }

    @Test
    public void groupOfThreeScoresFallsAndClosesUp() {
        continueWith(BOARD, 100);
        // Column 0, row 0: the three 1s add 45, column 0 empties and closes up, and column 1's 2
        // and 3 fall to rows 0 and 1, leaving column 9 empty.
        Device.tap(24, 24);
        assertEquals(145, Game.setting.getScore());
        assertEquals("2" + FIVES + "0" + "3" + FIVES + "0" + ("0" + FIVES + "0").repeat(8), Game.setting.getBoard());
    }

    @Test
    public void aLoneStarChangesNothing() {
        continueWith(BOARD, 100);
        // Column 1, row 2 is the lone 3, so nothing changes.
        Device.tap(72, 120);
        assertEquals(100, Game.setting.getScore());
        assertEquals(BOARD, Game.setting.getBoard());
    }

    @Test
    public void endOfBoardGivesBonusThenNextLevelOrGameOver() {
        continueWith("11" + "0".repeat(98), 900);
        Device.tap(24, 24);
        assertEquals(900 + 20 + 2000, Game.setting.getScore());
        assertEquals(2, Game.setting.getLevel());
        assertTrue(Game.setting.getBoard().matches("[1-5]{100}"));

        Device.back();
        // After the pair (20), alternating 3s and 4s leave no group: 8 stars add 2000 − 20·64 =
        // 720, and 740 misses 1000, so the board is cleared.
        continueWith("1134343434" + "0".repeat(90), 0);
        Device.tap(24, 24);
        assertSame(Menu.screen, Game.screen.getActors().first());
        assertEquals("", Game.setting.getBoard());
    }

    @Test
    public void arcadeClockAtZeroShowsGameOverAndAd() {
        Device.tap(240, 435);
        assertTrue(PopStar.modeCheck);
        // A zero clock ends the game on the next frame; the test expects one logged ad request,
        // and (429,494) returns to the menu without another.
        TimeManager.time = 0;
        Device.frames(1);
        assertTrue(PopStar.screen.getChildren().first() instanceof ArcadeGameOver);
        assertEquals(1, ShadowLog.getLogsForTag("Chartboost").size());
        Device.tap(429, 494);
        assertSame(Menu.screen, Game.screen.getActors().first());
        assertEquals(1, ShadowLog.getLogsForTag("Chartboost").size());
    }
}
