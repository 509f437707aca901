package chat.beltevik.videocall.lib_commons.model;

/**
 * Follow account info
 */
public final class FollowInfoKt {
    /**
     * followed by other user without follow user
     */
    public static final String RELATION_FOLLOWED = "<-";
    /**
     * other user followed and following
     */
    public static final String RELATION_FOLLOW_EACH_OTHER = "<>";
    /**
     * follow other user
     */
    public static final String RELATION_FOLLOWING = "->";
    /**
     * user table name containing follow entity
     */
    public static final String TABLE_FOLLOW_USER = "follow_user";

    public static final FollowInfo toFollowInfo(UserInfo userInfo) {
        FollowInfo followInfo = new FollowInfo();
        followInfo.mergeUserInfo(userInfo);
        return followInfo;
    }
}
