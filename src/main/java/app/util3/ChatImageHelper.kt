/*
 * Puts images into chat text as centered spans, and saves chat images to the gallery behind a
 * storage permission check. appendImageSpan appends a placeholder at imageStart. It then either
 * spans it at once with the drawable that the defaultImage map holds for the URL, or hands Glide
 * an ImageSpanTarget carrying the builder, range and callback. The overload with a text callback
 * wraps this, so the caller gets the builder back when the drawable callback fires.
 * saveImageWithPermission loads the URL as a bitmap into an ImageSaver when storage permissions
 * are held, and otherwise requests them.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import app.diagnostics.ActivityUtils
import app.diagnostics.getStoragePermissions
import app.permission.PermissionChecker as PermissionHelper
import app.span.BitmapCenterSpan
import app.util3.ResourceUtils.getStringById
import app.text.StringDecoder
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide

/**
 * 聊天图片辅助工具类
 * 负责处理聊天文本中的图片显示和保存功能
 */
object ChatImageHelper {

    /**
     * [appendImageSpan] for a callback that takes the finished text (the private room's chat
     * list): once the image has loaded, [sb] with its span is handed to it.
     */
    @JvmName("appendImageSpanWithText")
    fun appendImageSpan(
        context: Context,
        imgUrl: String,
        defaultImage: LinkedHashMap<String, Drawable>,
        defaultWidth: Int,
        defaultHeight: Int,
        imageStart: Int,
        sb: SpannableStringBuilder,
        onTextReady: (SpannableStringBuilder) -> Unit
    ) = appendImageSpan(context, imgUrl, defaultImage, defaultWidth, defaultHeight, imageStart, sb) { _: Drawable -> onTextReady(sb) }
    
    /**
     * 添加图片Span到文本中
     * 支持默认图片占位符和异步加载
     * 
     * @param context 上下文
     * @param imgUrl 图片URL
     * @param defaultImage 默认图片映射表
     * @param defaultWidth 默认宽度
     * @param defaultHeight 默认高度
     * @param imageStart 图片开始位置
     * @param sb SpannableStringBuilder
     * @param updateCallback 更新回调（用于异步加载完成后刷新）
     */
    fun appendImageSpan(
        context: Context,
        imgUrl: String,
        defaultImage: LinkedHashMap<String, Drawable>,
        defaultWidth: Int,
        defaultHeight: Int,
        imageStart: Int,
        sb: SpannableStringBuilder,
        updateCallback: (Drawable) -> Unit
    ) {
        // The span covers one character starting at imageStart, so imageStart should be the
        // builder's length before the append below; for imageStart 5, end is 6 and the span sits
        // on index 5.
        val end = imageStart + 1
        // 追加一个占位字符，用于放置图片
        sb.append(StringDecoder.decode("."))
        
        val defaultDrawable = defaultImage[imgUrl]
        // A map hit spans the placeholder synchronously and never invokes updateCallback, so
        // callers must not rely on that callback for preset images.
        if (defaultDrawable != null) {
            // 使用默认图片
            val span = BitmapCenterSpan(defaultDrawable)
            sb.setSpan(span, imageStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // 异步加载图片
            if (!ActivityUtils.isDestroyed(context)) {
                // When the context is already destroyed no load starts, the placeholder stays
                // without a span and updateCallback is never called.
                Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .into(
                        ImageSpanTarget(
                            defaultImage,
                            imgUrl,
                            defaultWidth,
                            defaultHeight,
                            sb,
                            imageStart,
                            end,
                            updateCallback
                        )
                    )
            }
        }
    }
    
    /**
     * 保存图片到相册（带权限检查）
     * 
     * @param fragmentActivity FragmentActivity
     * @param imageUrl 图片URL
     */
    @SuppressLint("CheckResult")
    fun saveImageWithPermission(fragmentActivity: FragmentActivity, imageUrl: String) {
        // Kept as a lambda so the Glide load only starts once the storage permissions are
        // confirmed held.
        val saveAction: () -> Unit = {
            val activity = fragmentActivity
            Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(ImageSaver(activity))
        }
        
        val onPermissionDenied = StoragePermissionDeniedAction
        val permissions = getStoragePermissions()
        
        // The permission list is read once here for the check; the request below fetches the list
        // again.
        if (PermissionHelper.hasPermissions(fragmentActivity, *permissions)) {
            saveAction()
        } else {
            val rationale = getStringById(R.string.permission_rationale)
            PermissionHelper.requestPermissions(
                fragmentActivity,
                rationale,
                6001,
                *getStoragePermissions()
            )
            // Runs right after the request is issued, whatever the user answers; nothing here
            // waits for the request's result, so saveAction is not started from this branch.
            onPermissionDenied()
        }
    }
    
    /**
     * 存储权限被拒绝的回调
     */
    object StoragePermissionDeniedAction : () -> Unit {
        /**
         * Only logs; it neither retries the save nor notifies the user.
         */
        override fun invoke() {
            AppLogger.info(
                StringDecoder.decode("sav\$eIm%age&Fro'mGl(ide"),
                StringDecoder.decode("no \$sto%rag&e p'erm(iss)ion")
            )
        }
    }
}
