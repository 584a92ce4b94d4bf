/*
 * Starts AndroidLauncher under Robolectric with a proxy GL and feeds it frames, taps and back
 * keys.
 */
package com.galtefen.popstarbubblepop;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/** Device stand-in (tests only): starts AndroidLauncher under Robolectric; a GL that draws nothing, touches, back key, browser, audio. */
public class Device {
    private static AndroidGraphics graphics;
    private static GL10 gl10;
    private static int ids;

    public static AndroidLauncher start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        activity.getAssets().addAssetPath(new File("target/app.ap_").getAbsolutePath());
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);

        graphics = (AndroidGraphics) Gdx.graphics;
        GL20 gl20 = fake(GL20.class);
        Field field = AndroidGraphics.class.getDeclaredField("gl20");
        field.setAccessible(true);
        field.set(graphics, gl20);
        Gdx.gl = Gdx.gl20 = gl20;
        gl10 = fake(GL10.class);
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, 480, 800);
        frames(1);
        return activity;
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(gl10);
        }
    }

    public static void tap(float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long time = System.currentTimeMillis();
            // Tests give y counting up; Android's counts down, hence 800 − y.
            graphics.getView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 800 - y, 0));
            frames(1);
        }
    }

    public static void back() {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            frames(1);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        // Unlike a real GL, draws nothing: glGen and glCreate return counting ids, compile and
        // link status read as success, framebuffers as complete, and every other call returns 0,
        // false, empty or null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                return ++ids;
            }
            if (name.matches("glGet(Shader|Program)iv")
                    && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            if (name.equals("glCheckFramebufferStatus")) {
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            }
            return result == int.class ? 0 : result == boolean.class ? false : result == String.class ? "" : null;
        });
    }
}
