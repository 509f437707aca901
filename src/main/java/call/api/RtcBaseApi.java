/*
 * Declares a call engine's base operations: requesting a token, initialization, joining and
 * leaving a channel, release, volume, muting, video size and preview control.
 */
package call.api;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface RtcBaseApi {
   /**
    * Kotlin suspend shape: returns either the token or COROUTINE_SUSPENDED, with the token then
    * delivered through the continuation.
    */
   Object requestToken(Continuation<? super String> continuation);

   void initialize(Context context, Object eventHandler);

   void joinChannel();

   void leaveChannel();

   void release();

   void setVolume(int volume);

   boolean isReady();

   void setMuted(boolean muted);

   void setVideoSize(int width, int height);

   void startPreview();

   void stopPreview();

   void setRemoteStreamMuted(int remoteUid, boolean muted);
}
