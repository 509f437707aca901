/*
 * Holds one ListHolder of VideoUploadStatus values, built with argument 0, for screens that share
 * this ViewModel.
 */
package app.main2;

import androidx.lifecycle.ViewModel;
import app.error2.ListHolder;
import chat.beltevik.videocall.lib_commons.model.VideoUploadStatus;

public final class VideoUploadViewModel extends ViewModel {
    public final ListHolder<VideoUploadStatus> uploadStatus = new ListHolder<>(0);
}
