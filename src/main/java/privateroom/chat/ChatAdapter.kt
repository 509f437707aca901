package privateroom.chat

import android.view.View
import android.widget.TextView
import app.permission.WinnerQuestion
import app.ui2.BindingListAdapter
import chat.beltevik.videocall.R

/**
 * The questions of the invite question chooser, one row each; the question marked answered is
 * shown selected.
 */
class ChatAdapter : BindingListAdapter<WinnerQuestion>() {

    /** Shows [questions] in place of the current ones ([submitList]). */
    fun setData(questions: List<WinnerQuestion>?) = submitList(questions)

    override fun getLayoutId(viewType: Int): Int = R.layout.item_choose_question

    override fun bindItem(view: View, viewType: Int, item: Any) {
        val question = item as WinnerQuestion
        view.findViewById<TextView>(R.id.tvQuestion).text = question.question
        view.isSelected = question.answered
    }
}
