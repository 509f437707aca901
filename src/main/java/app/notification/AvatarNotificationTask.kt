/*
 * Loads one avatar URL twice through Glide as bitmaps and puts both into a RemoteViews layout. The
 * first load is 80 dp, with a circle or rounded-corner crop chosen by the shape. The second is 98
 * dp, with 12 dp rounded corners. Each load blocks the calling coroutine's thread for up to one
 * second, and the views are then updated on the main dispatcher. Any exception, including a
 * timeout, is only logged and leaves the views unchanged.
 */
package app.notification

import android.widget.RemoteViews
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.misc.dpFloatToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util3.AppLogger
import app.notification.AvatarShape
import util.AppUtils
import java.util.concurrent.TimeUnit

class AvatarNotificationTask(
    private val views: RemoteViews,
    private val avatarSource: AvatarShape,
    private val avatarUrl: String
) {

    suspend fun execute() {
        try {
            // Throws if the application instance is null; the catch below absorbs that, so the
            // task does nothing.
            val context = DatingApplication.instance!!

            val targetRequest = Glide.with(context).asBitmap()
                .priority(Priority.NORMAL)
                .override(dpFloatToPx(80F).toInt(), dpFloatToPx(80F).toInt())
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            when (avatarSource) {
                                AvatarShape.Circle -> CircleCrop()
                                is AvatarShape.Rounded -> RoundedCorners(avatarSource.radius)
                            }
                        )
                )
                .load(avatarUrl)

            // get blocks this thread; a load slower than 1000 ms throws a TimeoutException, which
            // is caught below, so neither bitmap is set even if the other would have loaded.
            val targetAvatar = targetRequest
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get(1000L, TimeUnit.MILLISECONDS)

            val callerAvatar = Glide.with(context).asBitmap()
                .priority(Priority.NORMAL)
                .override(dpFloatToPx(98F).toInt(), dpFloatToPx(98F).toInt())
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(dpFloatToPx(12F).toInt())
                        )
                )
                .load(avatarUrl)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get(1000L, TimeUnit.MILLISECONDS)

            withContext(Dispatchers.Main) {
                views.setImageViewBitmap(R.id.iv_avatar, targetAvatar)
                views.setImageViewBitmap(R.id.iv_avatar_end, callerAvatar)
            }
        } catch (e: Exception) {
            AppLogger.info(AppUtils.stripNoiseChars("not\$ifi%cat&ion'Ava(tar"), e.toString())
        }
    }
}
