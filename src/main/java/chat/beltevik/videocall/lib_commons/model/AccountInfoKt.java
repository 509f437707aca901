package chat.beltevik.videocall.lib_commons.model;

/**
 * table name for account DB
 */
public final class AccountInfoKt {
    public static final String TABLE_ACCOUNT_INFO = "account_info";
}
