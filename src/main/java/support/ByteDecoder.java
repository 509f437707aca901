package support;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.compose.ViewHolderBase;

/**
 * The chat input's translate helpers: whether the user has the translation function, and the
 * lifecycle a view's context belongs to.
 */
public final class ByteDecoder {
    /**
     * Whether the user has the translation function: flags.FeatureFlags.translationEnabled, which
     * TranslationSync (its one writer) copies here each time it stores it.
     */
    public static boolean translateSupported;

    private ByteDecoder() {
    }

    /** The lifecycle of the first lifecycle owner the context is or wraps (ViewHolderBase.findLifecycleOwner); null if none. */
    public static Lifecycle lifecycleOf(Context context) {
        LifecycleOwner owner = ViewHolderBase.findLifecycleOwner(context);
        return owner != null ? owner.getLifecycle() : null;
    }
}
