/*
 * Handles a payment-success command. It refetches the coin product list when the command reports
 * changed products, refreshes the user info and writes a flag into the account preferences. It
 * then offers the golden egg dialog when a coupon was used.
 */
package app.login

import app.account3.AccountRepository
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import app.dialog.GoldenEggDialogs
import app.pay.PayRequest
import text.StringDecoder
import upload.PayProductCache

internal suspend fun paySuccess(notificationCmd: NotificationCmd) {
    if ((notificationCmd as PaySuccessCmd).productsChange) {
        PayProductCache.fetchProducts(StringDecoder.stripNoiseChars("typ\$e_c%oin"), PayRequest())
    }
    val repository = AccountRepository
    repository.refreshUserInfo()
    AccountRepository.preferences
        .edit()
        .putBoolean(StringDecoder.stripNoiseChars("had\$_co%nsu&med"), true)
    // Only the exact value 1 shows the egg; any other useCoupon value skips it.
    if ((notificationCmd as PaySuccessCmd).useCoupon == 1) {
        GoldenEggDialogs.showEggIfAvailable(null, false)
    }
}
