/*
 * Arcade countdown in seconds: render resets it to 60, PopStar.act lowers it.
 */
package com.galtefen.popstarbubblepop.game;

public class TimeManager {
    //街机模式的时间
    public static float time;

    public static void render() {
        time = 60;
    }
}
