package com.netease.nim.uikit.business.session.module.list;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.UiTaskRunnable;
import app.runtime.MainThreadTask;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nim.uikit.common.adapter.OnItemClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The message list of a chat screen: loads the session's messages from the local store (older
 * pages as the list reaches its top), shows them through MsgAdapter, adds the messages received
 * and sent in this session, and tells its load callbacks each time the list changes.
 */
public class MessageListPanelEx {

    private static final int LOAD_COUNT = 20;

    private final Container container;
    private final RecyclerView messageListView;
    private final IMMessage anchor;
    private final boolean recordOnly;
    private final MessageFilter messageFilter;
    private final Function0<Unit> onListTouched;
    private final Function0<Unit> onReachTop;
    private final MessageListUserInfoProvider userInfoProvider;

    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    private final List<MsgLoadCallback> loadCallbacks = new CopyOnWriteArrayList<>();
    private FirstLoadCallback firstLoadCallback;
    private boolean firstLoaded;
    private boolean loading;
    private boolean noMoreOlder;
    private boolean destroyed;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onIncomingMessages(messages);
        }
    };

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                onMsgUpdate(message);
            }
        }
    };

    /**
     * recordOnly shows the history without following new messages; remote asks for the server's
     * history, which needs the IM server: the list always loads from the local store.
     */
    @SuppressLint("ClickableViewAccessibility")
    public MessageListPanelEx(Container container, RecyclerView messageListView, IMMessage anchor,
                              boolean recordOnly, boolean remote, MessageFilter messageFilter,
                              OnItemClickListener<IMMessage> itemClickListener, ChatScreenType screenType,
                              IMsgViewHolderFactory viewHolderFactory, Function0<Unit> onListTouched,
                              Function0<Unit> onReachTop, MessageListUserInfoProvider userInfoProvider) {
        this.container = container;
        this.messageListView = messageListView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.messageFilter = messageFilter;
        this.onListTouched = onListTouched;
        this.onReachTop = onReachTop;
        this.userInfoProvider = userInfoProvider;

        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setChatScreenType(screenType);
        adapter.setOnItemClickListener(itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        messageListView.setAdapter(adapter);
        messageListView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                container.proxy.shouldCollapseInputPanel(true);
                if (this.onListTouched != null) {
                    this.onListTouched.invoke();
                }
            }
            return false;
        });
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    if (MessageListPanelEx.this.onReachTop != null) {
                        MessageListPanelEx.this.onReachTop.invoke();
                    }
                    loadOlder();
                }
            }
        });
        if (!recordOnly) {
            MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
            observe.observeReceiveMessage(incomingMessageObserver, true);
            observe.observeMsgStatus(messageStatusObserver, true);
        }
        // The first page loads once the screen has set its first-load callback; a screen opened
        // before the IM sync ends loads again when it ends.
        messageListView.post(this::loadMessage);
    }

    /** The messages shown, oldest first. */
    public List<IMMessage> getMsgList() {
        return items;
    }

    /** The newest message shown, null when the list is empty. */
    public IMMessage getLatestMessage() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The avatar of an account as the chat screen gives it, null when no provider is set. */
    public String getUserAvatarUrl(String account) {
        return userInfoProvider == null ? null : userInfoProvider.getUserAvatarUrl(account);
    }

    public void setFirstLoadCallBack(FirstLoadCallback callback) {
        this.firstLoadCallback = callback;
    }

    public void addMsgLoadCallback(MsgLoadCallback callback) {
        loadCallbacks.add(callback);
    }

    public void removeMsgLoadCallback(MsgLoadCallback callback) {
        loadCallbacks.remove(callback);
    }

    /**
     * Loads the newest page of the session (before the anchor when one was given), replacing what
     * the list shows.
     */
    public void loadMessage() {
        loading = true;
        noMoreOlder = false;
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        query(from, new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                loading = false;
                List<IMMessage> loaded = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                if (!firstLoaded && firstLoadCallback != null) {
                    firstLoadCallback.onLoadPre(loaded);
                }
                filter(new ArrayList<IMMessage>(), loaded);
                noMoreOlder = loaded.size() < LOAD_COUNT;
                adapter.setNewData(loaded);
                doScrollToBottom();
                if (!firstLoaded) {
                    firstLoaded = true;
                    if (firstLoadCallback != null) {
                        firstLoadCallback.onLoad(items);
                    }
                }
                notifyLoaded();
            }

            @Override
            public void onFailed(int code) {
                loading = false;
            }

            @Override
            public void onException(Throwable exception) {
                loading = false;
            }
        });
    }

    /** Loads the page before the oldest message shown and puts it in front. */
    private void loadOlder() {
        if (loading || noMoreOlder || items.isEmpty()) {
            return;
        }
        loading = true;
        query(items.get(0), new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> result) {
                loading = false;
                List<IMMessage> older = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                noMoreOlder = older.size() < LOAD_COUNT;
                filter(items, older);
                adapter.fetchMoreComplete(older);
                notifyLoaded();
            }

            @Override
            public void onFailed(int code) {
                loading = false;
            }

            @Override
            public void onException(Throwable exception) {
                loading = false;
            }
        });
    }

    private void query(IMMessage from, RequestCallback<List<IMMessage>> callback) {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(callback);
    }

    private void filter(List<IMMessage> current, List<IMMessage> incoming) {
        if (messageFilter != null) {
            messageFilter.onFilter(current, incoming);
        }
    }

    private boolean isMyMessage(IMMessage message) {
        return message != null && message.getSessionType() == container.sessionType
                && message.getSessionId() != null && message.getSessionId().equals(container.account);
    }

    private void onIncomingMessages(List<IMMessage> messages) {
        if (messages == null || destroyed) {
            return;
        }
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message) < 0) {
                mine.add(message);
            }
        }
        filter(items, mine);
        if (mine.isEmpty()) {
            return;
        }
        adapter.loadMoreComplete(mine);
        doScrollToBottom();
        notifyLoaded();
    }

    /** A message this screen sent: it is added to the end of the list. */
    public void onMsgSend(IMMessage message) {
        if (message == null || indexOf(message) >= 0) {
            return;
        }
        List<IMMessage> sent = new ArrayList<>();
        sent.add(message);
        filter(items, sent);
        if (sent.isEmpty()) {
            return;
        }
        adapter.addData(message);
        doScrollToBottom();
        notifyLoaded();
    }

    /** A message whose state changed (sent, failed, read): its row is shown again. */
    public void onMsgUpdate(IMMessage message) {
        int index = indexOf(message);
        if (index < 0) {
            return;
        }
        items.set(index, message);
        adapter.notifyItemChanged(index);
        notifyLoaded();
    }

    /** The message at the top of the list (the oldest shown), or null when the list is empty. */
    public IMMessage getFirstMessage() {
        return items.isEmpty() ? null : items.get(0);
    }

    /** Puts a message at the top of the list (the chat screen's profile card). */
    public void appendMessageFront(IMMessage message) {
        if (message == null || indexOf(message) >= 0) {
            return;
        }
        items.add(0, message);
        adapter.notifyItemInserted(0);
        notifyLoaded();
    }

    /** A back press: the list keeps no mode of its own to leave, so it never takes the press. */
    public boolean onBackPressed() {
        return false;
    }

    /** Shows the row at position again. */
    public void notifyItemChanged(int position) {
        if (position >= 0 && position < items.size()) {
            adapter.notifyItemChanged(position);
        }
    }

    /** Messages the chat screen received in its own observer: added as the panel's observer adds them. */
    public void onIncomingMessage(List<IMMessage> messages) {
        onIncomingMessages(messages);
    }

    /**
     * Takes a message out of the list. The list keeps no time tags of its own, so relocateTime
     * changes nothing here.
     */
    public void deleteItem(IMMessage message, boolean relocateTime) {
        List<IMMessage> one = new ArrayList<>();
        if (message != null) {
            one.add(message);
        }
        deleteItems(one, relocateTime);
    }

    /** Takes the messages out of the list (the chat screen's expired reward messages). */
    public void deleteItems(List<IMMessage> messages, boolean relocateTime) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        boolean removed = false;
        for (IMMessage message : messages) {
            int index = message == null ? -1 : indexOf(message);
            if (index >= 0) {
                items.remove(index);
                adapter.notifyItemRemoved(index);
                removed = true;
            }
        }
        if (removed) {
            notifyLoaded();
        }
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyLoaded() {
        List<IMMessage> snapshot = new ArrayList<>(items);
        for (MsgLoadCallback callback : loadCallbacks) {
            callback.onLoad(snapshot);
        }
    }

    /** Shows every row again, on the main thread. */
    public void refreshMessageList() {
        messageListView.post(new UiTaskRunnable(this, 7));
    }

    /** Scrolls to the newest message once the list has laid out. */
    public void scrollToBottom() {
        doScrollToBottom();
    }

    public void doScrollToBottom() {
        messageListView.post(new MainThreadTask(this, 6));
    }

    public void onPause() {
        messageListView.stopScroll();
    }

    /** Stops observing messages; the panel shows nothing new after this. */
    public void onDestroy() {
        destroyed = true;
        if (!recordOnly) {
            MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
            observe.observeReceiveMessage(incomingMessageObserver, false);
            observe.observeMsgStatus(messageStatusObserver, false);
        }
        loadCallbacks.clear();
    }

    /** Posted by doScrollToBottom (MainThreadTask): scrolls to the last row. */
    public static void n(MessageListPanelEx panel) {
        int bottom = panel.adapter.getBottomDataPosition();
        if (bottom >= 0) {
            panel.messageListView.scrollToPosition(bottom);
        }
    }

    /** Posted by refreshMessageList (UiTaskRunnable): rebinds every row. */
    public static void b5(MessageListPanelEx panel) {
        panel.adapter.notifyDataSetChanged();
    }

    /**
     * Takes out of the incoming messages those the screen does not show; current is what the list
     * already holds.
     */
    public interface MessageFilter {
        void onFilter(List<IMMessage> current, List<IMMessage> incoming);
    }

    /** Told about the first page: before it is shown (onLoadPre) and once it is (onLoad). */
    public interface FirstLoadCallback {
        void onLoad(List<IMMessage> messages);

        void onLoadPre(List<IMMessage> messages);
    }

    /** Told the messages shown each time the list changes. */
    public interface MsgLoadCallback {
        void onLoad(List<IMMessage> messages);
    }
}
