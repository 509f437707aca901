package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui2.LtrDialog
import app.util3.DialogUtils
import chat.beltevik.videocall.R

/*
 * The live-end screen's close-room confirm dialog, built as LiveEndFragment calls it:
 * LtrDialog(context) and then setHeadVisna, setContent, setBack and setOnConfirmClickListener.
 * app.ui2.LtrDialog holds no views of its own, so this builds it as the app's other centre
 * dialogs are (DialogUtils.createCenterDialog) over a plain layout, and the setters act on that
 * layout's views.
 */

/** A centre dialog over the plain confirm layout; not shown. */
fun LtrDialog(context: Context): LtrDialog {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_room_confirm, null)
    val dialog = DialogUtils.createCenterDialog(context, view)
    // The back button only closes the dialog.
    view.findViewById<TextView>(R.id.tv_back).setOnClickListener { dialog.dismiss() }
    return dialog
}

/** Shows [resId] as the head icon. */
fun LtrDialog.setHeadVisna(resId: Int) {
    findViewById<ImageView>(R.id.iv_head)?.apply {
        setImageResource(resId)
        visibility = View.VISIBLE
    }
}

fun LtrDialog.setContent(text: CharSequence?) {
    findViewById<TextView>(R.id.tv_content)?.text = text
}

/**
 * Texts of the back and confirm buttons. An empty text hides its button (a guess from the
 * caller's "" back text: the dialog then has the confirm button only).
 */
fun LtrDialog.setBack(back: CharSequence?, confirm: CharSequence?) {
    findViewById<TextView>(R.id.tv_back)?.apply {
        text = back
        visibility = if (back.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    findViewById<TextView>(R.id.tv_confirm)?.apply {
        text = confirm
        visibility = if (confirm.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Runs [listener] with this dialog on a tap of the confirm button; the listener closes it. */
fun LtrDialog.setOnConfirmClickListener(listener: (LtrDialog?) -> Unit) {
    findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { listener(this) }
}
