/*
 * Thin static wrappers over platform calls: one fetches a system pointer icon, and the others
 * build or query spliterators, passing each characteristics bitmask through unchanged.
 */
package app.view;

import android.content.Context;
import android.view.PointerIcon;

import java.util.Spliterator;
import java.util.Spliterators;

public final class CompatUtils {
  public static PointerIcon getSystemPointerIcon(int pointerIconType, Context context) {
    return PointerIcon.getSystemIcon(context, pointerIconType);
  }

  public static Spliterator.OfDouble spliteratorOfDoubles(
      int start, double[] doubles, int count) {
    // Spliterators treats count as the exclusive end index, so the spliterator covers
    // doubles[start] up to doubles[count - 1].
    return Spliterators.spliterator(doubles, start, count, 1040);
  }

  public static boolean isSubsized(Spliterator.OfLong ofLong) {
    return ofLong.hasCharacteristics(16384);
  }

  public static Spliterator spliteratorOfArray(Object[] objArr) {
    return Spliterators.spliterator(objArr, 16);
  }
}
