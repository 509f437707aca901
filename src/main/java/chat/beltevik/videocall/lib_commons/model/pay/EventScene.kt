package chat.beltevik.videocall.lib_commons.model.pay

/**
 * Where a payment, call or gift flow was started from. [sceneCode] is the text the scene travels
 * as (intent extras, fragment arguments, report parameters); it is the constant's name.
 */
enum class EventScene {
    UNKNOWN,
    AudioCalling,
    CallAudio,
    CallBackByFinish,
    CallVideo,
    CallVideoSendGift,
    ChatAudio,
    ChatSecGems,
    ChatVideo,
    ChatVip,
    CrushSendGift,
    DynamicPreCallVideo,
    EggCouponListAct,
    ExperienceCall,
    FakeCall,
    FakeVideoCall,
    FreeCall,
    FriendFollow,
    FriendFollowMe,
    GameLobby,
    Guest,
    HOME_PAGE_PERMANENT_ENTRANCE,
    IMSendGift,
    IncomingCall,
    InfoGreeting,
    InfoVideo,
    LIVE_TICKET_BUY,
    LimitStartParty,
    LiveGiftBag,
    LiveRoomIncomingCall,
    LiveRoomPay,
    LiveRoomSendGift,
    LiveRoomVideo,
    LiveWall,
    LiveWallLock,
    LoseEggCouponAct,
    MISSED_CALL,
    MONTHLY_CARD_RECOMMEND,
    MatchWallVideo,
    MeGems,
    NearbyGreeting,
    NotEnoughGemsBannerByServer,
    PartyPartOpen,
    PayActGuide,
    PhotoWallVideo,
    PopDialogFollowTab,
    PopDialogForYouTab,
    PopDialogGameTab,
    PopDialogMessageTab,
    PrivateRoomBottom,
    PrivateRoomCall,
    PrivateRoomCall1V1,
    PrivateRoomSendGift,
    RandomMatch,
    RecordAudio,
    RecordVideo,
    SUMMON_BELL_CALL,
    SYSTEM_CALL,
    SendGift,
    TaskRechargeGuide,
    UnlockPicGem,
    VIP_REWARD_DIALOG,
    VelvoTo,
    VideoCalling,
    VideoChoose,
    VideoFlowing,
    VideoTab,
    VipNotification,
    Web,
    ;

    val sceneCode: String
        get() = name

    companion object {
        /** The scene whose [sceneCode] is [value], or null. */
        @JvmStatic
        fun fromValue(value: String?): EventScene? = entries.firstOrNull { it.sceneCode == value }

        /** The scene whose [sceneCode] is [key]; UNKNOWN when none is. */
        @JvmStatic
        fun keyToScene(key: String?): EventScene = fromValue(key) ?: UNKNOWN
    }
}
