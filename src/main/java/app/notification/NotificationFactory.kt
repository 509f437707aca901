/*
 * Builds Android notifications with custom RemoteViews layouts for five kinds of pushed message:
 * live preview, game preview, generic deeplink, summon bell and user moment. Each suspend builder
 * follows the same path on the main dispatcher: pick a layout (a `_s` variant on Android 12 and
 * above for most kinds), resolve the channel id from the request's context and enabled flag, and
 * configure a `kt` instance with the PendingIntent and views. It then reads the request's callback
 * as the expected action type, sets text, and loads bitmaps one after another on Dispatchers.IO
 * with Glide. Each load is capped at three seconds, and any failed load simply leaves the layout's
 * own image in place. The only shared state is DatingApplication.instance, which must already be
 * set before any builder runs.
 */
package app.notification

import aHv.kt
import app.message.action.AnchorMomentAction
import app.message.action.DeeplinkActionData
import app.message.action.RecommendGameAction
import app.message.action.RecommendLiveAction
import app.message.action.TipAction
import analytics.TrackEvent
import android.app.Notification
import android.app.PendingIntent
import android.widget.RemoteViews
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import compat.isAndroid12OrAbove
import ext.dpToPxFloat
import app.util3.GradientBitmaps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.request2.NotificationType2
import app.request2.RequestState
import report.EventReporter
import strings.StringDecoder
import analytics.params.FormatHelper as TrackParams
import transform.RoundedBorderTransformation
import java.util.concurrent.TimeUnit

/**
 * Holds no fields, so concurrent calls share nothing but the application instance. Every builder
 * takes the PendingIntent to fire on tap and the RequestState whose context, enabled, message and
 * callback drive channel, layout and content. All builders suspend, so callers need a coroutine;
 * the returned Notification is produced by b5 at the end of each block.
 */
object NotificationFactory {

    // 直播预告
    suspend fun buildLiveNotification(
        pendingIntent: PendingIntent,
        mRequest: RequestState
    ): Notification {
        // Main.immediate runs the block on the main thread without re-dispatching if the caller is
        // already there. The blocking image loads below hop to IO and come back, so only view and
        // builder setup happens on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            // The `!!` throws NullPointerException when the application instance is not yet set,
            // so this cannot be called before the application object exists.
            val app = DatingApplication.instance!!
            // The bitmap sizes further down use the same isAndroid12OrAbove check, so a change to
            // one layout choice needs the matching size branch changed too.
            val views = if (isAndroid12OrAbove()) {
                RemoteViews(app.packageName, R.layout.view_notification_live_s)
            } else {
                RemoteViews(
                    app.packageName,
                    R.layout.view_notification_live
                )
            }

            // SUMMON_BELL requests use the summon-bell channel only when enabled is true. For
            // example, SUMMON_BELL with enabled false, or any other context, falls back to
            // nim_channel_id. The resolved string must name a channel registered elsewhere,
            // because on Android 8 and above a notification posted to an unknown channel is not
            // shown.
            val channelId = when (mRequest.context) {
                NotificationType2.SUMMON_BELL -> {
                    if (mRequest.enabled) {
                        R.string.nim_channel_summon_bell_id
                    } else {
                        R.string.nim_channel_id
                    }
                }

                else -> R.string.nim_channel_id
            }

            val notificationBuilder =
                kt(
                    app,
                    app.getString(channelId)
                )
            notificationBuilder.aM(16, true)
            notificationBuilder.fn = pendingIntent
            // The same views object is handed to the builder several times here and filled in
            // later. Every text and bitmap change must therefore happen before the final b5 call.
            notificationBuilder.nw = views
            notificationBuilder.sp.icon = R.mipmap.ic_notification_bar
            notificationBuilder.jV = views
            notificationBuilder.sp.contentView = views
            notificationBuilder.m4 = views
            notificationBuilder.bz = 1
            notificationBuilder.bs = kt.n(mRequest.message)

            // A null callback, or one of another type, returns at once with the layout unfilled:
            // no text is set and no image is loaded.
            val recommendLive =
                (mRequest.callback as? RecommendLiveAction) ?: return@withContext notificationBuilder.b5()

            views.setTextViewText(R.id.tvTitle, recommendLive.content)
            views.setTextViewText(R.id.tvContent, recommendLive.endImageUrl)

            // Glide's submit().get() blocks its thread and refuses to run on the main thread, so
            // every load sits inside an IO block. A timeout after 3000 ms, a network error or a
            // bad model is caught and yields null. The three loads run in sequence, so in the
            // worst case the notification is delayed by about nine seconds.
            val coverImage = withContext(Dispatchers.IO) {
                // The size is a square side in pixels. toInt truncates any fraction, so 108.75 px
                // becomes 108.
                val size = if (isAndroid12OrAbove()) {
                    dpToPxFloat(36).toInt()
                } else {
                    dpToPxFloat(66).toInt()
                }

                try {
                    // Transformations apply in the listed order, so the image is center-cropped
                    // first and then given the rounded border. Both values passed to the border
                    // are dp-converted floats.
                    val options = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedBorderTransformation(
                                dpToPxFloat(12), dpToPxFloat(1),
                                app.getColor(R.color.color_alpha_white_60)
                            )
                        )
                    // override and submit receive the same size, so the decoded bitmap matches the
                    // target image view's pixel box.
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .apply(options)
                        .override(size, size)
                        .load(recommendLive.title)
                        .submit(size, size)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            // Unlike the cover, this target is not square; centerCrop fills the width-by-height
            // box and trims the overflow.
            val heartImage = withContext(Dispatchers.IO) {
                val pair = if (isAndroid12OrAbove()) {
                    Pair(dpToPxFloat(42).toInt(), dpToPxFloat(31).toInt())
                } else {
                    Pair(dpToPxFloat(55).toInt(), dpToPxFloat(43).toInt())
                }
                try {
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .override(pair.first, pair.second)
                        .load(recommendLive.anchorUid)
                        .submit(pair.first, pair.second)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            // Same pattern as the previous image: a version-dependent non-square box, a
            // three-second cap, and null on failure.
            val callImage = withContext(Dispatchers.IO) {
                val pair = if (isAndroid12OrAbove()) {
                    Pair(dpToPxFloat(40).toInt(), dpToPxFloat(50).toInt())
                } else {
                    Pair(dpToPxFloat(50).toInt(), dpToPxFloat(58).toInt())
                }
                try {
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .override(pair.first, pair.second)
                        .load(recommendLive.middleImageUrl)
                        .submit(pair.first, pair.second)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            // A null bitmap skips the call, so the image view keeps whatever source its layout
            // declares.
            coverImage?.let {
                views.setImageViewBitmap(R.id.ivCover, it)
            }

            heartImage?.let {
                views.setImageViewBitmap(R.id.ivHeartImg, it)
            }

            callImage?.let {
                views.setImageViewBitmap(R.id.ivCallImg, it)
            }

            notificationBuilder.b5()
        }
    }

    // 游戏预告
    suspend fun buildGameNotification(
        pendingIntent: PendingIntent,
        mRequest: RequestState
    ): Notification {
        // Same flow as the live builder, but with the game layouts and a RecommendGameAction
        // callback. It makes two image loads instead of three.
        return withContext(Dispatchers.Main.immediate) {
            val app = DatingApplication.instance!!
            val views = if (isAndroid12OrAbove()) {
                RemoteViews(app.packageName, R.layout.view_notification_game_s)
            } else {
                RemoteViews(app.packageName, R.layout.view_notification_game)
            }

            val channelId = when (mRequest.context) {
                NotificationType2.SUMMON_BELL -> {
                    if (mRequest.enabled) {
                        R.string.nim_channel_summon_bell_id
                    } else {
                        R.string.nim_channel_id
                    }
                }

                else -> R.string.nim_channel_id
            }

            val notificationBuilder =
                kt(
                    app,
                    app.getString(channelId)
                )
            notificationBuilder.aM(16, true)
            notificationBuilder.fn = pendingIntent
            notificationBuilder.nw = views
            notificationBuilder.sp.icon = R.mipmap.ic_notification_bar
            notificationBuilder.jV = views
            notificationBuilder.sp.contentView = views
            notificationBuilder.m4 = views
            notificationBuilder.bz = 1
            notificationBuilder.bs = kt.n(mRequest.message)

            // A callback that is not a RecommendGameAction returns the built notification with the
            // layout left unfilled.
            val recommendGame =
                (mRequest.callback as? RecommendGameAction) ?: return@withContext notificationBuilder.b5()

            views.setTextViewText(R.id.tvTitle, recommendGame.content)
            views.setTextViewText(R.id.tvContent, recommendGame.endImageUrl)

            // The cover side is 38 dp here on Android 12 and above, against 36 dp in the live
            // builder; 66 dp is used on older versions.
            val coverImage = withContext(Dispatchers.IO) {
                val size = if (isAndroid12OrAbove()) {
                    dpToPxFloat(38).toInt()
                } else {
                    dpToPxFloat(66).toInt()
                }
                try {
                    val options = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedBorderTransformation(
                                dpToPxFloat(12), dpToPxFloat(1),
                                app.getColor(R.color.color_alpha_white_60)
                            )
                        )
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .apply(options)
                        .override(size, size)
                        .load(recommendGame.title)
                        .submit(size, size)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            // The reward image box is width by height in pixels: 80×48 dp on Android 12 and above,
            // otherwise 121×86 dp. Failures yield null.
            val rewardImage = withContext(Dispatchers.IO) {
                val pair = if (isAndroid12OrAbove()) {
                    Pair(dpToPxFloat(80).toInt(), dpToPxFloat(48).toInt())
                } else {
                    Pair(dpToPxFloat(121).toInt(), dpToPxFloat(86).toInt())
                }
                try {
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .override(pair.first, pair.second)
                        .load(recommendGame.gameId)
                        .submit(pair.first, pair.second)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            coverImage?.let {
                views.setImageViewBitmap(R.id.ivCover, it)
            }

            rewardImage?.let {
                views.setImageViewBitmap(R.id.ivRewardImg, it)
            }

            // Built only after both optional bitmaps are applied.
            notificationBuilder.b5()
        }
    }

    // 通用消息，包含后台图，后台渐变色，前台图，前台文本
    suspend fun buildDeeplinkNotification(
        pendingIntent: PendingIntent,
        mRequest: RequestState
    ): Notification {
        return withContext(Dispatchers.Main.immediate) {
            // The version check is evaluated once and reused for both the layout choice and the
            // cover size.
            val isA12 = isAndroid12OrAbove()
            // The cover side depends only on the Android version, since both cover branches below
            // use the same square.
            val coverImageSize = dpToPxFloat(if (isA12) 36 else 66).toInt()
            val app = DatingApplication.instance!!
            val views = if (isA12) {
                RemoteViews(app.packageName, R.layout.view_notification_deeplink_s)
            } else {
                RemoteViews(app.packageName, R.layout.view_notification_deeplink)
            }

            val channelId = when (mRequest.context) {
                NotificationType2.SUMMON_BELL -> {
                    if (mRequest.enabled) {
                        R.string.nim_channel_summon_bell_id
                    } else {
                        R.string.nim_channel_id
                    }
                }

                else -> R.string.nim_channel_id
            }

            val notificationBuilder =
                kt(
                    app,
                    app.getString(channelId)
                )
            notificationBuilder.aM(16, true)
            notificationBuilder.fn = pendingIntent
            notificationBuilder.nw = views
            notificationBuilder.sp.icon = R.mipmap.ic_notification_bar
            notificationBuilder.jV = views
            notificationBuilder.sp.contentView = views
            notificationBuilder.m4 = views
            notificationBuilder.bz = 1
            notificationBuilder.bs = kt.n(mRequest.message)

            // If the callback is not a DeeplinkActionData, the notification is built with no text,
            // cover, end image or gradient.
            val actionData = (mRequest.callback as? DeeplinkActionData) ?: return@withContext notificationBuilder.b5()
            views.setTextViewText(R.id.tvTitle, actionData.titleColor)
            views.setTextViewText(R.id.tvContent, actionData.contentColor)


            val coverImage = withContext(Dispatchers.IO) {
                try {
                    // backgroundType selects the cover style: 1 loads a plain center-cropped
                    // image, 2 adds the rounded border, and any other value gives no cover at all.
                    // For example, 0 leaves ivCover at its layout default without any network
                    // request.
                    when (actionData.backgroundType) {
                        1 -> {//图片
                            Glide.with(app)
                                .asBitmap()
                                .priority(Priority.NORMAL)
                                .centerCrop()
                                .override(coverImageSize, coverImageSize)
                                .load(actionData.title)
                                .submit(coverImageSize, coverImageSize)
                                .get(3000L, TimeUnit.MILLISECONDS)
                        }

                        2 -> {
                            val options = RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedBorderTransformation(
                                        dpToPxFloat(12), dpToPxFloat(1),
                                        app.getColor(R.color.color_alpha_white_60)
                                    )
                                )
                            Glide.with(app)
                                .asBitmap()
                                .priority(Priority.NORMAL)
                                .apply(options)
                                .override(coverImageSize, coverImageSize)
                                .load(actionData.title)
                                .submit(coverImageSize, coverImageSize)
                                .get(3000L, TimeUnit.MILLISECONDS)
                        }

                        else -> null
                    }
                } catch (ex: Throwable) {
                    null
                }
            }

            // Target.SIZE_ORIGINAL asks Glide for the source's own dimensions, so the end image is
            // not bounded by any size here. Its pixel count depends entirely on the remote image.
            val imageEnd = withContext(Dispatchers.IO) {
                try {
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .load(actionData.titleText)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }


            // Null color or offset lists become empty before the call. Whatever
            // createGradientBitmap does with empty or mismatched lengths, any exception it throws
            // is caught and yields no background.
            val backgroundImage = withContext(Dispatchers.IO) {
                try {
                    val gradientColors: List<String> = actionData.gradientColors.orEmpty()
                    val gradientOffsets: FloatArray = actionData.gradientOffsets?.toFloatArray() ?: FloatArray(0)
                    GradientBitmaps.createGradientBitmap(gradientColors, gradientOffsets)
                } catch (ex: Throwable) {
                    null
                }
            }

            coverImage?.let {
                views.setImageViewBitmap(R.id.ivCover, it)
            }

            imageEnd?.let {
                views.setImageViewBitmap(R.id.ivImgEnd, it)
            }

            // Applied after the cover and end image. Each call targets its own view id, so order
            // does not change the result.
            backgroundImage?.let {
                views.setImageViewBitmap(R.id.ivBackground, it)
            }

            notificationBuilder.b5()
        }
    }

    // 召唤铃通知兼容
    suspend fun buildSummonBellNotification(
        pendingIntent: PendingIntent,
        mRequest: RequestState
    ): Notification {
        // Unlike the other builders, this one reports an analytics event before any view work, so
        // each call reports once even if the later image load fails.
        return withContext(Dispatchers.Main.immediate) {
            // The && short-circuits, so the explicit cast runs only after the type check has
            // passed. A TipAction with any other fromAccount, or a callback of another type, takes
            // the else branch.
            if (mRequest.callback is TipAction && (mRequest.callback as TipAction).fromAccount == "summon_bell_anchor_online") {
                val event = TrackEvent(StringDecoder.decode("anc\$hor%_co&me_'bac(k_n)oti*fic+ati,ons"))
                TrackParams.putParams(
                    "eve\$nt_%act&ion", event, StringDecoder.decode("sho\$w"),
                    "dis\$pla%y_l&oca'tio(n", StringDecoder.decode("out\$_ap%p")
                )
                // The request's hint is sent as the event's target id in both branches.
                event.put(StringDecoder.decode("tar\$get%_id"), mRequest.hint)
                // The trailing false and 3 are passed through unchanged; both branches use the
                // same values.
                EventReporter.report(event, false, 3)
            } else {
                val event = TrackEvent(StringDecoder.decode("use\$r_c%all&_ba'ck_(not)ifi*cat+ion,s"))
                TrackParams.putParams(
                    "eve\$nt_%act&ion", event, StringDecoder.decode("sho\$w"),
                    "tar\$get%_id", mRequest.hint
                )
                EventReporter.report(event, false, 3)
            }

            // One fixed layout and a fixed 36 dp cover are used regardless of Android version, so
            // there is no version branch here.
            val coverImageSize = dpToPxFloat(36).toInt()
            val app = DatingApplication.instance!!
            val views = RemoteViews(
                app.packageName,
                R.layout.view_notification_summon_bell_s
            )

            val channelId = when (mRequest.context) {
                NotificationType2.SUMMON_BELL -> {
                    if (mRequest.enabled) {
                        R.string.nim_channel_summon_bell_id
                    } else {
                        R.string.nim_channel_id
                    }
                }

                else -> R.string.nim_channel_id
            }

            val notificationBuilder =
                kt(
                    app,
                    app.getString(channelId)
                )
            notificationBuilder.aM(16, true)
            notificationBuilder.fn = pendingIntent
            notificationBuilder.nw = views
            notificationBuilder.sp.icon = R.mipmap.ic_notification_bar
            notificationBuilder.jV = views
            notificationBuilder.sp.contentView = views
            notificationBuilder.m4 = views
            notificationBuilder.bz = 1
            notificationBuilder.bs = kt.n(mRequest.message)

            // There is no callback type check or early return, so title and content text are
            // always set, taken straight from message and url.
            views.setTextViewText(R.id.tvTitle, mRequest.message)
            views.setTextViewText(R.id.tvContent, mRequest.url)


            // The cover loads from the request's own title field with a plain center crop. A
            // failure or timeout leaves the layout's image.
            val coverImage = withContext(Dispatchers.IO) {
                try {
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .override(coverImageSize, coverImageSize)
                        .load(mRequest.title)
                        .submit(coverImageSize, coverImageSize)
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            coverImage?.let {
                views.setImageViewBitmap(R.id.ivCover, it)
            }

            notificationBuilder.b5()
        }
    }

    // 用户动态通知
    suspend fun buildMomentNotification(
        pendingIntent: PendingIntent,
        mRequest: RequestState
    ): Notification {
        return withContext(Dispatchers.Main.immediate) {
            val app = DatingApplication.instance!!
            // A single moment layout serves every Android version, so sizes below are constants
            // rather than version branches.
            val views = RemoteViews(app.packageName, R.layout.view_notification_moment)

            val channelId = when (mRequest.context) {
                NotificationType2.SUMMON_BELL -> {
                    if (mRequest.enabled) {
                        R.string.nim_channel_summon_bell_id
                    } else {
                        R.string.nim_channel_id
                    }
                }

                else -> R.string.nim_channel_id
            }

            val notificationBuilder =
                kt(
                    app,
                    app.getString(channelId)
                )
            notificationBuilder.aM(16, true)
            notificationBuilder.fn = pendingIntent
            notificationBuilder.nw = views
            notificationBuilder.sp.icon = R.mipmap.ic_notification_bar
            notificationBuilder.jV = views
            notificationBuilder.sp.contentView = views
            notificationBuilder.m4 = views
            notificationBuilder.bz = 1
            notificationBuilder.bs = kt.n(mRequest.message)

            // A callback that is not an AnchorMomentAction returns early, with no name, content or
            // images.
            val momentAction =
                (mRequest.callback as? AnchorMomentAction) ?: return@withContext notificationBuilder.b5()

            views.setTextViewText(R.id.tvName, momentAction.label)
            views.setTextViewText(R.id.tvContent, momentAction.subtitle)

            // The cover is a 93×117 dp portrait box, center-cropped and then corner-rounded by 12
            // dp. The dp-to-pixel conversion is recomputed for override and submit, and both give
            // the same integers.
            val coverImage = withContext(Dispatchers.IO) {
                try {
                    val options = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                dpToPxFloat(12).toInt()
                            )
                        )
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .override(dpToPxFloat(93).toInt(), dpToPxFloat(117).toInt())
                        .apply(options)
                        .load(momentAction.coverUrl)
                        .submit(dpToPxFloat(93).toInt(), dpToPxFloat(117).toInt())
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            // The avatar is a 22 dp square cut to a circle after center cropping. Failure leaves
            // the layout's avatar image.
            val userImage = withContext(Dispatchers.IO) {
                try {
                    val options = RequestOptions()
                        .transform(
                            CenterCrop(),
                            CircleCrop()
                        )
                    Glide.with(app)
                        .asBitmap()
                        .priority(Priority.NORMAL)
                        .centerCrop()
                        .override(dpToPxFloat(22).toInt(), dpToPxFloat(22).toInt())
                        .apply(options)
                        .load(momentAction.avatarUrl)
                        .submit(dpToPxFloat(22).toInt(), dpToPxFloat(22).toInt())
                        .get(3000L, TimeUnit.MILLISECONDS)
                } catch (ex: Throwable) {
                    null
                }
            }

            coverImage?.let {
                views.setImageViewBitmap(R.id.ivCover, it)
            }

            userImage?.let {
                views.setImageViewBitmap(R.id.ivAvatar, it)
            }

            // Built after the cover and avatar are applied; either one may be absent.
            notificationBuilder.b5()
        }
    }

}
