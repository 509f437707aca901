/*
 * No-argument handler that only shows a short toast with the function_not_open string.
 */
package app.profile3

import app.util3.ToastUtils
import chat.streammet.videocall.R
import upload.ChatViewUtils.getString2

class NotOpenToastRef(
    private val receiver: MeFragment
) : () -> Unit {
    override fun invoke() {
        ToastUtils.ftShortText(getString2(R.string.function_not_open))
    }
}
