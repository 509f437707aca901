package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TextLineBinding extends ViewDataBinding {
    public final View contentView;

    public TextLineBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }

    /** The weekly star reward adapter, set by the including binding; clearRewardInfo when its item changes. */
    public abstract void setRewardInfo(Object rewardInfo);

    public abstract void clearRewardInfo();
}
