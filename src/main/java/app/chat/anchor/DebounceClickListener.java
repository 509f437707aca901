package app.chat.anchor;

import android.view.View;
import android.widget.ImageView;

import app.chat.event.ScreenTypeEvent;
import app.eventbus.EventBus;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

/**
 * Blocks repeat taps on the icon for 600 ms after each click.
 */
public final class DebounceClickListener implements View.OnClickListener {
    public final View view;
    public final MessageTabsFragment tabInfo;

    public DebounceClickListener(ImageView imageView, MessageTabsFragment messageTabsFragment) {
        this.view = imageView;
        this.tabInfo = messageTabsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabling first means taps that arrive before the re-enable runnable fires are ignored.
        this.view.setClickable(false);
        MessageTabsFragment messageTabsFragment = this.tabInfo;
        View menuIcon = messageTabsFragment.menuIcon;
        // The event goes out only when the menu icon is visible and the pager
        // adapter exists. Otherwise the click only starts the delay.
        if (menuIcon != null && menuIcon.getVisibility() == View.VISIBLE && messageTabsFragment.pagerAdapter != null) {
            EventBus eventBus = EventBus.instance;
            EventBus.post(new ScreenTypeEvent(ChatScreenType.Default.INSTANCE));
        }
        // clicks are accepted again after a short delay
        this.view.postDelayed(new DebounceClickListener$ReenableClickRunnable(this.view), 600L);
    }
}
