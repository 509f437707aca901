/*
 * Holds one mutable String field, text, which starts as null.
 */
package app.htmlimage;

public final class TextHolder {
   public String text = null;

   public TextHolder() {
      this(0);
   }

   public TextHolder(int flags) {}
}
