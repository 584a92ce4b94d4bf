/*
 * Loads every game resource once. The constructor walks its own public fields by reflection,
 * filling each Texture field from name.png and each Sound field from name.wav, then loads the
 * background music itself and colours one font black. Game builds one instance in create, and
 * other code reads its fields.
 */
package com.galtefen.popstarbubblepop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Field;

public class Assets {
    public Texture bg_menu, bg_menu_title, button_start, button_ctnu, button_help, button_cdkey, button_sound_on,
            button_sound_off, button_leaderboards, button_arcademode, dialog_shadow, dialog_bg, dialog_gameover,
            dialog_arcadeover, dialog_close, dialog_lingqu, star_blue, star_green, star_purple, star_red, star_yellow;
    public BitmapFont white_font = new BitmapFont();
    public BitmapFont black_font = new BitmapFont();
    public Music music_bgm;
    public Sound sound_fireworks_01, sound_fireworks_02, sound_fireworks_03;

    public Assets() {
        //每个资源读取同名的文件: 纹理 .png, 声音 .wav
        try {
            // getFields sees only public fields, so a texture or sound field must stay public and
            // be named exactly like its file, e.g. star_red loads star_red.png.
            for (Field field : Assets.class.getFields()) {
                String name = field.getName();
                if (field.getType() == Texture.class) {
                    field.set(this, new Texture(name + ".png"));
                } else if (field.getType() == Sound.class) {
                    field.set(this, Gdx.audio.newSound(Gdx.files.internal(name + ".wav")));
                }
            }
        } catch (IllegalAccessException e) {
            throw new GdxRuntimeException(e);
        }
        // Music fields are neither Texture nor Sound, so the loop skips them and music_bgm is
        // loaded here.
        music_bgm = Gdx.audio.newMusic(Gdx.files.internal("music_bgm.wav"));
        black_font.setColor(Color.BLACK);
    }
}
