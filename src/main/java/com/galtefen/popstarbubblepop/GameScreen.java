/*
 * A single libGDX stage on a 480x800 stretched virtual screen that holds one MultiScreen at a
 * time: setScreen removes every actor and adds the new one, and the Android back key goes to the
 * current screen's onBackPressed.
 */
package com.galtefen.popstarbubblepop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class GameScreen extends Stage {
    private MultiScreen current;

    public GameScreen() {
        super(new StretchViewport(480, 800));
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
    }

    public void setScreen(MultiScreen screen) {
        clear();
        current = screen;
        addActor(screen);
    }

    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK) {
            // current is null until the first setScreen, so setScreen must run before any back key
            // arrives.
            current.onBackPressed();
            return true;
        }
        return super.keyDown(keyCode);
    }

    public static abstract class MultiScreen extends Group {
        public MultiScreen() {
            setBounds(0, 0, 480, 800);
        }

        public abstract void onBackPressed();
    }
}
