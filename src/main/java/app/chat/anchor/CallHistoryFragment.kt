/*
 * Shows call history as a paged list built from two queries to the NIM message service: custom
 * messages that carry call attachments, and avchat messages, both anchored at a moving time
 * cursor. loadHistory runs on an IO coroutine and waits on each callback in turn. It drops entries
 * whose session is in ReportDialogs.reportedUserIds, merges both lists newest first, then on the
 * main thread updates the load-more footer, the stored latest call time and the cursor. Rows pass
 * through pendingMessages, so a page fetched while the page is hidden is added only in onVisible.
 * onResume and the block events reset the cursor to zero, clear the adapter and reload.
 */
package app.chat.anchor

import app.ui.CallHistoryAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventbus.BindEventBus
import app.chat.BaseFragment
import app.dialog.ReportDialogs
import app.event2.ErrorPayload
import app.prefs.AppPrefs
import app.text.StringDecoder
import app.userinfo2.LoadMoreFooterHolder
import app.util3.AppLogger
import call.log.MessageDurationHelper
import chat.attachment.CallAttachment
import chat.attachment.CallAttachment2 as RoomCallAttachment
import chat.beltevik.videocall.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import j3t.lO_2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通话历史页面
 */
@BindEventBus
class CallHistoryFragment : BaseFragment() {
    private var recyclerView: RecyclerView? = null
    val adapter: CallHistoryAdapter by lazy { CallHistoryAdapter() }
    /**
     * Anchor time passed to both queries. Zero means start from the current time; after each page
     * it becomes the time of the first message not shown.
     */
    private var lastMessageTime: Long = 0 // 用于分页的时间戳
    /**
     * Holds the running load so that the next loadHistory call can cancel it before launching
     * another.
     */
    private var loadJob: Job? = null
    
    // 预加载缓存：统一使用待显示队列
    private val pendingMessages = mutableListOf<IMMessage>() // 待显示的消息队列（等待或正在显示）

    companion object {
        // 每次加载的条数
        private const val PAGE_SIZE = 20

        /**
         * The history's load mode, which the load-more callback (app.bag3.BagTabCallbacks) reads
         * before it loads the next page. GUESS: nothing else shows it; 0, the one mode loadHistory has.
         */
        @JvmField
        var mode: Int = 0
    }


    override fun getLayoutId() = R.layout.fragment_call_his

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.rvCallHis)

    }

    override fun getPageId() = 2

    override fun onInit() {
        // 上拉加载下一页
        adapter.setOnLoadMoreListener({ loadHistory() }, recyclerView)
    }

    override fun isCustomPage() = true

    override fun initData() {
        activity?.apply {
            // loadHistory drives this footer's state through loadMoreComplete and loadMoreEnd.
            adapter.loadMoreView = LoadMoreFooterHolder()
            recyclerView?.layoutManager = LinearLayoutManager(activity)
            recyclerView?.adapter = adapter

            // 空数据视图
            val emptyView = requireActivity().layoutInflater.inflate(R.layout.layout_common_empty_view, null)
            val ivEmpty = emptyView.findViewById<ImageView>(R.id.ivEmpty)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tvEmpty)
            ivEmpty.setImageResource(R.mipmap.empty_message_bg_icon)
            tvEmpty.setText(R.string.call_his_empty)
            adapter.setEmptyView(emptyView)
        }
    }

    override fun onLoadData() {

    }
    
    /**
     * 加载通话历史数据
     */
    fun loadHistory() {
        // A second call, for example onResume right after a block event, replaces the running load
        // instead of running two loads against the same cursor.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            
            // 第一次加载时记录当前时间
            if (lastMessageTime == 0L) {
                // Both queries below use this same anchor, so the first page is taken relative to
                // the moment the load started.
                lastMessageTime = System.currentTimeMillis()
            }
            
            // 分别加载 custom 和 avchat 消息，后台过滤
            val customMessages = suspendCoroutine<List<IMMessage>?> { cont ->
                val msgService = MessageDurationHelper.msgService()
                if (msgService == null) {
                    cont.resume(null)
                    return@suspendCoroutine
                }
                // Asks for up to 40 custom messages anchored at lastMessageTime. Only call-related
                // ones survive the checks below.
                msgService?.queryMessageListByType(MsgTypeEnum.custom, lastMessageTime, 40)?.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        // 后台过滤custom消息
                        val filteredMessages = param?.let { messages ->
                            val addedMessages = HashSet<IMMessage>()
                            val filteredCustom = ArrayList<IMMessage>()
                            for (message in messages) {
                                val attachment = message.attachment
                                // For RoomCallAttachment, call records are always kept, once each.
                                // Other messages of this type are kept only when status is 3,
                                // subtype is not 4 and a channel id exists, and every other one is
                                // dropped by the continue. Example: status 3, subtype 1, channel
                                // "fake_channel_id" is added with no duplicate check.
                                if (attachment is RoomCallAttachment) {
                                    if (attachment.isCallRecord()) {
                                        if (addedMessages.add(message)) {
                                            filteredCustom.add(message)
                                        }
                                        continue
                                    }
                                    if (attachment.status == 3 && message.subtype != 4) {
                                        val channelId = attachment.roomInfo?.channelId
                                        if (channelId != null) {
                                            // 占位频道的消息不去重
                                            if (channelId == "fake_channel_id") {
                                                filteredCustom.add(message)
                                                continue
                                            }
                                            if (addedMessages.add(message)) {
                                                filteredCustom.add(message)
                                            }
                                        }
                                    }
                                    continue
                                }
                                // Any other message with a CallAttachment is kept once. Messages
                                // with any other attachment are dropped.
                                if (attachment is CallAttachment && addedMessages.add(message)) {
                                    filteredCustom.add(message)
                                }
                            }
                            // The block filter runs last, on the already-filtered custom list.
                            filterBlockedMessages(filteredCustom)
                        }
                        cont.resume(filteredMessages)
                    }
                    override fun onFailed(code: Int) {
                        cont.resume(null)
                    }
                    override fun onException(e: Throwable?) {
                        cont.resume(null)
                    }
                })
            }
            
            val avchatMessages = suspendCoroutine<List<IMMessage>?> { cont ->
                val msgService = MessageDurationHelper.msgService()
                if (msgService == null) {
                    cont.resume(null)
                    return@suspendCoroutine
                }
                // avchat messages skip the attachment checks and go only through the block filter.
                msgService?.queryMessageListByType(MsgTypeEnum.avchat, lastMessageTime, 20)?.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(param: List<IMMessage>?) {
                        // 后台过滤avchat消息
                        val filteredMessages = filterBlockedMessages(param)
                        cont.resume(filteredMessages)
                    }
                    override fun onFailed(code: Int) {
                        cont.resume(null)
                    }
                    override fun onException(e: Throwable?) {
                        cont.resume(null)
                    }
                })
            }
            
            // 合并并排序消息
            val allMessages = mutableListOf<IMMessage>()
            // A null from either query adds nothing, so one failed query still yields a page from
            // the other.
            customMessages?.let { allMessages.addAll(it) }
            avchatMessages?.let { allMessages.addAll(it) }
            
            if (allMessages.isNotEmpty()) {
                // Newest first, so index 0 is the latest call and the later entries give the next
                // cursor.
                allMessages.sortByDescending { it.time }
            }
            
            // 在主线程安全地操作UI，按20条大小添加到待显示队列
            withContext(Dispatchers.Main) {
                // More pages are assumed when the merge exceeds one page or either filtered list
                // has exactly 20 entries. Example: 12 custom plus 15 avchat gives 27, which is
                // more than 20, so loadMoreComplete runs. 8 plus 5 gives 13 with neither list at
                // 20, so loadMoreEnd runs.
                val hasMoreData = allMessages.size > PAGE_SIZE || checkHasMoreData(customMessages, avchatMessages)
                if (hasMoreData) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd(false)
                }
                
                if (allMessages.isNotEmpty()) {
                    // The newest message time is stored only when it is later than
                    // latestCallTimeMs, so this code only moves the saved time forward.
                    val messageTime = allMessages[0].time
                    val latestCallTimeMs = app.prefs.AppPreferences.latestCallTimeMs
                    if (messageTime > latestCallTimeMs) {
                        AppPrefs.storage().putLong(allMessages[0].time, StringDecoder.decode("lat\$est%_ca&ll_'his(_ms)g_t*ime"))
                    }
                    
                    // 添加到待显示队列
                    if (allMessages.size > PAGE_SIZE) {
                        pendingMessages.addAll(allMessages.subList(0, PAGE_SIZE))
                        lastMessageTime = allMessages[PAGE_SIZE].time
                    } else {
                        pendingMessages.addAll(allMessages)
                        // With 20 or fewer messages, all are queued and the cursor moves to the
                        // oldest shown message's time.
                        lastMessageTime = allMessages[allMessages.lastIndex].time
                    }
                    
                    // 如果当前页面可见，显示待显示的消息
                    if (isPageVisible) {
                        adapter.addData(pendingMessages)
                        pendingMessages.clear()
                    }
                }
            }
        }
    }

    /**
     * 检查是否有更多数据需要加载
     */
    private fun checkHasMoreData(customMessages: List<IMMessage>?, avchatMessages: List<IMMessage>?): Boolean {
        // 检查过滤后的消息数量，如果任意一类消息恰好为20条，就认为还有更多数据
        return customMessages?.size == 20 || avchatMessages?.size == 20
    }
    
    
    override fun onVisible() {
        super.onVisible()
        
        // 当页面可见时，如果有待显示的消息，立即显示
        if (pendingMessages.isNotEmpty()) {
            // Adds rows that were loaded while hidden. Clearing right after keeps the same rows
            // from being added a second time.
            adapter.addData(pendingMessages)
            pendingMessages.clear()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ErrorPayload) {
        // Codes 12290 and 12291 are handled alike, and any other code is ignored.
        when (event.code) {
            // 拉黑用户相关事件
            12290, 12291 -> {
                // 当某个人被拉黑时，移除通话历史列表中的某个人
                val userToRemove = event.data

                // 存储需要删除的项
                val itemsToRemove = mutableListOf<IMMessage>()

                // 获取当前的 adapter 数据
                val adapterData = adapter.mData

                // 遍历 adapter 数据，找出与 userToRemove 匹配的项
                for (item in adapterData) {
                    // Matches the event data against the message's session id, the same key that
                    // filterBlockedMessages checks.
                    if (item.sessionId == userToRemove) {
                        itemsToRemove.add(item)
                    }
                }

                // 如果有需要删除的项，则执行删除
                if (itemsToRemove.isNotEmpty()) {
                    // Removes the matching rows from the adapter's list in place, then redraws and
                    // logs the user.
                    adapterData.removeAll(lO_2.aeB(itemsToRemove))
                    // 通知 adapter 数据集已经发生变化
                    adapter.notifyDataSetChanged()
                    AppLogger.d(
                        StringDecoder.decode("dq-\$blo%ck"),
                        StringDecoder.decode("cal\$l h%ist&ory' li(st )rem*ove+ ") + userToRemove
                    )
                }
                
                // 清空列表数据，重新加载过滤后的数据
                adapter.mData.clear()
                
                // 调用方法重新加载
                lastMessageTime = 0
                // Whether or not any rows matched, the list has just been emptied and the cursor
                // reset, so this reload rebuilds from the current time. Every message passes
                // through filterBlockedMessages again.
                loadHistory()
            }
        }
    }

    /**
     * Every resume rebuilds from the newest page: the cursor goes to zero, the adapter is emptied
     * and redrawn, and the first page is loaded.
     */
    override fun onResume() {
        super.onResume()
        
        // 重置分页状态，重新从头加载（专门处理adapter清空和重新加载）
        lastMessageTime = 0
        
        // 清空列表数据
        adapter.mData.clear()
        adapter.notifyDataSetChanged()
        
        // 重新加载数据
        loadHistory()
    }
    
    private fun filterBlockedMessages(messages: List<IMMessage>?): List<IMMessage>? {
        // Null or empty input is returned unchanged, so a null result still reaches the merge as
        // no messages.
        if (messages.isNullOrEmpty()) {
            return messages
        }
        
        val filteredList = mutableListOf<IMMessage>()
        
        for (message in messages) {
            val sessionId = message.sessionId
            
            // 检查是否在黑名单中（被拉黑的人）
            var isBlocked = false
            // Scans reportedUserIds for each message. The first match logs the id and drops the
            // message.
            for (blacklistedId in ReportDialogs.reportedUserIds) {
                if (sessionId == blacklistedId) {
                    // 记录被过滤的消息
                    AppLogger.d(
                        StringDecoder.decode("dq-\$blo%ck"),
                        StringDecoder.decode("ign\$ore%d h&ist'ory( ui)d=") + blacklistedId
                    )
                    isBlocked = true
                    break
                }
            }
            
            if (!isBlocked) {
                // 只保留不在黑名单中的消息（未拉黑的人）
                filteredList.add(message)
            }
        }
        
        // Returns a new list even when nothing was dropped.
        return filteredList
    }
}
