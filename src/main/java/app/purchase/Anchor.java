package app.purchase;

import android.content.Context;

import app.galvivia.FollowRelation;
import app.profile.ProfileLauncher;
import usertab.UserInfoTab;

/** The profile opener (app.profile.ProfileLauncher) under the name the debug dispatch handler calls it by. */
public final class Anchor {
    private Anchor() {
    }

    /** Opens [uid]'s profile; [defaults] is the call's default-argument mask (see ProfileLauncher.open). */
    public static void openProfile(Context context, String uid, FollowRelation from, String cover, String coverLow,
                                   UserInfoTab tab, int defaults) {
        ProfileLauncher.open(context, uid, from, cover, coverLow, tab, defaults);
    }
}
