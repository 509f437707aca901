/*
 * Contract for a media entry that reports an item count and an array of Uris.
 */
package app.media;

import android.net.Uri;

public interface MediaSource {
  int getCount();

  Uri[] getUris();
}
