package chat.beltevik.videocall.lib_commons.model;

/**
 * Where a gift is sent from; {@link #getType()} is the text it travels and is reported as (the
 * constant's name).
 */
public enum SendGiftFromType {
    GiftPanel,
    GameShare,
    ImCrush,
    InviteSendGift,
    NewUserTask,
    RoomShowGuide,
    SelectGiftForActionEdit,
    UserCard,
    UserDetailsCrush,
    VideoPartyTakeMic,
    WantGiftPanel,
    WishGiftPanel,
    ;

    public final String getType() {
        return name();
    }
}
