package app.util5;

import app.text.AppUtils;

public final class TextPair {
   public final String first;
   public final String second;

   /**
    * The single-argument form takes its second value from AppUtils.decrypt.
    */
   public TextPair(String first) {
      this(first, AppUtils.decrypt(""));
   }

   public TextPair(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
