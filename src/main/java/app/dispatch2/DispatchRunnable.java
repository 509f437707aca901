package app.dispatch2;

import chat.beltevik.videocall.live.view.LiveGameFloatAnimView;

/**
 * A posted step picked by kind, as app.runtime.RunnableTask does for its targets.
 * Kind 6: the live game notice's text starts scrolling again once its end callback has returned
 * (LiveGameAnimListener stops the marquee first), as RunnableTask's kind 7 does for the lucky gift notice.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                LiveGameFloatAnimView view = (LiveGameFloatAnimView) target;
                view.contentText.setSelected(true);
                view.contentText.setMarquee(true);
                return;
        }
    }
}
