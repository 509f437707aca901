/*
 * Static helpers that write two string entries into a Bundle under keys passed through
 * AppUtils.stripNoiseChars, add a protobuf varint size to three offsets, and look up a Compose box
 * measure policy. putStrings and putTwoStrings only forward to putStringPairs, so changing
 * putStringPairs changes all three.
 */
package app.handlers;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.text.AppUtils;

import android.os.Bundle;

import com.google.protobuf.CodedOutputStream;

public final class BundleHelper {

    /**
     * Only the keys are transformed, and the values are stored as given. If both transformed keys
     * come out equal, the second putString overwrites the first.
     */
    public static void putStringPairs(String aKey, Bundle aBundle, String aValue, String aKey2, String aValue2) {
        aBundle.putString(AppUtils.stripNoiseChars(aKey), aValue);
        aBundle.putString(AppUtils.stripNoiseChars(aKey2), aValue2);
    }

    /** putStringPairs under the name the room dialogs, the task page and the fans intro call it by. */
    public static void putStrings(String aKey, Bundle aBundle, String aValue, String aKey2, String aValue2) {
        putStringPairs(aKey, aBundle, aValue, aKey2, aValue2);
    }

    /** putStringPairs under the name the dialogs call it by. */
    public static void putTwoStrings(String aKey, Bundle aBundle, String aValue, String aKey2, String aValue2) {
        putStringPairs(aKey, aBundle, aValue, aKey2, aValue2);
    }

    public static int sumPlusOffsets(int aValue, int aKey2, int aKey3, int aKey4) {
        // computeUInt32SizeNoTag counts the varint bytes of aValue read as unsigned, which is 1 to
        // 5. For example, 300 takes 2 bytes, so sumPlusOffsets(300, 1, 2, 3) returns 8, while any
        // negative aValue takes 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(aValue) + aKey2 + aKey3 + aKey4;
    }

    public static MeasurePolicy fetchResult(String aKey, Alignment aResult, boolean aKey3, String aKey4) {
        AppUtils.stripNoiseChars(aKey);
        // Compose may return a shared cached policy for this alignment and
        // propagate-min-constraints flag rather than a new instance.
        MeasurePolicy vm = BoxKt.maybeCachedBoxMeasurePolicy(aResult, aKey3);
        AppUtils.stripNoiseChars(aKey4);
        return vm;
    }
}
