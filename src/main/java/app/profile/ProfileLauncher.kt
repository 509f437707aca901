package app.profile

import android.content.Context
import app.galvivia.FollowRelation
import app.galvivia.UserEntryCheck
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import usertab.UserInfoTab

/**
 * Opens a user's profile page (UserInfoVideoActivity). [app.galvivia.UserEntryCheck], launched
 * here off the main thread, decides: campaign, interactive and game users open no profile, nor
 * does a tap during a private call or within a second of the last one; otherwise it starts the
 * page with the user id, where it was opened from ([from]), the anchor's cover images ([cover],
 * [coverLow]) and the tab to show first ([tab]). The callers reach it under several names.
 */
object ProfileLauncher {

    @JvmStatic
    @JvmOverloads
    fun open(
        context: Context,
        uid: String,
        from: FollowRelation,
        cover: String? = null,
        coverLow: String? = null,
        tab: UserInfoTab? = null
    ) {
        CoroutineLauncher.launch(
            GlobalScope,
            Dispatchers.IO,
            null,
            UserEntryCheck(context, from, tab, uid, cover, coverLow, null),
            2
        )
    }

    /**
     * [open] in the defaults-mask form the callers pass: bits 8, 16 and 32 leave the cover, the
     * low cover and the tab out.
     */
    @JvmStatic
    fun open(
        context: Context,
        uid: String,
        from: FollowRelation,
        cover: String?,
        coverLow: String?,
        tab: UserInfoTab?,
        defaults: Int
    ) = open(
        context,
        uid,
        from,
        if (defaults and 8 != 0) null else cover,
        if (defaults and 16 != 0) null else coverLow,
        if (defaults and 32 != 0) null else tab
    )

    /** [open] under the name the me page's avatar and frame clicks call. */
    fun launch(context: Context, uid: String, from: FollowRelation, cover: String?) = open(context, uid, from, cover)

    /** [open] with no cover or tab, under the name the vibe list opens a profile by. */
    @JvmStatic fun openProfile(context: Context, uid: String, from: FollowRelation) = open(context, uid, from)

    /** [open] with no cover or tab, under the name the search results open a user's page by. */
    @JvmStatic
    fun openUserDetail(context: Context, uid: String, from: FollowRelation) = open(context, uid, from)

    @JvmStatic fun openProfile(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    /** [open] under the name the user search's result click (app.ui4.MultiCallbackListener2 kind 1) opens a user's page by. */
    @JvmStatic
    fun launch(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    @JvmStatic
    fun showPurchase(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    @JvmStatic
    fun openPurchase(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    @JvmStatic
    fun openInvite(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    @JvmStatic
    fun openPurchase(context: Context, uid: String, from: FollowRelation) = open(context, uid, from)

    @JvmStatic
    fun reportClick(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?, tab: UserInfoTab?, defaults: Int) =
        open(context, uid, from, cover, coverLow, tab, defaults)

    @JvmStatic
    fun navigate(context: Context, uid: String, from: FollowRelation, cover: String?, coverLow: String?) =
        open(context, uid, from, cover, coverLow)

    /** [open] on the tab to show first, as the moment notices open a profile ([source]). */
    @JvmStatic
    fun open(context: Context, uid: String, from: FollowRelation, source: UserInfoTab?) =
        open(context, uid, from, null, null, source)

    /** [open] under the name the chat screen opens its partner's profile by; no uid opens none. */
    @JvmStatic
    fun route(context: Context, uid: String?, from: FollowRelation) {
        if (uid != null) {
            open(context, uid, from)
        }
    }

    /** [open] with the anchor's cover, under the name the live room opens a user's profile by. */
    @JvmStatic
    fun launchPurchase(context: Context, uid: String, from: FollowRelation, cover: String?) =
        open(context, uid, from, cover)
}
