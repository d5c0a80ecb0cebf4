package com.google.googlenav.common.compat;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Uses the {@link android.content.SharedPreferences.Editor#apply()} method if it
 * is available instead of the {@link android.content.SharedPreferences.Editor#commit}
 * method.
 */
public final class EditorCompat {

  /**
   * Looked up once when the class loads; null when the Editor has no apply method.
   */
  private static final Method applyMethod = findApplyMethod();

  /**
   * Returns the editor's {@code apply} method if it exists, else null.
   */
  private static Method findApplyMethod() {
    try {
      return SharedPreferences.Editor.class.getMethod("apply");
    } catch (NoSuchMethodException nsme) {
      return null;
    }
  }

  /**
   * Applies a set of edits via the {@code apply} method, if it exists, else via the
   * {@code commit} method.
   */
  public static void applyEdit(SharedPreferences.Editor editor) {
    // If apply throws or cannot be accessed, commit is used instead, so the edits are not silently
    // lost.
    if (applyMethod != null) {
      try {
        applyMethod.invoke(editor);
        return;
      } catch (InvocationTargetException ite) {
        // Fall back to commit().
      } catch (IllegalAccessException iae) {
        // Fall back to commit().
      }
    }
    editor.commit();
  }
}
