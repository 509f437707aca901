package bundle;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import common.Pair2;
import kotlin.Pair;

/** Builds fragment arguments from key and value pairs. */
public final class BundleHelper {
    /** A bundle holding each pair's key and value, as androidx.core's bundleOf does for kotlin.Pair. */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static Bundle toBundle(Pair2<String, ?>... pairs) {
        Pair<String, Object>[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair<>(pairs[i].getFirst(), pairs[i].getSecond());
        }
        return BundleKt.bundleOf(converted);
    }
}
