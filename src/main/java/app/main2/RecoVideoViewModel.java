/*
 * Two outputs written by LoadRecoVideosCoroutine: recoVideos receives a non-empty page of videos,
 * and emptyFlag receives 1 when a page is empty or fails.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;

public final class RecoVideoViewModel extends MainThreadViewModel<String> {
    public final androidx.lifecycle.MutableLiveData<Integer> emptyFlag = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ArrayList<RecoVideoEntity>> recoVideos = new androidx.lifecycle.MutableLiveData<>();
}
