package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

/**
 * Binds a single position, the uid. A null uid takes the other branch instead of throwing.
 */
public final class UserInfoDeleteAdapter extends a4I.gh {
    @Override
    public final String n() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`us(er_)inf*o` +WHE,RE -`ui.d` /= ?");
    }

    public UserInfoDeleteAdapter(a4I.od db, int defaultFlag) {
        super(db, defaultFlag);
    }

    @Override
    public final void a7(a3h.bQ statement, Object o) {
        UserInfo userInfo = (UserInfo) o;
        if (userInfo.getUid() == null) {
            statement.wv(1);
        } else {
            statement.jV(1, userInfo.getUid());
        }
    }
}
