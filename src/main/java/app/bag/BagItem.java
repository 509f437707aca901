/*
 * Chooses one of four row layouts for a bag list from the item's type string and binds the row
 * data into a data-binding layout. layoutResId picks the layout, and bindItem puts this item into
 * variable 1 and the BagPropertyItem into variable 6.
 */
package app.bag;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;
import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;

public final class BagItem extends ViewBindingAdapter {
    public final String itemType;

    public BagItem(String itemType) {
        super(null);
        this.itemType = itemType;
    }

    @Override
    public final int layoutResId() {
        // The switch checks the string's hashCode first and then equals, so a matching hash alone
        // never picks a layout. A null type, or one that matches none of the three keys, falls
        // through to the default layout.
        String type = this.itemType;
        if (type != null) {
            switch (type.hashCode()) {
            case -1329087034:
                if (type.equals(AppUtils.stripNoiseChars("cha$t_f%ram&e"))) {
                    return R.layout.item_my_bag_bubble_list;
                }
                break;
            case -726666409:
                if (type.equals(AppUtils.stripNoiseChars("pro$fil%e_f&ram'e"))) {
                    return R.layout.item_my_bag_profile_card_list;
                }
                break;
            case 582971289:
                if (type.equals(AppUtils.stripNoiseChars("ent$ry_%ban&ner"))) {
                    return R.layout.item_my_bag_enter_msg_list;
                }
            }
        }

        return R.layout.item_my_bag_list;
    }

    @Override
    public final void bindItem(Object value, ViewDataBinding binding) {
        // The row value must be a BagPropertyItem, or this cast throws ClassCastException.
        BagPropertyItem bean = (BagPropertyItem) value;
        // Slot 1 gets this item, so the layout can read itemType. Slot 6 gets the row's bean.
        binding.setVariable(1, this);
        binding.setVariable(6, bean);
    }
}
