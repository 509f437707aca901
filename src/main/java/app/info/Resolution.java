/*
 * Immutable pair of int width and height. toString builds its text with
 * IntAppender.appendIntAndText on width and "x", then appends height.
 */
package app.info;

import unnamed.IntAppender;

public final class Resolution {
   public final int width;
   public final int height;

   public Resolution(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public final String toString() {
      final StringBuilder sb = new StringBuilder();
      IntAppender.appendIntAndText(sb, width, "x");
      sb.append(height);
      return sb.toString();
   }
}
