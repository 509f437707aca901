/*
 * Abstract binding for the dialog_user_task layout, holding an included binding, a content binding
 * and the UserTaskDialog variable; applying that variable through setItem is left to a subclass.
 * The 2 passed to ViewDataBinding reserves two local field slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog2.UserTaskDialog;

public abstract class ItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final IncludeBinding includeLayout;
    public final ContentBinding2 contentLayout;
    public UserTaskDialog item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBinding(Object bindingComponent, View root, IncludeBinding include0, ContentBinding2 content0) {
        super(bindingComponent, root, 2);
            this.includeLayout = include0;
            this.contentLayout = content0;
            // content0.textView is read here, so a null content0 throws NullPointerException.
            TextView text3 = content0.textView;
    }

    public abstract void setItem(UserTaskDialog taskInfo);

    public static ItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false the root comes back unattached for the
        // caller to add; the cast holds only if the layout's binding is an ItemBinding.
        return (ItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_user_task, null, false, component);
    }
}
