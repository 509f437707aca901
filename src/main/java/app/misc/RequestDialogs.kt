package app.misc

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import lifecycle.RequestChain

/** Shows the request's loading dialog as [LoadingDialogHelper.showDialogSafely] does. */
fun RequestChain<*>.showDialogSafely(context: Context, dialog: Dialog?) =
    LoadingDialogHelper.showDialogSafely(this, context, dialog)

/** A new cancelable loading dialog for the request ([LoadingDialogHelper.showDialogAndCancel]). */
fun RequestChain<*>.showDialog(activity: FragmentActivity) = LoadingDialogHelper.showDialogAndCancel(this, activity)

/** [LoadingDialogHelper.resetDialogState] on this request. */
fun RequestChain<*>.resetDialogState() = LoadingDialogHelper.resetDialogState(this)

/** [LoadingDialogHelper.resetDialogState] of [request], in the call form the PK dialog uses (own JVM name: the extension above has the same JVM signature). */
@JvmName("resetDialogStateOf")
fun resetDialogState(request: RequestChain<*>) = LoadingDialogHelper.resetDialogState(request)

/** [LoadingDialogHelper.resetDialogState] on this request, under the name the room admin list prepares its request by. */
fun RequestChain<*>.applyDefaults() = LoadingDialogHelper.resetDialogState(this)
