/*
 * Read-only contract for a media source: its Android Context, Uri, title, Resolution, dimensions
 * and its video and audio track values.
 */
package app.info;

import android.content.Context;
import android.net.Uri;

import app.reporting.ValueBox;

public interface MediaSourceInfo {
   Context getContext();
   Uri getUri();
   String getTitle();
   Resolution getSize();
   ValueBox getVideoTrack();
   ValueBox getAudioTrack();
   int getWidth();
   int getHeight();
}
