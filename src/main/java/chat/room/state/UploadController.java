package chat.room.state;

import androidx.fragment.app.Fragment;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

/**
 * Upload control tied to the fragment returned by getFragment.
 */
public interface UploadController {
    UploadStatus getUploadStatus();

    Fragment getFragment();

    /** The module's fragment under the name the anchor tab factory asks for it by. */
    default Fragment createTabFragment() {
        return getFragment();
    }

    void startUpload();

    void cancelUpload();

    void retryUpload();
}
