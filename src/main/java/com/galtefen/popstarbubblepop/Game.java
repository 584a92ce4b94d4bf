/*
 * libGDX application listener. create publishes the Gdx services, builds the shared Assets,
 * Setting, Player and stage in static fields, then shows the menu; resize updates the stage
 * viewport, and render clears the screen and advances the stage each frame. Other classes read
 * these static fields, so they must not run before create.
 */
package com.galtefen.popstarbubblepop;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.galtefen.popstarbubblepop.game.Menu;

public class Game extends ApplicationAdapter {
    public static Application app;
    public static Files files;
    public static Graphics graphics;
    public static Assets assets;
    public static GameScreen screen;
    public static Player player;
    public static Setting setting;

    @Override
    public void create() {
        app = Gdx.app;
        files = Gdx.files;
        graphics = Gdx.graphics;
        assets = new Assets();
        setting = new Setting();
        player = new Player();
        // Setting must exist first, since Player takes the stored sound flag from it.
        player.setEnabled(setting.isPlayerEnabled());
        screen = new GameScreen();
        //菜单建在新的资源上
        Menu.exit();
        Menu.showScreen();
    }

    @Override
    public void resize(int width, int height) {
        screen.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        screen.act(graphics.getDeltaTime());
        screen.draw();
    }
}
