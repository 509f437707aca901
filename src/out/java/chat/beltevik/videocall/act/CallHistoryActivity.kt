/*
 * Shows the call records for one month in a vertical list. It starts on the current month and
 * reloads whenever another month is picked. initViews creates the view model, starts the first
 * load and creates the adapter, so it must run before setupViews and observeData, which use those
 * lateinit fields. Each load goes with the loading dialog, and the records observer dismisses it
 * and passes the result to the adapter, whose empty view covers a month with no records.
 */
package chat.beltevik.videocall.act

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.StringDecoder
import base.BaseActivity
import databinding.ActivityCallHistoryBinding
import kotlin.jvm.internal.sp_2
import listing.RecordAdapter
import picker.MonthPickerDialog
import picker.OnMonthSelectedListener
import records.RecordViewModel
import util.EmptyViewFactory
import util.MonthUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallHistoryActivity : BaseActivity() {
    
    // 初始化 binding
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCallHistoryBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    override fun bindListeners() {
        // The safe call means a layout without this view simply gets no back handler.
        binding.root.findViewById<View>(chat.beltevik.videocall.R.id.h4u)?.setOnClickListener {
            finish() // 点击返回按钮关闭页面
        }
        
        binding.tvMonth.setOnClickListener {
            MonthPickerDialog(this, MonthSelectListener(this)).show()
        }
    }

    override fun observeData() {
        viewModel.records.observe(this) {
            loadingDialog.dismiss()
            adapter.setNewData(it)
        }
    }

    /**
     * Returns 0; the page's view comes from the binding through getRootView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.root.findViewById<TextView>(chat.beltevik.videocall.R.id.nff)?.setText(chat.beltevik.videocall.R.string.rz0)
        // The label starts on the same month string that initViews already loaded, so label and
        // data agree until a new month is picked.
        binding.tvMonth.text = MonthUtils.currentMonth()

        val emptyView = EmptyViewFactory.create(
            this, chat.beltevik.videocall.R.mipmap.ls2, chat.beltevik.videocall.R.string.ry2)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.setAdapter(adapter)

        // Shown after the load was started in initViews; the records observer dismisses it when
        // data arrives.
        loadingDialog.show()
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this)[RecordViewModel::class.java]
        viewModel.loadRecords(MonthUtils.currentMonth())
        adapter = RecordAdapter()
    }
    
    /**
     * Created on first access, either from setupViews or from MonthSelectListener.
     */
    private val loadingDialog by lazy { sp_2.n7(this) }
    private lateinit var viewModel: RecordViewModel
    private lateinit var adapter: RecordAdapter

    /**
     * A nested class, not inner, so it reaches the activity's private fields through the passed
     * reference. The label and the query use the same formatted string, which keeps them in step.
     */
    class MonthSelectListener(private val activity: CallHistoryActivity) : OnMonthSelectedListener {
        override fun onMonthSelected(l: Long) {
            // A new formatter is built for each pick, using the default locale and a pattern
            // decoded at runtime.
            val format = SimpleDateFormat(StringDecoder.decode("yyy\$y-M%M"), Locale.getDefault())
            val dateString = format.format(Date(l))
            activity.binding.tvMonth.setText(dateString)
            activity.loadingDialog.show()
            activity.viewModel.loadRecords(dateString)
        }

    }
}
