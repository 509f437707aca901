package app.chat.dialog;

import androidx.fragment.app.FragmentManager;

import app.chat.event2.ChatScreenEvent;

import app.eventbus.EventBus;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

public final class DialogStackListener implements FragmentManager.e8_2 {
    public final ChatDialog fragment;

    public DialogStackListener(ChatDialog fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Posts the live-dialog user status with this dialog's room type, but only when aM.cY() on the
     * child fragment manager holds exactly one entry.
     */
    @Override
    public final void bs() {
        if((((ChatDialog)this.fragment).getChildFragmentManager().aM.cY().size()) == 1) {
            EventBus eventBus = EventBus.instance;
            EventBus.post(new ChatScreenEvent.UpdateUserStatusEvent(new ChatScreenType.LiveDialog(((ChatDialog)this.fragment).getRoomType())));
        }
    }

	@Override
	public final void b5() {}

	@Override
	public final void a7() {}

	@Override
	public final void n() {}

	@Override
	public final void aM() {}
}
