/*
 * Abstract parcelable address whose toString joins the subclass-supplied scheme, a fixed separator
 * string, the host and the path, in that order.
 */
package chat.beltevik.videocall.repository.network;

import app.text.AppUtils;

import android.os.Parcelable;

public abstract class ConnectionUri implements Parcelable {
  @Override
  public String toString() {
    return getScheme() + AppUtils.stripNoiseChars("://") + getHost() + getPath();
  }

  public abstract String getScheme();

  public abstract String getHost();

  public abstract String getPath();
}
