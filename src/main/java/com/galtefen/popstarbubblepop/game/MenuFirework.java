/*
 * Spawns a random firework particle effect with a matching sound about every 0.8 seconds, then
 * draws the effects in flight and retires them. act drives the timing, randomParticleEffectColor
 * picks one of five colour pools, and draw advances each live effect and drops it from
 * particleChildren once it completes. The actor has zero size, so it never catches touches meant
 * for the menu buttons.
 */
package com.galtefen.popstarbubblepop.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.galtefen.popstarbubblepop.Game;

public class MenuFirework extends Actor {

    /**
     * It starts at the interval, so the first act call already fires a firework.
     */
    private float duration = 0.8f;
    /**
     * The array is typed, so begin() returns a real PooledEffect array, and removals made during
     * draw do not disturb the loop.
     */
    private SnapshotArray<ParticleEffectPool.PooledEffect> particleChildren = new SnapshotArray<ParticleEffectPool.PooledEffect>(
            true, 4,ParticleEffectPool.PooledEffect.class);
    private ParticleEffect effect_blue;
    private ParticleEffect effect_green;
    private ParticleEffect effect_purple;
    private ParticleEffect effect_red;
    private ParticleEffect effect_yellow;

    private ParticleEffectPool effectPool_blue;
    private ParticleEffectPool effectPool_green;
    private ParticleEffectPool effectPool_purple;
    private ParticleEffectPool effectPool_red;
    private ParticleEffectPool effectPool_yellow;

    public MenuFirework() {
        setBounds(0,0,0,0);
        effect_blue = new ParticleEffect();
        effect_green = new ParticleEffect();
        effect_purple = new ParticleEffect();
        effect_red = new ParticleEffect();
        effect_yellow = new ParticleEffect();
        effect_blue.load(Game.files.internal("particle/firework_blue"), Game.files.internal("particle"));
        effect_green.load(Game.files.internal("particle/firework_green"), Game.files.internal("particle"));
        effect_purple.load(Game.files.internal("particle/firework_purple"), Game.files.internal("particle"));
        effect_red.load(Game.files.internal("particle/firework_red"), Game.files.internal("particle"));
        effect_yellow.load(Game.files.internal("particle/firework_yellow"), Game.files.internal("particle"));
        // Each pool starts with room for 1 free effect and keeps at most 5 free ones; obtain
        // builds a new copy of the template effect when none is free.
        effectPool_blue = new ParticleEffectPool(effect_blue, 1, 5);
        effectPool_green = new ParticleEffectPool(effect_green, 1, 5);
        effectPool_purple = new ParticleEffectPool(effect_purple, 1, 5);
        effectPool_red = new ParticleEffectPool(effect_red, 1, 5);
        effectPool_yellow = new ParticleEffectPool(effect_yellow, 1, 5);
    }
    private void showRandomParticleEffect() {
        ParticleEffectPool.PooledEffect pooledEffect = randomParticleEffectColor();
        // MathUtils.random(int, int) includes both ends, so the effects appear between x 40 and
        // 440 and between y 570 and 760, in the upper part of the 800 high menu.
        pooledEffect.setPosition(MathUtils.random(40,440), MathUtils.random(570,760));
        particleChildren.add(pooledEffect);
    }

    private ParticleEffectPool.PooledEffect randomParticleEffectColor() {
        ParticleEffectPool.PooledEffect particleEffect;
        // Each of the five values is equally likely, so the default branch is never taken.
        switch (MathUtils.random(1, 5)) {
            case 1: {
                particleEffect = effectPool_blue.obtain();
                break;
            }
            case 2: {
                particleEffect = effectPool_green.obtain();
                break;
            }
            case 3: {
                particleEffect = effectPool_purple.obtain();
                break;
            }
            case 4: {
                particleEffect = effectPool_red.obtain();
                break;
            }
            case 5: {
                particleEffect = effectPool_yellow.obtain();
                break;
            }
            default:
                particleEffect = effectPool_blue.obtain();
        }
        return particleEffect;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        ParticleEffectPool.PooledEffect[] items = particleChildren.begin();
        int n = particleChildren.size;
        for (int i=0; i<n; i++){
            ParticleEffectPool.PooledEffect item = items[i];
            // Drawing also advances the effect by the frame delta, so the particles move here and
            // not in act.
            item.draw(batch, Game.graphics.getDeltaTime());
            if (item.isComplete()){
                // The removal goes to the live array while items still points at the snapshot, so
                // the loop over the n captured entries stays valid.
                particleChildren.removeValue(item, true);
            }
        }
        particleChildren.end();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        duration += delta;
        // duration is reset to 0 instead of being reduced by 0.8, so any overshoot is dropped:
        // with steps of 0.3 it reaches 0.9 before firing, which makes the gap 0.9 seconds.
        if (duration>=0.8f){
            showRandomParticleEffect();
            randomPlaySound();
            duration = 0;
        }
    }

    private void randomPlaySound() {
        // Picks one of three firework sounds, each equally likely.
        switch (MathUtils.random(1, 3)) {
            case 1: {
                Game.player.playSound(Game.assets.sound_fireworks_01);
                break;
            }
            case 2: {
                Game.player.playSound(Game.assets.sound_fireworks_02);
                break;
            }
            case 3: {
                Game.player.playSound(Game.assets.sound_fireworks_03);
                break;
            }
        }
    }
}
