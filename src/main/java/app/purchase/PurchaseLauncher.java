package app.purchase;

import android.content.Context;

import app.galvivia.FollowRelation;
import app.profile.ProfileLauncher;
import usertab.UserInfoTab;

/**
 * The profile opener (app.profile.ProfileLauncher) under the name the match wall's card click
 * (app.match.MatchItemClickListener) opens a user's profile by, with the same arguments as
 * {@link Anchor#openProfile}.
 */
public final class PurchaseLauncher {
    private PurchaseLauncher() {
    }

    /** Opens [uid]'s profile; [defaults] is the call's default-argument mask (see ProfileLauncher.open). */
    public static void launch(Context context, String uid, FollowRelation from, String cover, String coverLow,
                              UserInfoTab tab, int defaults) {
        ProfileLauncher.open(context, uid, from, cover, coverLow, tab, defaults);
    }
}
