package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the platform's EGL entry point under Robolectric. The javax EGL classes load
 * outside Robolectric's sandbox, where the platform's native EGL binding can't run, so this class
 * takes the place of the platform's {@code EGLContext} (same members) on the test class path and
 * hands out the EGL device stand-in, {@link StandInEgl}.
 */
public abstract class EGLContext {

  public static EGL getEGL() {
    return StandInEgl.INSTANCE;
  }

  public abstract GL getGL();
}
