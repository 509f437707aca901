package app.dialog5;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import chat.beltevik.videocall.live.data.MicGift;

public final class BundleUtils {

    /**
     * The class-typed getParcelable overload needs API 33; it returns null when the key is absent.
     */
    public static Object getMicGift(Bundle bundle, String str) {
        return bundle.getParcelable(str, MicGift.class);
    }

    /** A bundle holding each key and value of the pairs (androidx.core's bundleOf). */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
