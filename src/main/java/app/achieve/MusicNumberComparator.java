/*
 * Orders MusicInfo items by their number; Kotlin's compareValues puts a null number before any
 * non-null one.
 */
package app.achieve;

import kotlin.comparisons.ComparisonsKt;

import chat.beltevik.videocall.lib_commons.model.MusicInfo;

import java.util.Comparator;

public final class MusicNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be MusicInfo, or the casts throw ClassCastException.
        return ComparisonsKt.compareValues(((MusicInfo) first).getNumber(), ((MusicInfo) second).getNumber());
    }
}
