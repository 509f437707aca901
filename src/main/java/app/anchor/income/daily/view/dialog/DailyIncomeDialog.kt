package app.anchor.income.daily.view.dialog

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DailyIncomeAdapter

/**
 * A dialog holding the anchor's daily income list: the days of [adapter] in one horizontal row,
 * as the income screen shows them. DailyIncomeAdapter.loadLastSevenDays fills the days and reads
 * [recyclerView] to bring the selected day into view.
 */
class DailyIncomeDialog(context: Context, adapter: DailyIncomeAdapter) : Dialog(context) {
    @JvmField
    var recyclerView: RecyclerView? = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.adapter = adapter
    }

    init {
        setContentView(recyclerView!!)
    }
}
