package app.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R

/**
 * Confirm dialog of the live-end screen: a head icon, a message and a back/confirm button pair.
 * Written from LiveEndFragment's calls (setHeadVisna, setContent, setBack, setOnConfirmClickListener);
 * app.ui2.LtrDialog has no views to carry them.
 */
class CloseRoomConfirmDialog(context: Context) : Dialog(context) {

    private var headRes = 0
    private var content: CharSequence? = null
    private var backText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var onConfirm: ((CloseRoomConfirmDialog?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_room_confirm)
        bind()
    }

    /** Shows [resId] as the head icon. */
    fun setHeadVisna(resId: Int) {
        headRes = resId
        bind()
    }

    fun setContent(text: CharSequence?) {
        content = text
        bind()
    }

    /** Texts of the back (dismissing) and confirm buttons; an empty text hides its button (guess from the caller's "" back text). */
    fun setBack(back: CharSequence?, confirm: CharSequence?) {
        backText = back
        confirmText = confirm
        bind()
    }

    fun setOnConfirmClickListener(listener: (CloseRoomConfirmDialog?) -> Unit) {
        onConfirm = listener
    }

    private fun bind() {
        val head = findViewById<ImageView>(R.id.iv_head) ?: return
        if (headRes != 0) head.setImageResource(headRes)
        head.visibility = if (headRes != 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_content).text = content
        val back = findViewById<TextView>(R.id.tv_back)
        back.text = backText
        back.visibility = if (backText.isNullOrEmpty()) View.GONE else View.VISIBLE
        back.setOnClickListener { dismiss() }
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        confirm.text = confirmText
        confirm.visibility = if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        confirm.setOnClickListener { onConfirm?.invoke(this) }
    }
}
