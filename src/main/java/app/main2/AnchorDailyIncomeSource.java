package app.main2;

import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.AnchorDailyIncomeInfo;

/**
 * Adds nothing to MainThreadViewModel beyond fixing its data type to AnchorDailyIncomeInfo.
 */
public final class AnchorDailyIncomeSource extends MainThreadViewModel<AnchorDailyIncomeInfo> {
    /** liveData, under the name the anchor income screen observes it by. */
    public final androidx.lifecycle.MutableLiveData<AnchorDailyIncomeInfo> getDailyIncome() {
        return liveData;
    }
}
