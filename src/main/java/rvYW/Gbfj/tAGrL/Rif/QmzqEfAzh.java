/*
 * Exposes three native methods backed by a library loaded at class initialization.
 */
package rvYW.Gbfj.tAGrL.Rif;

public final class QmzqEfAzh {

    static {
        // Throws UnsatisfiedLinkError if the library cannot be found or loaded.
        System.loadLibrary("GYlhL1");
    }

    public static final native void HfknYipB(float floatValue, long longValue, double doubleValue, String text, int intValue, boolean flag);

    public static final native void Pww(long firstLong, long secondLong, int intValue);

    public static final native void mHpNKVXz(float floatValue, int intValue);

}
