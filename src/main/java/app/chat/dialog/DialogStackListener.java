package app.chat.dialog;

import androidx.fragment.app.FragmentManager;

import app.chat.event2.ChatScreenEvent;

import app.eventbus.EventBus;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

public final class DialogStackListener implements FragmentManager.OnBackStackChangedListener {
    public final ChatDialog fragment;

    public DialogStackListener(ChatDialog fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Posts the live-dialog user status with this dialog's room type, but only when the child
     * fragment manager holds exactly one fragment.
     */
    @Override
    public final void onBackStackChanged() {
        if((this.fragment.getChildFragmentManager().getFragments().size()) == 1) {
            EventBus eventBus = EventBus.instance;
            EventBus.post(new ChatScreenEvent.UpdateUserStatusEvent(new ChatScreenType.LiveDialog(this.fragment.getRoomType())));
        }
    }

}
