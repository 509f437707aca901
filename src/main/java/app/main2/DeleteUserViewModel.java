/*
 * A view model for a Union, plus the delete-account response, which starts as null and is filled
 * by the delete coroutine.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.Union;
import chat.beltevik.videocall.lib_commons.model.account.DeleteUserResponse;

public final class DeleteUserViewModel extends MainThreadViewModel<Union> {
    public final MutableLiveData<DeleteUserResponse> deleteResponse = new MutableLiveData<>(null);
}
