/*
 * Shows an arcade game-over dialog that returns to the menu when either of its two buttons is
 * clicked or when a countdown runs out. act lowers the countdown each frame, and setParent
 * restarts it on every attach or detach, so one instance can be shown again. draw paints the
 * backdrop, panel and title itself, then the buttons as child actors, with text layered around
 * them.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtefen.popstarbubblepop.AndroidLauncher;
import com.galtefen.popstarbubblepop.Game;

public class ArcadeGameOver extends Group {

    private Texture shadow, over_bg, title;
    private ClickListener listener;
    private Button close, keep;
    private BitmapFont white_font, black_font;
    private String text_1 = "", text_2 = "";

    /**
     * Seconds left as a float; time holds its whole part, and the dialog closes once that reaches
     * 0.
     */
    private float duration = 4;
    private int time = 4;

    public ArcadeGameOver() {
        setBounds(0, 0, 480, 800);
        white_font = Game.assets.white_font;
        black_font = Game.assets.black_font;
        shadow = Game.assets.dialog_shadow;
        over_bg = Game.assets.dialog_bg;
        title = Game.assets.dialog_gameover;
        initButton();
    }

    private void initButton() {

        //按钮事件
        this.listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                Actor actor = event.getListenerActor();
                if (actor == close) {
                    remove();
                    Menu.showScreen();
                } else if (actor == keep) {
                    time=0;
                    remove();
                    Menu.showScreen();
                }
            }
        };

        TextureRegionDrawable draw = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
        close = new Button(draw, draw);
        close.setBounds(405, 470, 48, 48);
        close.addListener(listener);
        addActor(close);

        TextureRegionDrawable draw2 = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_arcadeover));
        keep = new Button(draw2, draw2);
        keep.setBounds(84, 145, 312, 106);
        keep.addListener(listener);
        addActor(keep);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //绘制背景和按钮
        batch.draw(shadow, 0, 0, 480, 800);
        batch.draw(over_bg, 50, 120, 350, 350);
        batch.draw(title, 103, 250, 274, 228);
        //绘制文本
        black_font.setScale(1.4f);
        black_font.drawWrapped(batch, text_1, 160, 360, 200);
        // The buttons draw after text_1 and before text_2, so text_2 sits above them.
        super.draw(batch, parentAlpha);
        black_font.setScale(1.0f);
        white_font.setScale(0.5f);
        white_font.draw(batch, text_2, 160, 145);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (time==0)return;

        duration -= delta;
        // Truncation makes time hit 0 as soon as duration drops below 1, so starting from 4 the
        // dialog closes after a little over 3 seconds, e.g. 4 - 3.02 = 0.98 gives time 0.
        time=(int)duration;

        if (time==0) {

            remove();
            Menu.showScreen();
        }
    }

    @Override
    protected void setParent(Group parent) {
        // This runs with the new group on attach and with null on removal; both reset the
        // countdown to 4 seconds, and only an attach makes the interstitial ad call.
        super.setParent(parent);
        //插屏广告
        if (parent != null) AndroidLauncher.showChartboostInterstitials();
        duration=4;
        time=4;
    }
}
