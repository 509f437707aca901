package fxW;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Stand-in for the Facebook SDK's activity result callback under its short name (the SDK can't be
 * had here): b5 handles the result of one request code, as the callback manager hands it on.
 */
public final class bs {
    private bs() {
    }

    public interface b5 extends CallbackManagerImpl.Callback {
        boolean b5(int resultCode, Intent intent);

        @Override
        default boolean onActivityResult(int resultCode, Intent data) {
            return b5(resultCode, data);
        }
    }
}
