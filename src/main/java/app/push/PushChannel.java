package app.push;

/** The page a chat, profile or call was opened from; its name() is what the analytics record. */
public enum PushChannel {
    ChatList,
    CallHis,
    Notification,
    SummonDialog,
    SummonBellNotification,
    MatchWall,
    NearByList,
    CustomSeat,
    FollowList,
    I_LIKE,
    LIKE_ME,
    FRIEND,
    VideoTab,
    /** The live room's user info card (its chat button). */
    UserInfoCard
}
