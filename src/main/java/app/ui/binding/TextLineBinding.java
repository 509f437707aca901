package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TextLineBinding extends e8_2 {
    public final View contentView;

    public TextLineBinding(Object bindingComponent, View root, View contentView) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
    }

    /** The weekly star reward adapter, set by the including binding; clearRewardInfo when its item changes. */
    public abstract void setRewardInfo(Object rewardInfo);

    public abstract void clearRewardInfo();
}
