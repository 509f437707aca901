/*
 * Shows the history records for one month and reloads them when another month is picked. initData
 * gets the view model, starts a LoadRecordsTask for the current month and creates the adapter.
 * setupViews attaches the list, shows the month and an empty view, then opens the loading dialog,
 * and observeState hands record updates to HistoryObserver. setupViews and observeState read the
 * lateinit fields that initData assigns, so initData must run first.
 */
package chat.beltevik.videocall.act

import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.HistoryAdapter

import app.StringDecoder

import base.BaseActivity

import chat.beltevik.videocall.R

import databinding.HistoryFilterBinding

import history.HistoryViewModel
import history.LoadRecordsTask

import listener.ActionClickListener
import listener.HistoryObserver
import actions.BackClickListener as ViewClickListener

import picker.OnDateSelectedListener as DatePickListener

import time.DateHelper

import util.EmptyViewFactory

import kotlin.jvm.internal.sp_2

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryFilterActivity : BaseActivity() {

    /**
     * Also read by MonthSelectedListener to start each reload.
     */
    lateinit var recordViewModel: HistoryViewModel
    lateinit var recordAdapter: HistoryAdapter
    /**
     * Built on first use, so the initial load and every month change show the same dialog
     * instance.
     */
    val loadingDialog by lazy {
        sp_2.n7(this, false, 14)
    }

    /**
     * The layout is inflated with no parent, and its root is what getRootView returns.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<HistoryFilterBinding>(layoutInflater, R.layout.m7t, null, false, null) as HistoryFilterBinding
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Returns INITIAL_INDEX, which is zero; the content view comes from getRootView instead.
     */
    override fun getLayoutId(): Int = INITIAL_INDEX

    override fun getRootView(): View { return binding.rootLayout }

    override fun initData() {
        val viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        recordViewModel = viewModel

        // 加载当前月份数据
        val currentMonth = DateHelper.currentMonth()
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared. Its
        // results are delivered through records.
        viewModel.viewModelScope.launch(block = LoadRecordsTask(currentMonth, viewModel, null))

        // 初始化适配器
        recordAdapter = HistoryAdapter()
    }

    override fun setupViews() {
        // 设置 RecyclerView Layout Manager
        binding.recordList.layoutManager = LinearLayoutManager(this)

        binding.rootLayout.findViewById<TextView>(R.id.nff)?.setText(R.string.rzx)

        // 设置当前月份
        val currentMonth = DateHelper.currentMonth()
        binding.monthText.text = currentMonth

        // 设置空视图
        recordAdapter.setEmptyView(
            EmptyViewFactory.create(
                this,
                R.mipmap.ls2,
                R.string.ry2
            )
        )
        binding.recordList.setAdapter(recordAdapter)

        // 显示加载对话框
        loadingDialog.show()
    }

    override fun setClickListeners() {
        binding.rootLayout.findViewById<View>(R.id.h4u)?.setOnClickListener(ViewClickListener(this, 2))

        // 月份选择按钮
        binding.monthText.setOnClickListener(ActionClickListener(this, 4))
    }

    override fun observeState() {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        recordViewModel.records.observe(this, HistoryObserver(this))
    }

    class MonthSelectedListener(val activity: HistoryFilterActivity) : DatePickListener {

        // 选择月份后刷新显示并重新加载数据
        override fun onDateSelected(timeInMillis: Long) {
            // The formatted text is both shown and passed to LoadRecordsTask in the position
            // initData gives DateHelper.currentMonth.
            val pattern = StringDecoder.decode("yyy\$y-M%M")
            val selectMonth = SimpleDateFormat(
                pattern,
                Locale.getDefault()
            ).format(Date(timeInMillis))

            activity.binding.monthText.text = selectMonth
            // The loading dialog is reopened before each reload.
            activity.loadingDialog.show()
            val viewModel = activity.recordViewModel
            viewModel.viewModelScope.launch(block = LoadRecordsTask(selectMonth, viewModel, null))
        }
    }
}
