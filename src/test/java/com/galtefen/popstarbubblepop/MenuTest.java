/*
 * Robolectric tests of the menu. Each test starts the launcher through Device, taps buttons in the
 * 480x800 game frame with y counting up or presses back, then checks the screen's actors, the
 * music, the saved settings and the activities started.
 */
package com.galtefen.popstarbubblepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.AccessToken;
import com.galtefen.popstarbubblepop.game.Menu;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private AndroidLauncher activity;

    @Before
    public void start() throws Exception {
        activity = Device.start();
    }

    @Test
    public void startShowsTheMenu() throws Exception {
        assertSame(Menu.screen, Game.screen.getActors().first());
        assertEquals(7, Menu.button.getChildren().size);
        assertSame(Menu.screen, Menu.firework.getParent());
        assertTrue(Game.assets.music_bgm.isPlaying());
        // The sleep makes the next frames' delta about 0.9 s, so these frames run with a long time
        // step and must not throw.
        Thread.sleep(900);
        Device.frames(2);
    }

    @Test
    public void soundOffIsKeptAndOnPlaysTheMusic() throws Exception {
        // (62,132) is the sound button; off is stored in preferences, so after the restart the
        // music stays silent, and a second tap turns music and setting back on.
        Device.tap(62, 132);
        assertFalse(Game.assets.music_bgm.isPlaying());
        assertFalse(Game.setting.isPlayerEnabled());

        Device.start();
        assertFalse(Game.assets.music_bgm.isPlaying());
        Device.tap(62, 132);
        assertTrue(Game.assets.music_bgm.isPlaying());
        assertTrue(Game.setting.isPlayerEnabled());
    }

    @Test
    public void helpOpensTheBrowser() {
        // Device registered a browser activity for https views, so this intent resolves and is
        // recorded.
        Device.tap(62, 62);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", intent.getDataString());
    }

    @Test
    public void backClosesHelpThenExits() {
        // Added by hand; the first back only removes help, the second finishes the activity. idle
        // runs work posted to the main looper before each check.
        Menu.screen.addActor(Menu.help);
        Device.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Menu.help.getParent());
        assertFalse(activity.isFinishing());

        Device.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookLogsIn() {
        Device.tap(418, 63);
        assertTrue(Menu.button.isLoggedIn());
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("public_profile"));
    }

    @Test
    public void leaderboardOnlyWhenConnected() {
        // onStart connected the launcher's client, so the leaderboard screen starts with request
        // code 100; a fresh, unconnected client makes the same tap start nothing.
        Device.tap(408, 133);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals("com.google.android.gms.games.SHOW_ALL_LEADERBOARDS", started.intent.getAction());

        AndroidLauncher.mGoogleApiClient = new GoogleApiClient.Builder(activity).build();
        Device.tap(408, 133);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
