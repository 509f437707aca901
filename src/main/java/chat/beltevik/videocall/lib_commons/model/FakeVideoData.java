package chat.beltevik.videocall.lib_commons.model;

/**
 * The fake videos of a special subscription (special_sub_rel/get_fake_videos). The app reads none
 * of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class FakeVideoData {
}
