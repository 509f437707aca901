/*
 * Adapts a two-argument comparison function to Comparator by calling it and taking the int value
 * of the Number it returns.
 */
package app.chat3;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
   public final Function2 comparison;

   public FunctionComparator(ChatScreenViewModel.SortComparison comparison) {
      this.comparison = comparison;
   }

   @Override
   public final int compare(Object a, Object b) {
      return ((Number)this.comparison.invoke(a, b)).intValue();
   }
}
