package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_profile_edit (R.layout.m_x): the views ProfileEditActivity reads.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    public final View layoutRoot;
    public final View titleBar;
    public final EditText etNickname;
    public final ImageView ivMale;
    public final ImageView ivFemale;
    public final TextView tvBirthday;
    public final TextView tvConfirm;

    protected ActivityProfileEditBinding(Object bindingComponent, View root, View layoutRoot, View titleBar, EditText etNickname, ImageView ivMale, ImageView ivFemale, TextView tvBirthday, TextView tvConfirm) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.titleBar = titleBar;
        this.etNickname = etNickname;
        this.ivMale = ivMale;
        this.ivFemale = ivFemale;
        this.tvBirthday = tvBirthday;
        this.tvConfirm = tvConfirm;
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        View root = inflater.inflate(R.layout.m_x, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new databinding.ActivityProfileEditBindingImpl(root, (androidx.databinding.DataBindingComponent) component);
    }

    public static ActivityProfileEditBinding bind(View view) {
        return new databinding.ActivityProfileEditBindingImpl(view, DataBindingUtil.getDefaultComponent());
    }
}
