/*
 * Carries a tab title string resource id, defaulting to R.string.tab_recommend when built without
 * an argument.
 */
package app.chat.event;

import chat.beltevik.videocall.R;

public final class RecommendTabEvent {
    public final int titleRes;

    public RecommendTabEvent() {
        this(R.string.tab_recommend);
    }

    public RecommendTabEvent(int titleRes) {
        this.titleRes = titleRes;
    }
}
