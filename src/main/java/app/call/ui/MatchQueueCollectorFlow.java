package app.call.ui;

import app.ui.binding.TabContentBaseBinding;
import chat.beltevik.videocall.internal.widget.RandomMatchView;
import kotlinx.coroutines.flow.FlowCollector;

// Passes each emitted count on to the random match view.
public final class MatchQueueCollectorFlow<T> implements FlowCollector {
    public final ImageWallFragment fragment;

    public MatchQueueCollectorFlow(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The emitted value must be a Number; it is narrowed to int.
        int i = ((Number) value).intValue();
        TabContentBaseBinding tabContentBaseBinding0 = this.fragment.binding;
        // Without a binding the count is dropped and never shown later.
        if (tabContentBaseBinding0 != null) {
            RandomMatchView.updateFreeCardNum(tabContentBaseBinding0.randomMatchView, i);
        }
        return kotlin.Unit.INSTANCE;
    }
}
