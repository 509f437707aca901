/*
 * Applies each contact list emitted for the selected tab to a ChatListAnchorFragment: it logs the
 * list type and size, switches between the empty-state container and the RecyclerView, copies the
 * list into the fragment's items, and notifies the adapter. create stores the emitted value in the
 * items field of a new instance, and invokeSuspend reads it back, so the two run in that order.
 * The adapter is notified on every emission with no visibility check, and the empty view's action
 * button is hidden when AppModeUtils.isInterviewMode() is true.
 */
package app.chat.anchor;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.collect.AppModeUtils;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChatScreenCollector$FlowCollector2$ItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list, stored by create and cast to List in invokeSuspend.
     */
    public Object items;
    public final ChatListAnchorFragment fragment;

    public ChatScreenCollector$FlowCollector2$ItemsCollector(ChatListAnchorFragment chatListAnchorFragment, Continuation<? super ChatScreenCollector$FlowCollector2$ItemsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chatListAnchorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ChatScreenCollector$FlowCollector2$ItemsCollector collector = new ChatScreenCollector$FlowCollector2$ItemsCollector(this.fragment, (Continuation) completion);
        collector.items = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    /**
     * p1 is cast to List, so the source flow must emit lists, or this throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatScreenCollector$FlowCollector2$ItemsCollector) (Object) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        AppLogger logger = AppLogger.instance;
        int stable = ChatListAnchorFragment.$stable;
        // getListType() and the list size are both appended, e.g. an emission of 4 logs the type
        // text followed by 4.
        logger.d(AppUtils.stripNoiseChars("Cha$tLi%stA&nch'orI(tem)Fra*gme+nt"), AppUtils.stripNoiseChars("typ$e ") + this.fragment.getListType() + AppUtils.stripNoiseChars(" co$lle%ct &new' co(nta)ct *lis+t ") + list.size());
        if (list.isEmpty()) {
            // The stub is inflated at most once: after the first empty list, containerView stays
            // set, and later empty lists go straight to showing it.
            if (this.fragment.containerView == null) {
                ChatListAnchorFragment chatListAnchorFragment = this.fragment;
                ViewStub viewStub = chatListAnchorFragment.emptyViewStub;
                View inflate = viewStub == null ? null : viewStub.inflate();
                chatListAnchorFragment.containerView = inflate;
                // actionButton is looked up only at inflation; if inflation yields null, it stays
                // null too.
                chatListAnchorFragment.actionButton = inflate == null ? null : (Button) inflate.findViewById(R.id.btnSetOff);
                // The mode check runs only when the container is first inflated, so a mode change
                // afterward does not hide or show the button again.
                if (AppModeUtils.isInterviewMode()) {
                    View button2 = this.fragment.actionButton;
                    if (button2 != null) {
                        button2.setVisibility(button2.GONE);
                    }
                }
            }
            this.fragment.containerView.setVisibility(View.VISIBLE);
            View button4 = this.fragment.recyclerView;
            if (button4 != null) {
                button4.setVisibility(button4.GONE);
            }
        } else {
            // For a non-empty list, the container is hidden only if it exists, and the
            // RecyclerView is shown.
            View button5 = this.fragment.containerView;
            if (button5 != null) {
                button5.setVisibility(button5.GONE);
            }
            View button6 = this.fragment.recyclerView;
            if (button6 != null) {
                button6.setVisibility(button6.VISIBLE);
            }
        }
        // The same ArrayList object is cleared and refilled, so its identity is kept for anything
        // holding it.
        ArrayList items = this.fragment.items;
        items.clear();
        items.addAll((Collection) list);
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter == null) {
            adapter = null;
        }
        // Called on every emission, whether or not the fragment is showing.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
