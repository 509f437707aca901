/*
 * Supplies video call settings: app id, token, channel and uid, the local and remote containers,
 * size, bitrate, frame rate, orientation and an enabled flag.
 */
package call.api;

import android.view.ViewGroup;

public interface VideoConfig2 {

   String getAppId();

   String getToken();

   String getChannelName();

   int getUid();

   ViewGroup getLocalContainer();

   ViewGroup getRemoteContainer();

   int getWidth();

   int getHeight();

   int getBitrate();

   int getFrameRate();

   int getOrientation();

   boolean isEnabled();
}
