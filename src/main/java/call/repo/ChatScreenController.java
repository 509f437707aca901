package call.repo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.chat.anchor.ChatListAnchorFragment2;
import app.chat.anchor.ChatListDialogFragment;
import app.chat.anchor.ChatListFragment;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

import common.Pair2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Supplies chat-list fragments and screen state for each ChatScreenType.
 */
public interface ChatScreenController {
    /**
     * Returns the fragment together with a callback that yields a Boolean.
     */
    Pair2<Fragment, Function0<Boolean>> createScreenFragment(Bundle arguments, ChatScreenType screenType);

    ChatListFragment getScreenConfig(ChatScreenType screenType);

    ChatListDialogFragment getScreenInfo(int screenId);

    int getCurrentScreenId();

    StateFlow<Integer> getUiStateFlow();

    /**
     * The current count under the name the live room's tool panel reads for its message red dot:
     * {@link #getCurrentScreenId()}, the value the live room view model seeds {@link #getUiStateFlow()}'s
     * count with (both read it as "above 0").
     */
    default int getUnreadCount() {
        return getCurrentScreenId();
    }

    ChatListAnchorFragment2 getScreenHandler(ChatScreenType screenType);

}
