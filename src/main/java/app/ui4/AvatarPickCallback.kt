package app.ui4

import app.account.UserInfoChangeActivity
import app.diagnostics.ActivityUtils
import app.main2.AvatarUploadJob
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import picker.ResultListener
import scope.ViewModelScopes

/**
 * The avatar picked on the profile change page, handled as the other edit page's avatar pick
 * (AvatarSelectCallback) does: the progress dialog shows while the page is alive, and the first
 * picked picture is uploaded by the page's image view model (AvatarUploadJob: encoded, uploaded,
 * its URL posted on avatarUrl, where AvatarUrlUpdater takes it and closes the dialog; a failure
 * posts errorMessage). An empty pick or a closed picker starts nothing.
 */
class AvatarPickCallback(private val activity: UserInfoChangeActivity) : ResultListener {

    override fun onResult(result: List<LocalMedia>) {
        val media = result.firstOrNull() ?: return
        if (!ActivityUtils.isDestroyed(activity)) {
            activity.progressDialog.show()
        }
        val viewModel = activity.imageViewModel
        ViewModelScopes.scopeOf(viewModel).launch(
            Dispatchers.Main,
            block = AvatarUploadJob(viewModel, media, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onCancel() {
    }
}
