/*
 * Stores each non-null UserInfo on MeFragment and redraws its UI; null values are ignored and the
 * previous info is kept.
 */
package app.profile3;

import androidx.lifecycle.Observer;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserInfoObserver implements Observer {
    public final MeFragment this$0;

    public UserInfoObserver(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object value) {
        UserInfo userInfo = (UserInfo) value;
        if (userInfo != null) {
            MeFragment fragment = this.this$0;
            // The field is assigned before refreshUi so that the refresh reads the new value.
            fragment.userInfo = userInfo;
            fragment.refreshUi();
        }
    }
}
