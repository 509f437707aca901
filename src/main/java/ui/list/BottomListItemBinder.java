package ui.list;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction;

/** Adapter for [R.layout.item_bottom_list] items. */
public final class BottomListItemBinder extends ViewBindingAdapter {

    /**
     * @param owner lifecycle owner passed to the base adapter
     */
    public BottomListItemBinder(final LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The rows (the base's items field) under the getter name the last-row check reads them by; on
     * this class, not on the base (a base getItems beside its setItems gave Kotlin an items property
     * that hid setItems from the other subclasses).
     */
    public final java.util.List getItems() {
        return items;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_bottom_list;
    }

    @Override
    public void bindItem(final Object item, final ViewDataBinding binding) {
        // Binding variable 6 holds the action, 8 whether it is the last item.
        binding.setVariable(6, (BottomListAction) item);
        // With null or empty items this compares against -1, so no position counts as last. With 3
        // items, only position 2 does.
        binding.setVariable(8, getPosition() ==
                (getItems() == null ? 0 : getItems().size()) - 1);
    }
}
