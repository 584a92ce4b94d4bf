/*
 * A driver rather than an assertion test. It starts the game, replays the taps from the taps
 * system property (x,y pairs or back), runs about a second of frames after each, and prints the
 * current screen and its children, the sign-in token, the setting preferences, any activity
 * started for a result, and whether the activity is finishing.
 */
package com.galtefen.popstarbubblepop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.facebook.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The start: mvn test -Dtest=Play -Dtaps="62,132 62,62 back" taps the game's frame (y up) and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        AndroidLauncher activity = Device.start();
        // start is put first so the state after launch prints too; it matches neither branch. trim
        // and the \s+ split let an empty property give just that step, and "62,132 back" gives
        // start, 62,132, back.
        for (String tap : ("start " + System.getProperty("taps", "")).trim().split("\\s+")) {
            if (tap.equals("back")) {
                Device.back();
            } else if (tap.contains(",")) {
                String[] xy = tap.split(",");
                Device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            }
            // 30 frames 33 ms apart give timed actors about one second.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(33);
                Device.frames(1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Group screen = (Group) Game.screen.getActors().first();
            String shown = "after " + tap + ": " + screen.getClass().getSimpleName() + " with";
            for (Actor actor : screen.getChildren()) {
                shown += " " + actor.getClass().getSimpleName();
            }
            AccessToken token = AccessToken.getCurrentAccessToken();
            System.out.println(shown + "; signed in: " + (token == null ? "no" : token.getPermissions())
                    + "\n  settings: " + Game.app.getPreferences("setting").get());
            // The call takes the intent off Robolectric's queue, so each start prints once.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                System.out.println("  started: " + started.intent.toUri(0) + ", request code " + started.requestCode);
            }
            if (activity.isFinishing()) {
                System.out.println("  the activity is finishing");
            }
        }
    }
}
