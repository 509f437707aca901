/*
 * ViewModel holding three pieces of UI state: a lucky history list, a lucky rank list, and a gift
 * state holder. Keeping them in a ViewModel lets them survive configuration changes.
 */
package app.main2;

import androidx.lifecycle.ViewModel;

import app.error2.ListHolder;
import app.state3.BooleanHolder;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyHistoryItem;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyRankItem;

import java.util.List;

public final class MainViewModel2 extends ViewModel {
    public final ListHolder<List<LuckyHistoryItem>> luckyHistoryLiveData = new ListHolder<>(0);
    public final ListHolder<List<LuckyRankItem>> luckyRankLiveData = new ListHolder<>(0);
    public final BooleanHolder giftState = new BooleanHolder(null);
}
