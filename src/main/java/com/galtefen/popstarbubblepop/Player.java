/*
 * Plays music and sounds only while enabled; playMusic records the track even when disabled, so
 * stopMusic can still stop it later.
 */
package com.galtefen.popstarbubblepop;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Player {
    private boolean enabled;
    private Music music;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void playMusic(Music music) {
        this.music = music;
        if (enabled) {
            music.setLooping(true);
            music.play();
        }
    }

    public void stopMusic() {
        // Needs an earlier playMusic, because music is null until then.
        music.stop();
    }

    public void playSound(Sound sound) {
        if (enabled) {
            sound.play();
        }
    }
}
