/*
 * Screen state for bag properties: the property list, the currently selected property, its index
 * (-1 before any selection) and a selection flag, shared by observers of this ViewModel.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

import app.error2.ListHolder;
import app.state3.BooleanHolder;
import app.state3.ObservableValue;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;

import java.util.List;

public final class BagPropertyViewModel extends ViewModel {
    public final ListHolder<List<BagPropertyItem>> bagProperties = new ListHolder<>(0);
    public final ObservableValue<BagPropertyItem> selectedProperty = new ObservableValue<>(null);
    public int selectedIndex = -1;
    public final BooleanHolder selectionState = new BooleanHolder(null);
}
