package app.livedata;

/**
 * The LiveData helpers' class under the name the non-null observer form (app.call.ui.SwitchObserver's
 * block branch, which drops null values) reads first: FLAGS is the class-initialization read the
 * decompiled observer keeps; nothing uses the value.
 */
public final class LiveDataExt {
    /** GUESS: 0; the tree shows no value and nothing reads it back. */
    public static final int FLAGS = 0;

    private LiveDataExt() {
    }
}
