/*
 * Applies each emitted contact list to the chat list screen: it logs the list size, switches
 * between the empty-state view and the RecyclerView, copies the list into the fragment's
 * chatItems, and then refreshes the adapter now or sets needsRefresh. create stores the emitted
 * value in the contacts field of a new instance, and invokeSuspend reads it back, so invoke always
 * runs create before invokeSuspend. Every change it makes lands on the ChatListFragment it was
 * built with.
 */
package app.chat.anchor;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

public final class ChatListCollector$ContactFlowCollector$ContactsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list, held between create and invokeSuspend; it is typed Object to fit the
     * Function2<Object, Object, Object> signature and cast to List when read.
     */
    public Object contacts;
    public final ChatListFragment presenter;

    public ChatListCollector$ContactFlowCollector$ContactsCollector(ChatListFragment chatListFragment, Continuation<? super ChatListCollector$ContactFlowCollector$ContactsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = chatListFragment;
    }

    /**
     * Builds a new instance over the same fragment for each call, so each emitted list is carried
     * by its own object rather than a shared field.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ChatListCollector$ContactFlowCollector$ContactsCollector collector = new ChatListCollector$ContactFlowCollector$ContactsCollector(this.presenter, (Continuation) completion);
        collector.contacts = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    /**
     * p1 is cast to List, so the flow feeding this handler must emit lists; any other value fails
     * with ClassCastException before any view is touched.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatListCollector$ContactFlowCollector$ContactsCollector) (Object) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure; the body has no suspension point, so one call runs
        // it to the end.
        ResultKt.throwOnFailure(result);
        List list = (List) this.contacts;
        // The message ends with the list size, e.g. an emission of 3 contacts logs the text
        // followed by 3.
        AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tLi%stF&rag'men(t"), AppUtils.stripNoiseChars("col$lec%t n&ew 'con(tac)t l*ist+ ") + list.size());
        // An empty list shows the empty-state view and hides the RecyclerView; a non-empty list
        // does the reverse.
        if (list.isEmpty()) {
            // The stub is inflated only on the first empty list; after that headerView is set and
            // later empty lists reuse it.
            if (this.presenter.headerView == null) {
                ChatListFragment chatListFragment = this.presenter;
                ViewStub viewStub = chatListFragment.emptyViewStub;
                View inflate = viewStub == null ? null : viewStub.inflate();
                chatListFragment.headerView = inflate;
                // btnSetOff clicks go to the fragment itself, which is passed here as the
                // View.OnClickListener.
                Button button = inflate == null ? null : (Button) inflate.findViewById(R.id.btnSetOff);
                if (button != null) {
                    button.setOnClickListener(this.presenter);
                }
            }
            this.presenter.headerView.setVisibility(View.VISIBLE);
            View button3 = this.presenter.recyclerView;
            if (button3 != null) {
                button3.setVisibility(button3.GONE);
            }
        } else {
            // The empty view is hidden only if it was ever inflated; a list that was never empty
            // leaves headerView null.
            View button4 = this.presenter.headerView;
            if (button4 != null) {
                button4.setVisibility(button4.GONE);
            }
            View button5 = this.presenter.recyclerView;
            if (button5 != null) {
                button5.setVisibility(button5.VISIBLE);
            }
        }
        // chatItems is cleared and refilled in place rather than reassigned, so anything built
        // over that same list object sees the new contents; e.g. 3 old items and a new list of 5
        // leave exactly those 5.
        this.presenter.chatItems.clear();
        this.presenter.chatItems.addAll((Collection) list);
        // while the list is hidden, the adapter refresh is deferred
        if (this.presenter.visible) {
            // needsRefresh is cleared because notifyDataSetChanged follows right away, so nothing
            // is left pending.
            this.presenter.needsRefresh = false;
            RecyclerView.Adapter adapter = this.presenter.adapter;
            if (adapter == null) {
                adapter = null;
            }
            adapter.notifyDataSetChanged();
        } else {
            // The data is already copied into chatItems; only the adapter notification is held
            // back, and this flag records that it is owed.
            this.presenter.needsRefresh = true;
        }
        return Unit.INSTANCE;
    }
}
