/*
 * Wraps the libGDX preferences file named setting: a sound flag that defaults to on, and a saved
 * game made of a board string, a score and a level; each write is flushed at once.
 */
package com.galtefen.popstarbubblepop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Setting {
    private Preferences preferences = Gdx.app.getPreferences("setting");

    public boolean isPlayerEnabled() {
        return preferences.getBoolean("player_enabled", true);
    }

    public void setPlayerEnabled(boolean enabled) {
        preferences.putBoolean("player_enabled", enabled).flush();
    }

    //存档: 100个数字的棋盘, 分数和关卡
    public void saveGame(String board, int score, int level) {
        preferences.putString("board", board).putInteger("score", score).putInteger("level", level).flush();
    }

    public String getBoard() {
        return preferences.getString("board", "");
    }

    public int getScore() {
        return preferences.getInteger("score");
    }

    public int getLevel() {
        return preferences.getInteger("level");
    }

    public void clearGame() {
        // Only the board goes; score and level stay, but PopStar reads them only when the saved
        // board is 100 characters long.
        preferences.remove("board");
        preferences.flush();
    }
}
