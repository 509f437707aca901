package j3t;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/** kotlin.collections.ArraysKt under its short name: Nn is toSet, MV toList, JD slice, IJ joinToString. */
public final class j1_2 {
    private j1_2() {
    }

    public static <T> Set<T> Nn(T[] array) {
        return ArraysKt.toSet(array);
    }

    public static <T> List<T> MV(T[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Byte> JD(byte[] array, IntRange indices) {
        return ArraysKt.slice(array, indices);
    }

    /**
     * The last argument marks the defaulted arguments: bit 1 the separator (", "), bit 2 the
     * prefix, bit 4 the postfix.
     */
    public static <T> String IJ(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
        return ArraysKt.joinToString(array,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...", (Function1<? super T, ? extends CharSequence>) null);
    }
}
