package picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picture selector's ResultListener under the name and method names the profile avatar and
 * album pickers implement: onResult hands on to onMediaSelected, onStart to onSelectionStarted.
 */
public interface AuthCallback extends ResultListener {

    void onMediaSelected(List<LocalMedia> result);

    default void onSelectionStarted() {
    }

    @Override
    default void onResult(List<LocalMedia> result) {
        onMediaSelected(result);
    }

    @Override
    default void onStart() {
        onSelectionStarted();
    }
}
