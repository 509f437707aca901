/*
 * Hosts the search screen and holds the views, view model and adapter that the click, editor and
 * result handlers read through their SearchActivity reference. onInitViews assigns the view fields
 * and then schedules a delayed task. initLayout subscribes to keyword changes in the view model.
 * Each keyword change starts a KeywordChangedTask coroutine and sends an analytics event. Touch
 * dispatch hides the keyboard when a finished touch falls outside the focused edit text.
 */
package app.list

import app.tasks.ActionRunnable
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.animation.MediaUtils
import app.misc.ViewUtils
import app.search.SearchResultItem
import app.list.ListRefresher as KeywordChangedTask
import app.search2.SearchViewModel
import app.text.AppUtils
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import coroutines.CoroutineLauncher
import app.util4.RoleUtils
import unnamed.ChatHelperUtils

class SearchActivity: BaseActivity() {

    /**
     * viewModel.
     */
    val viewModel by viewModels<SearchViewModel>()

    /*ui相关变量*/
    lateinit var searchEdit: EditText
    /**
     * These lateinit views are only assigned in onInitViews, so any handler that reads them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resultList: RecyclerView
    lateinit var emptyLayout: LinearLayout
    lateinit var cancelButton: TextView
    lateinit var deleteButton: ImageView

    /**
     * adapter.
     */
    val adapter by lazy {
        // Built on first access, which usually happens when SearchResultObserver calls setItems,
        // and the same instance is kept for the activity's lifetime.
        SearchResultItem()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search
    }

    /**
     * The five findViewById lookups run before ActionRunnable(this, 1) is posted, so the views are
     * assigned by the time that task runs 100 ms later on the main handler.
     */
    override fun onInitViews() {
        searchEdit = rootView.findViewById(R.id.searchEdit)
        resultList = rootView.findViewById(R.id.searchResultRV)
        emptyLayout = rootView.findViewById(R.id.emptySearchLayout)
        cancelButton = rootView.findViewById(R.id.searchCancel)
        deleteButton = rootView.findViewById(R.id.searchDelete)
        //1. delayed task.
        mainHandler.postDelayed(ActionRunnable(this, 1), 100)
    }

    /**
     * layout inflate on ui.
     */
    override fun initLayout() {
        //监听搜索关键字.
        viewModel.keywordLiveData.observe(this, keywordObserver)
    }

    /**
     * keyword observer.
     */
    private val keywordObserver = Observer<String> { keyword ->
        CoroutineLauncher.launch(ChatHelperUtils.getScope(this), null, null, KeywordChangedTask(this, null), 3)
        //bury point.
        val action = AppUtils.decode("sea\$rch")
        val result = AppUtils.decode("fai\$l")
        // Every keyword emission starts a new KeywordChangedTask, including the current value that
        // LiveData delivers when the observer first becomes active. Each emission also builds one
        // event from decoded keys and sends it.
        val role = RoleUtils.getRoleKey()
        val event = EventLogger(AppUtils.decode("sea\$rch"))
        // The first putParams call attaches the action and result values. The second attaches the
        // raw keyword and the role key. ShowOptions.send then dispatches the event with false and
        // 3.
        SizeUtils.putParams("eve\$nt_%act&ion", event, action, "res\$ult", result)
        SizeUtils.putParams("sea\$rch%_nu&mbe'r", event, keyword, "rol\$e", role)
        ShowOptions.send(event, false, 3)
    }

    /**
     * Only ACTION_UP with a focused view is checked. A null event fails the action test and is
     * passed through. The event always goes on to super, so the keyboard hide never consumes the
     * touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            val focusView = currentFocus
            if (focusView != null) {
                if (ViewUtils.isTouchOutsideEditText(ev, focusView)) {
                    MediaUtils.hideKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Adds nothing to the base configuration and only delegates to it.
     */
    override fun initConfig(view: View?) {
        super.initConfig(view)
    }

    companion object {
        /** The class-init read the search entry's Java click (app.call.ui.StartActivityLogClick) makes before opening this screen; nothing uses the value. GUESS: 0. */
        const val DEFAULT_POSITION = 0
    }
}
