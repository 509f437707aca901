package app.info;

import android.content.Context;
import android.net.Uri;

import app.shape.AdInfo;

/**
 * Read-only description of a media source: its location, title, size and tracks.
 */
public interface MediaSourceInfo {
   Context getContext();
   Uri getUri();
   String getTitle();
   Resolution getSize();
   AdInfo getVideoTrack();
   AdInfo getAudioTrack();
   int getWidth();
   int getHeight();
}
