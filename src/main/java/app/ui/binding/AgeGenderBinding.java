package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.SearchResultItem;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

/**
 * Binding of the age and gender label of a user row: holds its text view and the last user set;
 * subclasses implement both setters.
 */
public abstract class AgeGenderBinding extends ViewDataBinding {
    public final TextView textView;

    public NewUserInfo mUserInfo;

    public AgeGenderBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setUserInfo(NewUserInfo userInfo);

    public abstract void setHandler(SearchResultItem handler);
}
