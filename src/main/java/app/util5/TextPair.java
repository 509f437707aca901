package app.util5;

import app.text.AppUtils;

public final class TextPair {
   public final String first;
   public final String second;
   /** [first] and [second] under the names the private room's event collector reads them by. */
   public final String text;
   public final String tag;

   /**
    * The single-argument form takes its second value from AppUtils.decrypt.
    */
   public TextPair(String first) {
      this(first, AppUtils.decrypt(""));
   }

   public TextPair(String first, String second) {
      this.first = first;
      this.second = second;
      this.text = first;
      this.tag = second;
   }
}
