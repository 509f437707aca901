/*
 * Shared, stateless TagHandler whose reject returns false for every tag, opening or closing, and
 * never touches the Editable.
 */
package app.htmlimage;

import android.text.Editable;

import org.xml.sax.Attributes;

public final class RejectingTagHandler implements HtmlConverter.TagHandler {
  public static final RejectingTagHandler INSTANCE = new RejectingTagHandler();

  @Override public final boolean reject(boolean opening, String tag, Editable editable, Attributes attributes) {
    // No tag is handled here
    return false;
  }
}
