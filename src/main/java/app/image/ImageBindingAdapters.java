package app.image;

import android.widget.ImageView;

import app.ui.adapters.BindingAdapters;

/** The gift row's image binding adapter under the name it imports; hands on to BindingAdapters. */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    public static void loadPlaceholder(ImageView view, String url, Integer placeholder) {
        BindingAdapters.loadPlaceholder(view, url, placeholder);
    }
}
