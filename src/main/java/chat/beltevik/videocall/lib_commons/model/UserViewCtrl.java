package chat.beltevik.videocall.lib_commons.model;

/**
 * View settings of a live room user (view_ctrl). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class UserViewCtrl {
}
