package values;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback (the served androidx ActivityResultCallback) with onResult, the name
 * the result registry's delivery (app.runtime.ProjectionRunnable, kind 0) hands the result on by.
 */
public interface ResultCallback<O> extends ActivityResultCallback<O> {

    /** Same as onActivityResult. */
    default void onResult(O result) {
        onActivityResult(result);
    }
}
