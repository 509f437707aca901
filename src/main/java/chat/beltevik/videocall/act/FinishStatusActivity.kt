/*
 * Shows a list of finish-status records with a progress count of completed items against a target
 * number passed in the launching intent. initData reads the target, gets a TaskViewModel, starts
 * the load and creates the adapter. setupViews attaches that adapter with an empty view and shows
 * a dialog. observeData waits for the loaded status, dismisses the dialog, fills the list and sets
 * the progress text, background and star icon. Because setupViews and observeData dereference the
 * adapter and view model with !!, initData has to run before them.
 */
package chat.beltevik.videocall.act

import adapters.FinishAdapter
import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.FinishStatus
import com.beltevik.lib.images.ImageUtils
import crypto.StringDecoder
import databinding.ActivityFinishStatusBinding
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewmodel.TaskViewModel
import util.EmptyViewFactory

class FinishStatusActivity : BaseActivity() {
    private var viewModel: TaskViewModel? = null
    private var adapter: FinishAdapter? = null
    /**
     * Target count read in initData; it is 0 when the intent lacks the extra.
     */
    private var taskCount = 0
    /**
     * Created on first use in setupViews and dismissed on every status emission, including null
     * ones.
     */
    private val dialog: Dialog by lazy { sp_2.n7(this, false, 14) }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFinishStatusBinding.inflate(layoutInflater)
    }

    override fun rootView(): View? {
        return binding.root
    }

    override fun initListener() {
        val mViewBackBottom = binding.root.findViewById<View?>(R.id.iv_back)
        mViewBackBottom?.setOnClickListener { finish() }
    }

    override fun observeData() {
        // The dialog is dismissed before branching, so it closes on a failed load as well.
        viewModel!!.finishStatus.observe(this) { status: FinishStatus? ->
            dialog.dismiss()
            // A null status counts as a failed load and is reported with a toast through the
            // application context.
            if (null == status) {
                val application = AppContext.getApplication()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.load_failed, Toast.LENGTH_SHORT).show()
                }
            } else {
                val list = status.list
                adapter!!.setNewData(list)
                val starStart = ImageUtils.getDrawable(this, R.mipmap.ic_star_unfinished)
                val starFinish = ImageUtils.getDrawable(this, R.mipmap.ic_star_finished)
                // With no records the status layout is hidden and the progress always uses the
                // unfinished style.
                if (list.isNullOrEmpty()) {
                    binding.layoutStatus.setVisibility(View.GONE)
                    val progress = StringDecoder.decode("0/") + taskCount
                    binding.tvProgress.setText(progress)
                    binding.tvProgress.setBackgroundResource(R.drawable.bg_progress_unfinished)
                    binding.tvProgress.setCompoundDrawablesRelativeWithIntrinsicBounds(starStart, null, null, null)
                } else {
                    binding.layoutStatus.setVisibility(View.VISIBLE)
                    var doneCount = 0
                    // Only items whose status is exactly the string "1" count as done.
                    for (item in list) {
                        if ("1" == item.status) {
                            doneCount++
                        }
                    }
                    val progress = doneCount.toString() + "/" + taskCount
                    binding.tvProgress.setText(progress)
                    // For example, statuses "1", "0" and "1" with taskCount 3 give "2/3" in the
                    // unfinished style. With taskCount 0, any non-empty list shows the finished
                    // style.
                    if (doneCount < taskCount) {
                        binding.tvProgress.setBackgroundResource(R.drawable.bg_progress_unfinished)
                        binding.tvProgress.setCompoundDrawablesRelativeWithIntrinsicBounds(starStart, null, null, null)
                    } else {
                        binding.tvProgress.setBackgroundResource(R.drawable.bg_progress_finished)
                        binding.tvProgress.setCompoundDrawablesRelativeWithIntrinsicBounds(starFinish, null, null, null)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        taskCount = intent.getIntExtra(StringDecoder.decode("tas\$k_t%arg&et"), 0)
        val model = ViewModelProvider(this).get(TaskViewModel::class.java)
        viewModel = model
        // Launched in viewModelScope, so the load is cancelled when the ViewModel is cleared. Its
        // result reaches the finishStatus observer in observeData.
        model.viewModelScope.launch { model.loadFinishStatus() }
        adapter = FinishAdapter()
    }

    override fun setupViews() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        val mTvTitle = binding.root.findViewById<TextView?>(R.id.tv_title)
        mTvTitle?.setText(R.string.finish_status_title)
        adapter!!.setEmptyView(
            EmptyViewFactory.create(
                this,
                R.mipmap.ic_empty,
                R.string.no_records
            )
        )
        binding.recyclerView.setAdapter(adapter)
        // The dialog stays up until the first status emission.
        dialog.show()
    }
}
