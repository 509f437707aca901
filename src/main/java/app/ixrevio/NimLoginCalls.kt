package app.ixrevio

import app.notification.NimLoginManager
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * NimLoginManager.login (written in Java in compiled suspend form) as an Int: the NIM login code
 * it resumes with (200 on success).
 */
suspend fun NimLoginManager.doLogin(user: UserInfo, isReviewMode: Boolean): Int =
    login(user, isReviewMode) as Int
