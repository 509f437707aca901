/*
 * Shows a paged list of fan-task entries for one of two task types passed in the launching intent,
 * with a progress counter against a target and a countdown. onInitData finds the views, reads the
 * extras and requests the first page. initViews builds the adapter and shows the loading dialog.
 * bindListeners wires the click and load-more handlers, and observeData consumes the view model's
 * results. showType is set in onInitData and adapter in initViews, so those two must run before
 * the methods that read them.
 */
package chat.beltevik.videocall.act

import actions.LoadMoreAction
import adapter.FansTaskAdapter
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.component.CountDownComponent
import com.beltevik.lib.images.ImageUtils
import core.AppContext
import util.EmptyViewFactory.create as createEmptyView
import fanstask.FansTaskViewModel
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder
import actions.BackClickListener as ActivityClickListener
import actions.BackClickListener as ActivityViewClickListener
import ui.FansTaskType

class FansTaskActivity : BaseActivity() {
    private var titleView: TextView? = null
    private var countView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var closeButton: ImageView? = null
    private lateinit var adapter: FansTaskAdapter
    private var contentLayout: ConstraintLayout? = null
    private var countdownView: TextView? = null
    private var statusBar: View? = null
    private var titleBar: View? = null
    private var dividerLine: View? = null
    private var infoButton: View? = null
    private var hintView: TextView? = null
    lateinit var viewModel: FansTaskViewModel
    lateinit var showType: FansTaskType
    var pageIndex = 1
    private var taskTarget = 0

    /**
     * Every fansTask emission dismisses the loading dialog first. A null result only shows a
     * toast, leaving the list and the counter unchanged.
     */
    override fun observeData() {
        viewModel.fansTask.observe(this) { fansTaskList ->
            loadingDialog.dismiss()
            if (fansTaskList == null) {
                val application = AppContext.get()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.qh5, Toast.LENGTH_SHORT).show()
                }
            } else {
                fansTaskList.list?.let { list ->
                    adapter.addData(list)
                }
                // More pages remain while fewer items are loaded than the reported total
                if (adapter.data.size < (fansTaskList.count ?: 0)) {
                    adapter.loadMoreComplete()
                    pageIndex++
                } else {
                    adapter.loadMoreEnd(false)
                }

                val greenIcon = ImageUtils.getDrawable(this, R.mipmap.ls_)
                val redIcon = ImageUtils.getDrawable(this, R.mipmap.ls8)

                if (adapter.data.size > 0) {
                    contentLayout?.visibility = android.view.View.VISIBLE
                } else {
                    contentLayout?.visibility = android.view.View.GONE
                }

                // The counter reads count/target, for example "12/30". Below the target it gets
                // the ex1 background and the first icon. At or above the target it gets the other
                // pair, which includes a target of 0 when the extra was absent.
                countView?.let { tv ->
                    tv.text = "${fansTaskList.count ?: 0}/${taskTarget}"
                    if ((fansTaskList.count ?: 0) < taskTarget) {
                        tv.setBackgroundResource(R.drawable.ex1)
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(greenIcon, null, null, null)
                    } else {
                        tv.setBackgroundResource(R.drawable.ex0)
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(redIcon, null, null, null)
                    }
                }
            }
        }
        // Each remainingTime value adds a new CountDownComponent observer on the lifecycle for the
        // countdown view, with an empty finish callback.
        viewModel.remainingTime.observe(this) { remainingTimeMillis ->
            countdownView?.let { tv ->
                lifecycle.addObserver(
                    CountDownComponent(tv, getString(R.string.q18), remainingTimeMillis) {
                    }
                )
            }
        }
    }

    override fun onInitData() {
        titleView = findViewById(R.id.np1)
        closeButton = findViewById(R.id.h3i)
        countView = findViewById(R.id.np4)
        contentLayout = findViewById(R.id.kgp)
        val descView = findViewById<TextView>(R.id.nmb)
        titleBar = findViewById(R.id.kl_)
        val headerView = findViewById<TextView>(R.id.nmd)
        statusBar = findViewById(R.id.kl7)
        val nicknameView = findViewById<TextView>(R.id.nma)
        dividerLine = findViewById(R.id.klc)
        val fanNumView = findViewById<TextView>(R.id.nmg)
        recyclerView = findViewById(R.id.n2s)
        countdownView = findViewById(R.id.nfq)
        hintView = findViewById(R.id.nff)
        infoButton = findViewById(R.id.h4u)

        // The cast throws if the extra is missing or of another type, while taskTarget falls back
        // to 0 when its extra is absent.
        showType = intent.getSerializableExtra(StringDecoder.decode("sho\$w_t%ype")) as FansTaskType
        taskTarget = intent.getIntExtra(StringDecoder.decode("tas\$k_t%arg&et"), 0)

        viewModel = ViewModelProvider(this).get(FansTaskViewModel::class.java)
        // Task info and the first page are requested together, with a page size fixed at 20 and
        // pageIndex starting at 1. A type matching neither branch requests no list.
        viewModel.loadTaskInfo()

        when (showType) {
            FansTaskType.FansNum -> viewModel.loadFansNum(pageIndex, 20)
            FansTaskType.FansOnline -> viewModel.loadFansOnline(pageIndex, 20)
            else -> {}
        }
    }

    override fun bindListeners() {
        infoButton?.setOnClickListener(ActivityClickListener(this, 2))

        closeButton?.setOnClickListener(ActivityViewClickListener(this, 4))

        adapter.setOnLoadMoreListener(LoadMoreAction(this, 2), recyclerView)
    }

    override fun initViews() {
        hintView?.setText(R.string.rya)
        // Unlike the request in onInitData, a type other than the two known values throws here.
        val titleRes = when (showType) {
            FansTaskType.FansNum -> R.string.s8v
            FansTaskType.FansOnline -> R.string.q42
            else -> throw NoWhenBranchMatchedException()
        }
        titleView?.setText(titleRes)

        // The adapter must exist before bindListeners and observeData use it, since both access
        // the lateinit field.
        adapter = FansTaskAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(createEmptyView(this, R.mipmap.ls2, R.string.ry2))
        recyclerView?.adapter = adapter

        // The dialog stays visible until the first fansTask emission dismisses it in observeData.
        loadingDialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.m_t
    }

    /**
     * The dialog is created on first access, from initViews, so the same instance is shown there
     * and later dismissed.
     */
    private val loadingDialog by lazy {
        sp_2.n7(this, false, 14) as Dialog
    }
}
