package app.main2;

import androidx.lifecycle.ViewModelKt;
import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;

/* Observer that hands each received count to the view model */
public final class UnreadCountListener implements Observer, Serializable {

    // Owner view model reference
    public final OnlineCountModel viewModel;

    public UnreadCountListener(OnlineCountModel viewModel) {
        this.viewModel = viewModel;
    }

    // Launches a coroutine in the view model's scope with the received count
    @Override
    public final void onEvent(Object t) {
        // The event must be an Integer or the cast throws. Each event launches a separate
        // coroutine in the view model scope.
        Integer count = (Integer) t;
        kii.dq_2.aM(ViewModelKt.getViewModelScope(this.viewModel), null, null, new DelayedCountUpdate(count, this.viewModel, null), 3);
    }
}
