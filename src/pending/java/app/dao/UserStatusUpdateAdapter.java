package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserStatus;

import util.AppUtils;

/**
 * Binds four positions from a UserStatus: the uid at 1 and 4, isOnline at 2 and isBusy at 3. No
 * other UserInfo field is bound.
 */
public final class UserStatusUpdateAdapter extends a4I.gh {
    @Override
    public final String n() {
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `u)ser*_in+fo`, SE-T `.uid/` =0 ?,1`is2Onl3ine4` =5 ?,6`is7Bus8y` 9= ?: WH;ERE< `u=id`> = ??");
    }

    public UserStatusUpdateAdapter(a4I.od db, int defaultFlag) {
        super(db, defaultFlag);
    }

    @Override
    public final void a7(a3h.bQ statement, Object o) {
        UserStatus userStatus = (UserStatus) o;
        if (userStatus.getUid() == null) {
            statement.wv(1);
        } else {
            statement.jV(1, userStatus.getUid());
        }
        if (userStatus.isOnline() == null) {
            statement.wv(2);
        } else {
            statement.jV(2, userStatus.isOnline());
        }
        if (userStatus.isBusy() == null) {
            statement.wv(3);
        } else {
            statement.jV(3, userStatus.isBusy());
        }
        // Repeats the uid from position 1, so both uid positions always hold the same value.
        if (userStatus.getUid() == null) {
            statement.wv(4);
        } else {
            statement.jV(4, userStatus.getUid());
        }
    }
}
