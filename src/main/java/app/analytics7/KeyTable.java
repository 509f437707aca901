/*
 * Holds sixteen characters, a to f and then 0 to 9, and a SparseArray that maps each of them by
 * char code to a string from AppUtils.stripNoiseChars. Every entry is built from the same literal,
 * so each listed character looks up an equal string, and any other key returns null from
 * SparseArray.get.
 */
package app.analytics7;

import android.util.SparseArray;

import app.text.AppUtils;

public final class KeyTable {

   /**
    * The order puts letters before digits: index 0 is 'a' and index 6 is '0'.
    */
   public static final char[] HEX_DIGITS = new char[]{'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
   /** {@link #HEX_DIGITS}, under the name the payment URL cipher picks its key character by. */
   public static final char[] keyChars = HEX_DIGITS;
   /**
    * Capacity 16 matches the sixteen puts in the static block, which fill the table once when the
    * class loads.
    */
   public static final SparseArray<String> keyStrings = new SparseArray<>(16);

   static {
      keyStrings.put('a', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('b', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('c', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('d', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('e', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('f', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('0', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('1', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('2', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('3', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('4', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('5', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('6', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('7', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('8', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
      keyStrings.put('9', AppUtils.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
   }
}
