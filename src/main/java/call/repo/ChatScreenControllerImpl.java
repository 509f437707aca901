package call.repo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.chat.anchor.ChatListAnchorFragment2;
import app.chat.anchor.ChatListDialogFragment;
import app.chat.anchor.ChatListFragment;
import app.chat.session3.ChatScreenFragment;
import app.concurrency.CoroutineScopes;
import app.recent.RecentContactRepository;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

import common.Pair2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's ChatScreenController (looked up through AppJoint by the messages page, the chat
 * activity, the room's chat dialog, the live room and its tool panel): it hands out the chat list
 * pages and the chat screen, and the unread message count the chat list shows as its badge
 * (RecentContactRepository.filteredUnreadFlow), which the live rooms read for their message red dot.
 */
public final class ChatScreenControllerImpl implements ChatScreenController {

    /** The unread count, kept current from the recent contacts for as long as the app runs. */
    private final StateFlow<Integer> unreadCount;

    public ChatScreenControllerImpl() {
        Flow<Integer> counts = RecentContactRepository.filteredUnreadFlow;
        // The recent contacts are a StateFlow, so the first count is there at once.
        Integer current = 0;
        try {
            current = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(counts, continuation));
        } catch (InterruptedException e) {
            // Left at 0 until the flow below delivers the count.
            Thread.currentThread().interrupt();
        }
        unreadCount = FlowKt.stateIn(counts, CoroutineScopes.appScope,
                SharingStarted.Companion.getEagerly(), current);
    }

    /**
     * The chat screen for the arguments' account, with the screen type put where the screen's
     * view model reads it; the callback is the screen's back handling (true while it consumes the
     * press: closing its input panel first).
     */
    @Override
    public Pair2<Fragment, Function0<Boolean>> createScreenFragment(Bundle arguments, ChatScreenType screenType) {
        Bundle args = arguments != null ? new Bundle(arguments) : new Bundle();
        args.putParcelable(StringDecoder.decode("cha$t_s%cre&en_'typ(e"), screenType);
        ChatScreenFragment screen = new ChatScreenFragment();
        screen.setArguments(args);
        Function0<Boolean> backHandler = screen::handleBackPressed;
        return new Pair2<>(screen, backHandler);
    }

    /** The user's messages page. */
    @Override
    public ChatListFragment getScreenConfig(ChatScreenType screenType) {
        return new ChatListFragment();
    }

    /** The chat list inside a room's chat dialog. */
    @Override
    public ChatListDialogFragment getScreenInfo(int screenId) {
        return new ChatListDialogFragment();
    }

    /** The unread message count now. */
    @Override
    public int getCurrentScreenId() {
        return unreadCount.getValue();
    }

    @Override
    public StateFlow<Integer> getUiStateFlow() {
        return unreadCount;
    }

    /** The anchor's messages page (its intimacy tabs). */
    @Override
    public ChatListAnchorFragment2 getScreenHandler(ChatScreenType screenType) {
        return new ChatListAnchorFragment2();
    }
}
