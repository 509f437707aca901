/* Stand-in for the billing library's immutable list helper under its short names. */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
    private zzai() {
    }

    /** An empty list. */
    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }

    /** An unmodifiable copy of the elements. */
    public static <E> List<E> zzj(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }
}
