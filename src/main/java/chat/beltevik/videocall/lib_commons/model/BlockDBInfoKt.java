package chat.beltevik.videocall.lib_commons.model;

/**
 * table name for blocked users DB
 */
public final class BlockDBInfoKt {
    public static final String TABLE_BLOCK_USER = "block_user";
}
