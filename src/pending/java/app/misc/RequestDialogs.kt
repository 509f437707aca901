package app.misc

import android.app.Dialog
import android.content.Context
import lifecycle.RequestChain

/** Shows the request's loading dialog as [LoadingDialogHelper.showDialogSafely] does. */
fun RequestChain<*>.showDialogSafely(context: Context, dialog: Dialog?) =
    LoadingDialogHelper.showDialogSafely(this, context, dialog)
