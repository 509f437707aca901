/* Stand-in for the billing library's list helper under its short name: the first element or a default. */
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    private zzan() {
    }

    public static <T> T zza(Iterable<? extends T> elements, T defaultValue) {
        Iterator<? extends T> iterator = elements.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
