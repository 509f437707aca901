package app.login3

import api.UserApi
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse

/**
 * The used-account check (UserApi.checkUserAccount) under the names the login's bind request
 * passes: the login type as auth type, the token as identifier, the extra data as verify code, the
 * bind type as the fast-login flag and the ID token as third token.
 */
suspend fun UserApi.bindAccount(
    loginType: String?,
    token: String,
    extraData: String,
    bindType: Int,
    idToken: String,
): Response2<CheckUsedAccountResponse> = checkUserAccount(loginType, token, extraData, bindType, idToken)
