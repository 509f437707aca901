/*
 * Handles a tap on a question in ChooseQuestionDialog. It marks that question in the adapter list
 * and shows dlg.dialog. It then passes a HandleFunGameResultCoroutine, built from the view model,
 * the argKey id and the question, to kii.dq_2.aM, and sends an analytics event with the role and
 * the same id.
 */
package app.invite.dialog

import androidx.lifecycle.viewModelScope
import android.view.View
import analytics.params.SizeUtils
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.game.room.HandleFunGameResultCoroutine
import app.permission.WinnerQuestion
import app.text.AppUtils
import app.util4.RoleUtils
import privateroom.chat.ChatAdapter as QuestionListState

// Marks the chosen question, submits it and reports the choice
class RoomSelectClick(private val dlg: ChooseQuestionDialog) : Function2<View?, Int, Unit> {
    override fun invoke(
        p0: View?,
        p1: Int
    ) {
        val itemData = (dlg.adapter as QuestionListState).items
        if (itemData != null) {
            // getOrNull turns an out-of-range position into null, so such a tap, like a null item,
            // does nothing.
            val item = itemData.getOrNull(p1) as WinnerQuestion?
            if (item != null) {
                (dlg.adapter as QuestionListState).items?.forEachIndexed { idx, v ->
                    v.answered = p1 == idx;
                }
                dlg.dialog?.show();
                val viewModel = dlg.viewModel
                // argKey is the live id from the arguments, empty when there is none.
                val callId = dlg.argKey as String
                kii.dq_2.aM(viewModel.viewModelScope, null, null,
                    HandleFunGameResultCoroutine(viewModel, callId, item, null), 3)
                val role = RoleUtils.getRoleKey()
                val event = EventLogger(AppUtils.stripNoiseChars("RPS\$_do%ne"))
                SizeUtils.putTwoTranslated(
                    "rol\$e",
                    event,
                    role,
                    "cha\$nne%l_i&d",
                    dlg.argKey as String
                )
                EventSender.send(event, false, 3)
            }
        }
    }
}
