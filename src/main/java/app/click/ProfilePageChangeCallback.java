/*
 * Logs an analytics event each time the profile pager lands on index 1, the second page; other
 * pages log nothing. The event carries an action value, the viewer's role key from RoleUtils and
 * the viewed user's stat role. When userInfo or its stat role is null, a fallback string is used
 * instead.
 */
package app.click;

import app.analytics.EventLogger;
import app.call.preview.UserInfoVideoActivity;
import analytics.params.SizeUtils;
import app.util4.RoleUtils;
import text.AppUtils;
import tracking.EventTracker;

import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class ProfilePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final UserInfoVideoActivity viewModel;

    public ProfilePageChangeCallback(UserInfoVideoActivity userInfoVideoActivity) {
        this.viewModel = userInfoVideoActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        if (i == 1) {
            String stripNoiseChars = AppUtils.stripNoiseChars("cli$ck");
            String roleKey = RoleUtils.getRoleKey();
            UserInfo userInfo = this.viewModel.userInfo;
            String statUserRole = userInfo != null ? userInfo.getStatUserRole() : null;
            if (statUserRole == null) {
                statUserRole = AppUtils.stripNoiseChars("");
            }
            EventLogger m = new EventLogger(AppUtils.stripNoiseChars("pro$fil%e_p&age's_m(ome)nt"));
            SizeUtils.putTwoTranslated("eve$nt_%act&ion", m, stripNoiseChars, "rol$e", roleKey);
            m.putParam(AppUtils.stripNoiseChars("tar$get%_ro&le"), statUserRole);
            EventTracker.Companion.record(m, false, 3);
        }
    }
}
