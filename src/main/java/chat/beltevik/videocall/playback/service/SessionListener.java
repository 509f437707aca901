/*
 * Declares seven session callbacks, also implemented by PlaybackService, whose bodies ignore all
 * parameters and run fixed helper calls.
 */
package chat.beltevik.videocall.playback.service;

/**
 * Callbacks implemented by {@link PlaybackService}.
 */
public interface SessionListener {

  public void onSessionChanged(boolean live, int period, String tag, boolean watched, boolean paused, long availabilityTimeOffset, long bufferedDuration, String input);

  void onMessage(String id, String videoInfo, long from, String to);

  void onTick(long latLng);

  void onMetrics(boolean email, long unread, long color, double translated);

  /**
   * PlaybackService implements this as onStatusUpdate(status, progress, total), which matches
   * these parameters by position only.
   */
  void onStatusUpdate(int latitude, float longitude, int time);

  void onVolumeChanged(int level, boolean muted);

  void onError(String latLng, String message, boolean dateTime, double onClick, boolean error, boolean earthRadius, String globeSurface);
}
