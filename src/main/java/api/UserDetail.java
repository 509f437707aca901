package api;

import app.account6.UserInfo3;

/**
 * The platform user detail the money-invite steps (upload.DelayedJoinTask, upload.InviteUserTask)
 * take from the user data source's platform info fetch: the message shown first, the user and the
 * live room to join. api.user.UserLiveInfo, what that fetch answers, implements it.
 */
public interface UserDetail {
    /** The text toasted before the invite or the join (the info's remark). */
    String getMessage();

    UserInfo3 getUserInfo();

    String getLiveId();
}
