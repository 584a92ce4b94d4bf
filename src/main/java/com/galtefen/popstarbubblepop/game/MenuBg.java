/*
 * Fills the 480 by 800 menu area with the background texture.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtefen.popstarbubblepop.Game;

public class MenuBg extends Actor {
    private Texture bg_menu, bg_menu_title;
    private BitmapFont white_font;
    private String text_1 = "";

    public MenuBg() {
        setBounds(0, 0, 480, 800);
        white_font = Game.assets.white_font;
        bg_menu = Game.assets.bg_menu;
        bg_menu_title = Game.assets.bg_menu_title;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //绘制背景
        batch.draw(bg_menu, 0, 0, 480, 800);
        // This sets the scale of the shared white font, and the scale stays in effect for later
        // text drawn with that font in the frame.
        white_font.setScale(0.6f);
    }
}
