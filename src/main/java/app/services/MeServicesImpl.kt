package app.services

import android.content.Context
import android.content.Intent
import app.resolver.Controller
import appcontext.AppContext
import chat.beltevik.videocall.act.EarnTaskActivity
import chat.beltevik.videocall.act.RecordDetailActivity

/**
 * The earn module's entry on the Me tab, bound through AppJoint both as [AnchorIncomeService] (its
 * presence shows the earnings row and the exchange block) and as the [Controller] the earnings row's
 * click starts: [start] opens the module's main screen, the anchor's tasks and withdrawal
 * (EarnTaskActivity). GUESS: the tree names no other screen for the row. The click has no context,
 * so the screen starts from the application in a new task.
 */
class AnchorIncomeServiceImpl : AnchorIncomeService, Controller {

    override fun start() {
        val context = AppContext.get()
        context.startActivity(Intent(context, EarnTaskActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The screen closes itself; nothing is kept to stop. */
    override fun stop() {
    }
}

/**
 * Opens the income record screen (RecordDetailActivity: income and transfer totals of a date range
 * and record type), as the exchange block sends anchors who are neither leaders nor soho anchors.
 * [type] 0 is the default, the screen's first record type (RecordDetailActivity.DEFAULT_INDEX,
 * "all"), the only one the callers pass; the screen reads no other. Without a context nothing opens;
 * a context that is no activity starts it in a new task.
 */
class RecordServiceImpl : RecordService {

    override fun openRecord(type: Int, context: Context?) {
        if (context == null) return
        val intent = Intent(context, RecordDetailActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
