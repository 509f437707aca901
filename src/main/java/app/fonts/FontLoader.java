package app.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/** Loads a typeface from the app's assets (kotlin.jvm.internal.e8_2.cY, the asset font loader). */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface load(AssetManager assets, String name) {
        return kotlin.jvm.internal.e8_2.cY(assets, name);
    }
}
