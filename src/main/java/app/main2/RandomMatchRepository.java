package app.main2;

import chat.beltevik.videocall.lib_commons.model.RandomMatchAnchorData;

import app.ui2.MainThreadViewModel;

/**
 * 随机匹配仓库
 */
public final class RandomMatchRepository extends MainThreadViewModel<Boolean> {
    /**
     * Holds the latest anchor data that RandomMatchLoader receives.
     */
    public final androidx.lifecycle.MutableLiveData<RandomMatchAnchorData> randomMatchData = new androidx.lifecycle.MutableLiveData<>();

    /** Asks for a random anchor (RandomMatchLoader) in this view model's scope, as the scan screen does. */
    public final void randomMatch() {
        coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new RandomMatchLoader(this, null), 3);
    }
}
