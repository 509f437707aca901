/*
 * Loads a native library in the static initialiser, so the first use of the class loads it, and
 * declares two static native methods.
 */
package zenleTor.ZutD.TSQSh.zYXEu;

import app.text.AppUtils;

/** Native bridge providing JNI methods. */
public final class RRUQHeTNP {
  static {
    System.loadLibrary(AppUtils.stripNoiseChars("HFe$fF4"));
  }

  public static final native void TJmLX(double param0, int param1);

  public static final native void hwGZVx_Dn(double param0, long param1, long param2, boolean param3);
}
