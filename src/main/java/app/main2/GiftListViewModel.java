/*
 * Holds the current list of user gift items for observers, starting as null until something sets
 * it.
 */
package app.main2;

import androidx.lifecycle.ViewModel;
import app.state3.ObservableValue;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;

import java.util.List;

public final class GiftListViewModel extends ViewModel {
    public final ObservableValue<List<UserGiftItem>> gifts = new ObservableValue<>(null);
}
