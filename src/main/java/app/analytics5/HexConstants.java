/*
 * Holds two static tables filled when the class loads: a 16-entry char array and a SparseArray
 * with 16 entries.
 */
package app.analytics5;

import android.util.SparseArray;

public final class HexConstants {
    /**
     * Each element's numeric value equals one of the keys put into decoyStrings, so any element
     * can be passed as a key there.
     */
    public static final char[] hexDigits = {
            0x61, 0x62, 0x63, 0x64, 0x65, 0x66, 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36,
            0x37, 0x38, 0x39
    };
    public static final SparseArray<String> decoyStrings;
    static {
        // Capacity 16 matches the 16 puts. Every put stores the same stripped literal, so each
        // listed key gives an equal string, and any other key gets get's null.
        decoyStrings = new SparseArray<String>(16);
        decoyStrings.put(97, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(98, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(99, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(100, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(101, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(102, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(48, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(49, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(50, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(51, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(52, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(53, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(54, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(55, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(56, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        decoyStrings.put(57, app.text.AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
    }

}
