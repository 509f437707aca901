package app.ixrevio

import app.notification.NimLoginManager
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs NimLoginManager.login, a suspend function in its compiled Java form, from Kotlin: suspends
 * until the NIM login answers and returns its code (200 on success).
 */
suspend fun NimLoginManager.doLogin(user: UserInfo, isReviewMode: Boolean): Int =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> login(user, isReviewMode, cont) } as Int
