package chat.beltevik.videocall.lib_commons.model;

/**
 * Extra icons of a live room user (ext_icon). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class UserExtIcon {
}
