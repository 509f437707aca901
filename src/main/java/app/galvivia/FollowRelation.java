package app.galvivia;

/**
 * Where a profile or chat was opened from, and the follow relation a follow list shows; its name()
 * is what the analytics record.
 */
public enum FollowRelation {
    Default,
    VelvoTo,
    Notification,
    Push_Notification,
    Chat,
    Message,
    CallHis,
    Search,
    Query,
    LiveRoom,
    LiveRoomAvatar,
    UserInfoCardAvatar,
    GiftRank,
    SQUARE,
    PARTY,
    FollowGirls,
    MatchWall,
    VideoVibe,
    NearByList,
    ImageRec,
    ImageTopUp,
    ImageNew,
    Following,
    Follower,
    Friend,
    I_LIKE,
    LIKE_ME,
    CustomSeat,
    MeAvatar,
    MeFrmInfo,
    MoneyInvite,
    Debug,
    /** Opened from the intimacy list (name chosen: nothing in the tree shows it). */
    Intimacy
}
