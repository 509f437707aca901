package chat.beltevik.videocall.lib_commons.model;

public final class GiftModelKt {
    public static final String SEND_BAG_GIFT_ERROR = "1101";

    /**
     * table name containing giftInfo entity
     */
    public static final String TABLE_GIFT_INFO = "gift_info";

    /**
     * type send single gift value
     */
    public static final String TYPE_SEND_GIFT_SINGLE = "single";

    /**
     * type send gift multiple user on mic value
     */
    public static final String TYPE_SEND_GIFT_MULTIPLE_USER_ON_MIC = "multiple_user_on_mic";

    /**
     * tab bag in gift panel
     */
    public static final String TAB_GIFT_BAG = "";
    public static final String FROM_TAKE_MIC = "";

    public static final String FROM_GIFT_GUIDE = "gift_guide";

    public static final float LUCKY_GIFT_WON_MUL_MODULUS = 10000.0f;

    public static final int SUPER_LUCKY_GIFT_WON_MUL_MODULUS = 100;
}
