package app.profile3;

import kotlin.jvm.functions.Function2;

/**
 * The me page's menu item comparison, the two-argument function ComparatorAdapter turns into a
 * Comparator (its Number result is the compare value).
 */
public interface MenuItemComparison extends Function2<Object, Object, Integer> {
}
