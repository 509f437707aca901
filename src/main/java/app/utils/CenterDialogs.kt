package app.utils

import android.content.Context
import android.view.View
import app.ui2.LtrDialog

/** A centred dialog holding view, with app.util3.createCenterDialog's defaults. */
fun createCenterDialog(context: Context, view: View): LtrDialog = app.util3.createCenterDialog(context, view)
