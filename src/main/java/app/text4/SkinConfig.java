package app.text4;

import app.text.AppUtils;

import java.util.ArrayList;

public final class SkinConfig {
    public final ArrayList<TextAttributeApplier> items;
    /**
     * Attribute names the inflater checks; only these can be recorded as theme or resource
     * references.
     */
    public final ArrayList<String> textAttributes;

    /** {@link #textAttributes} and {@link #items} (the same lists) under the names the skin lifecycle callback clears them by. */
    public final ArrayList<String> attributes;
    public final ArrayList<TextAttributeApplier> views;
    
    public SkinConfig() {
        this.items = new ArrayList<TextAttributeApplier>();
        this.textAttributes = kotlin.collections.CollectionsKt.arrayListOf(new String[] { AppUtils.stripNoiseChars("tex$t"), AppUtils.stripNoiseChars("hin$t") });
        this.attributes = this.textAttributes;
        this.views = this.items;
    }
}
