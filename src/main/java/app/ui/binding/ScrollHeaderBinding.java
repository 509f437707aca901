/*
 * Abstract binding that holds a ScrollView and a nested UploadLayoutBinding as its header. It
 * passes 1 to ViewDataBinding, which reserves one observed local field slot for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

public abstract class ScrollHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final UploadLayoutBinding headerLayout;

    public final ScrollView scrollView;

    public ScrollHeaderBinding(Object _bindingComponent, View _root, UploadLayoutBinding headerLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
    }
}
