/*
 * Shows one month's records in a RecyclerView and reloads them when another month is picked.
 * initViewModels obtains RecordListViewModel, starts loading the current month and creates the
 * adapter. renderView wires that adapter and the month label, observeViewModels feeds the model's
 * recordList into RecordListObserver, and DateSetListener repeats the load for a chosen date.
 * renderView and observeViewModels read state set in initViewModels, so it must run first.
 */
package chat.beltevik.videocall.act

import adapter.RecordAdapter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import chat.beltevik.videocall.R
import databinding.IncomeListBinding as RecordListBinding
import decoder.StringDecoder
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.launch
import actions.BackClickListener
import listeners.MonthClickListener
import listeners.RecordListObserver
import records.RecordListViewModel
import time.DateHelper as MonthUtils
import util.EmptyViewFactory
import picker.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordListActivity2 : BaseActivity() {
    val loadingDialog by lazy {
        sp_2.n7(this)
    }
    /**
     * Both are assigned only in initViewModels; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listModel: RecordListViewModel
    lateinit var listAdapter: RecordAdapter

    /**
     * Unsynchronized lazy; the binding is inflated on first read, such as from getRootView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecordListBinding.inflate(layoutInflater) }

    // Loads the records of the month the user picked
    inner class DateSetListener : OnDateSelectedListener {
        override fun onDateSelected(millis: Long) {
            // The same formatted text becomes both the label and the argument to loadRecords, so
            // the shown month matches the loaded data.
            val selectedDate =
                SimpleDateFormat(StringDecoder.decode("yyy\$y-M%M"), Locale.getDefault()).format(
                    Date(millis)
                )
            binding.tvMonth.text = selectedDate
            loadingDialog.show()
            val model = listModel
            // viewModelScope keeps the load running across configuration changes and cancels it
            // when the model is cleared.
            model.viewModelScope.launch {
                model.loadRecords(selectedDate)
            }
        }

    }

    override fun observeViewModels() {
        val records = listModel.recordList
        // Lifecycle-bound observer; it receives results of both the initial load and later month
        // selections.
        records.observe(this, RecordListObserver(this))
    }

    override fun initViewModels() {
        val model = ViewModelProvider(this).get(RecordListViewModel::class.java)
        listModel = model
        val currentMonthText = MonthUtils.currentMonth()
        model.viewModelScope.launch {
            model.loadRecords(currentMonthText)
        }
        listAdapter = RecordAdapter()
    }

    override fun getRootView(): View = binding.root

    override fun bindListeners() {
        binding.root.findViewById<View>(R.id.h4u)
            ?.setOnClickListener(BackClickListener(this, 5))

        binding.tvMonth
            .setOnClickListener(MonthClickListener(this, 5))
    }

    override fun renderView() {
        val returnResult = binding
        returnResult.rvRecords.layoutManager = LinearLayoutManager(this)

        returnResult.root.findViewById<TextView>(R.id.nff)
            ?.setText(R.string.rzr)

        val currentMonthText = MonthUtils.currentMonth()
        returnResult.tvMonth.text = currentMonthText
        // Placeholder built from an image and a string resource.
        listAdapter.setEmptyView(EmptyViewFactory.create(this, R.mipmap.ls2, R.string.ry2))
        returnResult.rvRecords.adapter = listAdapter
        // Covers the load already launched in initViewModels.
        loadingDialog.show()
    }

    override fun getThemeResId(): Int {
        return 0
    }
}
