/*
 * Declares two native methods whose library the static initializer loads when the class first
 * initializes.
 */
package alroTro.YFxca._tVcQ;

import text.AppUtils;

public final class CybHjfemX {
    public static final native void BOQ(long first, long second);

    public static final native void lCVUShN(double value, long longValue, int intValue);

    static {
        System.loadLibrary(AppUtils.stripNoiseChars("OXE$XMq%1"));
    }
}
