/*
 * Receives the media picker's result and reports upload state through a LiveData of UploadStatus.
 * The first picked item goes to UploadUtil.uploadMedia with the stored scope, which gets the same
 * LiveData. An empty pick or a cancel posts a failed status at once.
 */
package app.chat2;

import androidx.lifecycle.MutableLiveData;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import com.luck.picture.lib.entity.LocalMedia;

import text.StringDecoder;

import upload.UploadUtil;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class MediaUploadCallback implements picker.ResultListener {
    public final CoroutineScope scope;
    public final MutableLiveData<UploadStatus> statusData;

    public MediaUploadCallback(androidx.lifecycle.LifecycleCoroutineScope scope, MutableLiveData statusData) {
        this.scope = scope;
        this.statusData = statusData;
    }

    @Override
    public final void onResult(List list) {
        // Only the first item is uploaded; any further picked items are ignored.
        boolean hasMedia = !((Collection) list).isEmpty();
        MutableLiveData<UploadStatus> statusData = this.statusData;
        if (hasMedia) {
            UploadUtil.uploadMedia((LocalMedia) list.get(0), scope, statusData);
        } else {
            // postValue is used so the status can be posted from any thread.
            statusData.postValue(new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&ile'd"), null, null, 12, null));
        }
    }

    /**
     * Nothing is reported when picking starts.
     */
    @Override
    public final void onStart() {}

    @Override
    public final void onCancel() {
        // A cancel is reported as a status with success false, just like an empty result.
        UploadStatus status = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% ca&nce'l"), null, null, 12, null);
        statusData.postValue(status);
    }
}
