package viewadapter;

import android.view.View;
import android.widget.ImageView;

import app.ui.adapters.BindingAdapters;

/** The bag rows' data-binding adapters under the name they import; hands on to BindingAdapters. */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setEnabledState(View view, Boolean enabled) {
        BindingAdapters.setEnabledState(view, enabled);
    }

    public static void loadPlaceholder(ImageView view, String url, Integer placeholder) {
        BindingAdapters.loadPlaceholder(view, url, placeholder);
    }
}
