/*
 * Exposes two native methods, linked to a library loaded once when the class initializes.
 */
package gWJM.rwn.qwh;

public final class QlrxluhaYd {

    static {
        System.loadLibrary("GYlhL1");
    }

    public static final native void scB(boolean flag);

    public static final native void FCWwjX(int firstInt, float firstFloat, int secondInt, float secondFloat, boolean flag);

}
