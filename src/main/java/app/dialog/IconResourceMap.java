/*
 * Lookup table from icon keys to drawable resource ids. LocalDrawableImageGetter reads it to
 * resolve local image sources in HTML text.
 */
package app.dialog;

import chat.beltevik.videocall.R;

import app.text.StringDecoder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class IconResourceMap {
    public static final Map<String, Integer> iconResources = MapsKt.mapOf(new Pair<>(StringDecoder.stripNoiseChars("ic_$coi%n"), Integer.valueOf(R.mipmap.icon_diamond_32)));
}
