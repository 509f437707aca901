package androidx.emoji2.text;

import android.graphics.Typeface;

/**
 * Stand-in for emoji2's metadata repository under its short name (the served emoji2 library has no
 * class by that name): the emoji font's typeface and the metadata read from it (a served
 * MetadataRepo), as the app's RunnableTask (kind 1) builds it and hands it to the loader's callback.
 */
public class fP_2 {
    public final Typeface typeface;
    public final MetadataRepo metadata;

    public fP_2(Typeface typeface, MetadataRepo metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
