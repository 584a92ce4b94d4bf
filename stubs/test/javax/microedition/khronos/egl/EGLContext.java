package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/** Device stand-in (tests only): Android's EGL is JNI that Robolectric lacks; this EGL finds one config and does nothing else. */
public abstract class EGLContext {
    public static EGL getEGL() {
        return (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("eglChooseConfig")) {
                ((int[]) args[4])[0] = 1;
            }
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    public abstract GL getGL();
}
