package banner

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The chat screen's greeting bar: the quick messages of [messages] as a row of chips at the
 * bottom of [container], shown while [canShow] says so (the chat screen combines the list, the
 * session's greeting flag, the lock and the say-hi state into it). A tapped chip is handed to
 * [onSend] (the fragment's quick-message sender).
 */
class GreetingPresenter(
    private val container: ConstraintLayout,
    private val owner: LifecycleOwner,
    private val onSend: (String) -> Unit,
    private val messages: StateFlow<List<String>>,
    private val canShow: Flow<Boolean>,
) {
    private val bar: View = LayoutInflater.from(container.context).inflate(R.layout.layout_chat_greeting, container, false)
    private val items: LinearLayout = bar.findViewById(R.id.llGreetingItems)

    init {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        bar.visibility = View.GONE
        container.addView(bar, params)
        owner.lifecycleScope.launch {
            canShow.collect { show ->
                if (show) {
                    bind(messages.value)
                }
                bar.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    private fun bind(list: List<String>) {
        items.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        for (text in list) {
            val chip = inflater.inflate(R.layout.item_chat_greeting, items, false) as TextView
            chip.text = text
            chip.setOnClickListener { onSend(text) }
            items.addView(chip)
        }
    }
}
