/*
 * Holds a count kept as text and an array of Uris and exposes them through MediaSource; the count
 * is parsed again on every getCount call.
 */
package app.media;

import android.net.Uri;

import unnamed.ChatHelperUtils;

public final class MediaItem2 implements MediaSource {
  public final String countText;
  public final Uri[] uris;

  public MediaItem2(String str, Uri[] uriArr) {
    this.countText = str;
    this.uris = uriArr;
  }

  @Override
  public int getCount() {
    Integer num = 0;
    // When toIntOrNull returns null, the count is 0 rather than an error.
    Integer num2 = ChatHelperUtils.toIntOrNull(this.countText);
    return num2 != null ? num2.intValue() : num;
  }

  @Override
  public Uri[] getUris() {
    return this.uris;
  }
}
