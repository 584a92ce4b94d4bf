/*
 * Builds the main menu screen once, keeps it in a static field and reuses it until exit clears it.
 * Building it also publishes its parts as static fields and starts the background music. A back
 * press closes an open help or cdkey overlay before it exits the app.
 */
package com.galtefen.popstarbubblepop.game;

import com.galtefen.popstarbubblepop.Game;
import com.galtefen.popstarbubblepop.GameScreen;

public class Menu extends GameScreen.MultiScreen {
    public static MenuBg bg;
    public static MenuButton button;
    public static MenuCdkey cdkey;
    public static MenuFirework firework;
    public static MenuHelp help;

    public static Menu screen;

    public static void showScreen() {
        if (screen == null) {
            screen = new Menu();
        }
        Game.screen.setScreen(screen);
    }

    public static void exit() {
        // The next showScreen then builds a new Menu, which replaces the static parts and starts
        // the music again.
        screen = null;
    }

    private Menu() {
        bg = new MenuBg();
        button = new MenuButton();
        firework = new MenuFirework();
        help = new MenuHelp();
        cdkey = new MenuCdkey();
        addActor(bg);
        addActor(button);
        addActor(firework);
        Game.player.playMusic(Game.assets.music_bgm);
    }


    @Override
    public void onBackPressed() {
        // The constructor creates help and cdkey but does not add them, so each has a parent only
        // while it is shown.
        if (help.getParent() != null) {
            help.remove();
        } else if (cdkey.getParent() != null) {
            cdkey.remove();
        } else {
            //退出游戏
            Game.app.exit();
        }
    }
}
