package chat.beltevik.videocall.lib_commons.model;

/**
 * The violation statistics of an anchor (anchor/query_violation_stat). The app reads none of its fields yet, so it declares none; Gson skips the JSON.
 */
public final class PunishData {
}
