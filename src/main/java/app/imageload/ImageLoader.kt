package app.imageload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Size
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import app.call2.CallController
import app.diagnostics.ActivityUtils
import app.diagnostics.dpFloatToPx
import app.text.AppUtils
import app.text.ErrorLogger
import app.text.MessageFormatter
import app.diagnostics.dpToPx as dpToPixels
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.GlideException
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.ImageUtils as ResourceRequests
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.AndroidResourceSignature
import com.bumptech.glide.util.Preconditions
import app.transform.UnwatchableBadge
import transform.RoundedBorderTransformation
import java.io.File
import app.imageload.Anchor
import app.imageload.Anchor as AfterCallActionData
import unnamed.StringAppender

/**
 * 图片加载器 - 封装基于 Glide 的各类图片加载方式
 */
object ImageLoader : Lazy<ImageLoader> {
    /** The object itself, for the callers that reach it through an instance. */
    @JvmField val instance: ImageLoader = this
    /** The object as its own Lazy, under the name the VelvoTo adapter's Java holds it by. */
    @JvmField val instanceHolder: Lazy<ImageLoader> = this

    /**
     * This object, under the name the binding adapters read it by: the Kotlin ones call the loader
     * on it, the Java ones hold it as the kotlin.Lazy it also is.
     */
    @JvmField val lazyImpl: ImageLoader = this

    /** This object as the kotlin.Lazy it is, under the name the live room's audience list reads. */
    @JvmField val lazyInstance: ImageLoader = this

    /** This object as the kotlin.Lazy it is, under the name the blue diamond guide dialog (app.ui.listeners) reads. */
    @JvmField val instanceLazy: Lazy<ImageLoader> = this

    /** This object as the kotlin.Lazy it is, under the name the gift rank and promote lists read. */
    @JvmField val lazyLoader: ImageLoader = this

    /** This object as the kotlin.Lazy it is, under the name the face-check call screen's binder (lorrirel.UserInfoBinder) reads. */
    @JvmField val DEFAULT_ROUND0: ImageLoader = this

    /** As a Lazy, the loader is always there. */
    override val value: ImageLoader
        get() = this

    override fun isInitialized(): Boolean = true

    /**
     * Resolved on first use only; throws IllegalStateException if AppJoint has no CallController
     * registered, so the failure surfaces at the first call that needs it.
     */
    private val callController by lazy {
        AppJoint.instance.getService(CallController::class.java)
            ?: throw IllegalStateException(MessageFormatter.withClassName("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"))
    }

    /**
     * [loadAvatar] with a placeholder in the defaults-mask form the chat title bar calls (the other
     * arguments at their defaults).
     */
    @JvmStatic
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, placeholderRes: Int, defaultsMask: Int) =
        loadAvatar(context, view, pathUrl, placeHolderId = placeholderRes)

    /** [loadAvatar] with a border and the placeholder under the name the gift banner passes it by. */
    @JvmStatic
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float, default: Int) =
        loadAvatar(context, view, pathUrl, borderWidthDp, placeHolderId = default)

    /** [loadWithPlaceholder] with the url and placeholder under the names the lucky-gift notice passes them by. */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, imageUrl: String?, placeHolder: Int) =
        loadWithPlaceholder(context, view, imageUrl, placeHolder)

    /** [loadWithPlaceholder], cropped to a circle when [circle] is set: the form the party profile cover is loaded by. */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, placeholderRes: Int, circle: Boolean) =
        loadWithPlaceholder(context, view, url, placeholderRes, if (circle) { builder -> builder.circleCrop() } else null)

    /** [loadWithPlaceholder] under the argument names the minimized game bar loads its icon by. */
    fun loadImage(view: ImageView, image: String?, activity: Context) = loadWithPlaceholder(activity, view, image)

    /** [loadWithPlaceholder] under the name most callers use. */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, placeholderRes: Any? = null, transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null, listener: LoadListener? = null, loadOriginal: Boolean? = true) =
        loadWithPlaceholder(context, view, url, placeholderRes, transform, listener, loadOriginal)

    /**
     * Loads an image into a text view, the form the recommend banner loads its title's picture by:
     * the picture becomes the view's background (a text view has no image of its own).
     */
    fun loadImage(context: Context, view: android.widget.TextView, url: String?) {
        Glide.with(context).load(url).into(object : com.bumptech.glide.request.target.CustomViewTarget<android.widget.TextView, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }

    /** [loadWithPlaceholder] under the argument names the room background detail dialog loads its picture by. */
    fun loadImage(context: Context, imageView: ImageView, url: String?, listener: LoadListener?) =
        loadWithPlaceholder(context, imageView, url, listener = listener)

    /**
     * [loadImage] with a defaults mask, the form the callers that spell out every argument use: a set
     * bit takes that argument's default (8 placeholderRes, 16 transform, 32 listener, 64 loadOriginal).
     */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, placeholderRes: Any?, transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?, listener: LoadListener?, loadOriginal: Boolean?, defaultsMask: Int) =
        loadWithPlaceholder(
            context, view, url,
            if (defaultsMask and 8 != 0) null else placeholderRes,
            if (defaultsMask and 16 != 0) null else transform,
            if (defaultsMask and 32 != 0) null else listener,
            if (defaultsMask and 64 != 0) true else loadOriginal
        )

    /** The mask form of [loadImage] under Kotlin's defaults-helper name, the form the match page's adapter (app.ui.VelvoToAdapter2) calls. */
    @JvmStatic
    @JvmName("loadImage\$default")
    fun loadImageDefault(context: Context, view: ImageView, url: String?, placeholderRes: Any?, transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?, listener: LoadListener?, loadOriginal: Boolean?, defaultsMask: Int) =
        loadImage(context, view, url, placeholderRes, transform, listener, loadOriginal, defaultsMask)

    /**
     * [load] with a placeholder, an error picture, a transform and a listener, and a defaults mask,
     * the form the wall adapters spell out: a set bit takes that argument's default (8
     * placeholderRes, 16 errorRes, 32 transform, 64 listener). The error picture stands in for the
     * placeholder when none is given.
     */
    @JvmStatic
    fun load(context: Context, view: ImageView, url: String?, placeholderRes: Any?, errorRes: Any?, transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?, listener: LoadListener?, defaultsMask: Int) =
        loadWithPlaceholder(
            context, view, url,
            (if (defaultsMask and 8 != 0) null else placeholderRes) ?: (if (defaultsMask and 16 != 0) null else errorRes),
            if (defaultsMask and 32 != 0) null else transform,
            if (defaultsMask and 64 != 0) null else listener,
            true
        )

    // ➡️ 带回调的图片加载（支持自定义 placeholder / error / 成功回调）
    fun loadWithPlaceholder(context: Context, view: ImageView, url: String?, placeholderRes: Any? = null, transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null, listener: LoadListener? = null, loadOriginal: Boolean? = true) {
        // A non-zero Int is treated as a resource id and a Drawable is used as is; null, 0 or any
        // other type leaves no placeholder.
        val placeholder = if (placeholderRes is Int && placeholderRes != 0) AppCompatResources.getDrawable(context, placeholderRes) else if (placeholderRes is Drawable) placeholderRes else null
        // A destroyed host or a null/blank url never starts a request: the view just gets the
        // placeholder, or is cleared when there is none. The listener is not called on this path.
        if (ActivityUtils.isDestroyed(context) || url.isNullOrBlank()) { view.setImageDrawable(placeholder);return }
        var requestBuilder = Glide.with(context).load(url).let{ transform?.invoke(it) ?: it }
        requestBuilder = requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                val tag = AppUtils.decode("Gli\$deU%til")
                val builder = StringBuilder()
                builder.append(AppUtils.decode("url\$: "))
                StringAppender.appendPair(builder, url, " ,e\$rro%r: ")
                ErrorLogger.appendAndLog(builder, e?.message, tag)
                // Logs the url with the error message, then notifies the listener before falling
                // back to the placeholder.
                listener?.onLoadFailed2(e);view.setImageDrawable(placeholder)
                // Handled: Glide puts no error drawable over the placeholder set here.
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onResourceReady2(dataSource);return false
            }
        }); if(loadOriginal==true) requestBuilder = requestBuilder.thumbnail(Glide.with(context).let{reqManager-> if (placeholderRes is Int) ResourceRequests.fromResource(reqManager,placeholderRes) else reqManager.`as`(Drawable::class.java).load(placeholderRes)})
        requestBuilder.into(view)
    }

    /** The loads under the names other callers give them. */
    fun load(context: Context, view: ImageView, url: String?) = loadImage(context, view, url)

    /** [load], under the name the missed-call dialog loads its intimacy icon by. */
    fun loadIcon(context: Context, view: ImageView, url: String?) = loadImage(context, view, url)

    /** [load] with a placeholder resource, the form the mic gift animation loads its icon by. */
    @JvmStatic
    fun load(context: Context, view: ImageView, url: String?, placeholderRes: Int) =
        loadWithPlaceholder(context, view, url, placeholderRes)

    /** A drawable resource with a placeholder, the form the live room's mask view loads its cover by. */
    @JvmStatic
    fun load(context: Context, view: ImageView, resId: Int, placeholderRes: Int) =
        Glide.with(context).load(resId).placeholder(placeholderRes).into(view)

    /** [loadAvatar] with a border width, under the name the chat screen's VIP entry loads its avatar by. */
    @JvmStatic
    fun load(context: Context, view: ImageView, url: String?, borderWidthDp: Float) =
        loadAvatar(context, view, url, borderWidthDp)

    fun loadSimple(view: ImageView, url: String?, holderId: Int = 0, animated: Boolean = false) =
        loadOptimized(view, url, holderId, animated)

    /** [loadSimple] with a defaults mask: a set bit takes that argument's default (4 holderId, 8 animated). */
    fun loadSimple(view: ImageView, url: String?, holderId: Int, animated: Boolean, defaultsMask: Int) =
        loadSimple(view, url, if (defaultsMask and 4 != 0) 0 else holderId, if (defaultsMask and 8 != 0) false else animated)

    /**
     * [loadSimple] under the name the video call's intimacy icon loads by, with the activity and
     * view it may not have: the view's own context serves, so no view is nothing to load into.
     */
    @JvmStatic fun loadCircleAvatar(context: Context?, view: ImageView?, url: String?) {
        if (view != null) loadSimple(view, url)
    }

    /** [loadSimple] with a defaults mask, under the name the blur cover's animator loads its avatars by. */
    @JvmStatic fun loadCircleAvatar(view: ImageView, url: String?, holderId: Int, animated: Boolean, defaultsMask: Int) =
        loadSimple(view, url, holderId, animated, defaultsMask)

    /** [loadRounded] with the corner radius in dp; a missing url loads nothing. */
    fun loadRoundedImage(context: Context, view: ImageView, url: String?, radiusDp: Float) {
        if (url != null) loadRounded(context, view, url, radiusDp)
    }

    /** [loadRounded] with the corner radius (dp) under the argument name the search guide passes. */
    fun loadRounded(context: Context, view: ImageView, path: String?, radius: Float) =
        loadRounded(context, view, path, cornersRadius = radius)

    /** ➡️ 带圆角的图片加载 */
    fun loadRounded(context: Context, view: ImageView, path: String?, cornersRadius: Float? = null, placeholderRes: Any? = null, badges: List<Transformation<Bitmap>>? = null, listener: LoadListener? = null) {
        if (ActivityUtils.isDestroyed(context)) return
        // Order is kept: the centre crop first, then the size converted from dp to pixels and truncated, then
        // the caller's extras. A null or empty list adds nothing.
        val pt_list2 = arrayListOf<Transformation<Bitmap>>();pt_list2.add(CenterCrop());cornersRadius?.let { pt_list2.add(RoundedCorners(cornersRadius.dpFloatToPx().toInt())) };badges?.let {if(!it.isEmpty()) pt_list2.addAll(it)}
        val optionsLayout5 = RequestOptions().transform(* pt_list2.toTypedArray()) // 创建 RequestOptions
        var requestBuilder = Glide.with(context).load(path)
        placeholderRes?.let {
            val reqM_2 = Glide.with(context);val reqBuild_2 = if(it is Int) ResourceRequests.fromResource(reqM_2,it) else reqM_2.`as`(Drawable::class.java).load(it)
            // The placeholder gets the same options as the main image so both render alike.
            requestBuilder = requestBuilder.thumbnail(reqBuild_2.apply(optionsLayout5))
        }
        requestBuilder.apply(optionsLayout5).listener(AfterCallActionData(listener)).into(view)
    }

    /**
     * [loadRounded]'s mask form under the name the callback dialog (AnchorIncomingCallActivity)
     * loads the caller's avatar by: a corner radius (dp, never null here, so calls that pass null
     * there still mean the placeholder form above), placeholder, badges, listener and the mask.
     */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, cornersRadius: Float, placeholderRes: Any?, badges: List<Transformation<Bitmap>>?, listener: LoadListener?, defaultsMask: Int) =
        loadRounded(context, view, url, cornersRadius, placeholderRes, badges, listener, defaultsMask)

    /**
     * [loadRounded] with a defaults mask, the form the callers that spell out every argument use: a
     * set bit takes that argument's default (8 cornersRadius, 16 placeholderRes, 32 badges, 64
     * listener).
     */
    @JvmStatic
    fun loadRounded(context: Context, view: ImageView, path: String?, cornersRadius: Float?, placeholderRes: Any?, badges: List<Transformation<Bitmap>>?, listener: LoadListener?, defaultsMask: Int) =
        loadRounded(
            context, view, path ?: AppUtils.decode(""),
            if (defaultsMask and 8 != 0) null else cornersRadius,
            if (defaultsMask and 16 != 0) null else placeholderRes,
            if (defaultsMask and 32 != 0) null else badges,
            if (defaultsMask and 64 != 0) null else listener
        )

    /** The mask form of [loadRounded] under Kotlin's defaults-helper name, the form the match page's adapter (app.ui.VelvoToAdapter2) calls. */
    @JvmStatic
    @JvmName("loadRounded\$default")
    fun loadRoundedDefault(context: Context, view: ImageView, path: String?, cornersRadius: Float?, placeholderRes: Any?, badges: List<Transformation<Bitmap>>?, listener: LoadListener?, defaultsMask: Int) =
        loadRounded(context, view, path, cornersRadius, placeholderRes, badges, listener, defaultsMask)

    /**
     * [loadCircleAvatar] with a defaults mask, the form the callers that spell out every argument
     * use: a set bit takes that argument's default (4 placeHolderId, 8 animResId).
     */
    @JvmStatic
    fun loadCircleAvatar(context: Context, view: ImageView, placeHolderId: Int?, animResId: Int, defaultsMask: Int) =
        loadCircleAvatar(
            context, view,
            if (defaultsMask and 4 != 0) null else placeHolderId,
            if (defaultsMask and 8 != 0) 0 else animResId
        )

    // ➡️ 头像加载（animResId 为 0 时加载空文件，可选占位图）
    /**
     * [loadCircleAvatar] with the image loaded at [size] dp square, the form the party room's theme
     * background placeholder takes (size = 28). [size] is nullable only to keep this form apart
     * from the defaults-mask one above; null loads at the view's size.
     */
    @JvmStatic fun loadCircleAvatar(context: Context, view: ImageView, placeHolderId: Int?, animResId: Int, size: Int?) {
        if (ActivityUtils.isDestroyed(context)) return
        val options = RequestOptions().transform(CenterCrop())
        val sized = if (size != null) options.override(dpToPixels(size)) else options
        val reqManager = Glide.with(context)
        val requestBuilder = if (animResId > 0) ResourceRequests.fromResource(reqManager, animResId)
            else reqManager.`as`(Drawable::class.java).load(File(AppUtils.decode("")))
        (if (placeHolderId != null) requestBuilder.thumbnail(ResourceRequests.fromResource(Glide.with(context), placeHolderId).apply(sized)) else requestBuilder)
            .apply(sized).into(view)
    }

    @JvmStatic fun loadCircleAvatar(context: Context, view: ImageView, placeHolderId: Int? = null, animResId: Int = 0) {
        if (ActivityUtils.isDestroyed(context)) return
        val optionsLayout5 = RequestOptions().transform(CenterCrop())
        val reqManager = Glide.with(context)
        // Any non-positive animResId takes the File branch instead of a resource.
        val requestBuilder = if (animResId > 0) ResourceRequests.fromResource(reqManager,animResId)
            else reqManager.`as`(Drawable::class.java).load(File(AppUtils.decode("")))
        (if (placeHolderId != null) requestBuilder.thumbnail(ResourceRequests.fromResource(Glide.with(context),placeHolderId).apply(optionsLayout5)) else requestBuilder)
            .apply(optionsLayout5).into(view)
    }

    // ➡️ 预加载图片（不显示）
    @JvmStatic fun preload(context: Context, url: String) {
        if (ActivityUtils.isDestroyed(context)) return
        // Only null or zero-length urls are skipped; a whitespace-only url still starts a request.
        if (TextUtils.isEmpty(url)) return
        Glide.with(context).load(url).preload()
    }

    // 加载图片（可选边框与占位图），支持加载失败和加载成功回调
    fun loadWithCallbacks(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float = 0f, placeholder: Any? = null, borderColorResource: Int = 0, listener: () -> Unit, onResourceReady: (Drawable) -> Unit) {
        if (ActivityUtils.isDestroyed(context)) return
        // An empty path ends like a failed load: the placeholder is shown (Drawable directly, Int
        // as a resource, otherwise cleared) and listener() is still invoked.
        if (TextUtils.isEmpty(pathUrl)) { if ( placeholder is Drawable ) view.setImageDrawable(placeholder) else if ( placeholder is Int ) view.setImageResource(placeholder) else view.setImageDrawable(null);listener(); return }
        // With a border, a positive custom colour wins, else white; with zero width the colour is
        // transparent.
        val colorResId = if (borderWidthDp > 0f) if( borderColorResource > 0 ) ResourceUtils.getColorById(borderColorResource) else ResourceUtils.getColorById(R.color.white) else ResourceUtils.getColorById(R.color.transparent)
        // The width is converted to pixels and truncated, e.g. 1.5dp at density 2 gives 3px; 0dp
        // gives 0px.
        val options = RequestOptions().transform(RoundedBorderTransformation(0f, borderWidthDp.dpToPixels().toInt().toFloat(), true, colorResId, 0), CenterCrop()) // 默认透明和白色边框

        val requestBuilder = Glide.with(context).load(pathUrl).apply(options).let{
            it.set(GifOptions.DISABLE_ANIMATION,true).let{reqB_2-> if(placeholder!=null) reqB_2.thumbnail( Glide.with(context).`as`(Drawable::class.java).load(placeholder).apply(options))  else reqB_2}
        }
            requestBuilder.apply(options).into(object : ImageViewTarget<Drawable>(view){
                override fun setResource(resource: Drawable?) {
                    // 不直接设置到 ImageView，结果通过 onResourceReady 回调
                }
                override fun onLoadFailed(errorDrawable:Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener()
                }

                // The result goes to the caller instead of being set on the view; the cast assumes
                // a Drawable result.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    onResourceReady.invoke(resource as Drawable)
                }

                override fun onLoadCleared(placeholder: Drawable?){
                    super.onLoadCleared(placeholder)

                }
            })
    }

    // 以 RGB_565 与高优先级加载图片，usePrev 时按视图一半尺寸解码
    @SuppressLint("CheckResult")
    fun loadOptimized(view: ImageView, pathUrl: String?, holderId: Int = 0, animated: Boolean = false, usePrev: Boolean = false) {
        val context = view.context;
        if (ActivityUtils.isDestroyed(context)) return
        val cacheOptions = RequestOptions().diskCacheStrategy(if (animated) DiskCacheStrategy.DATA else DiskCacheStrategy.AUTOMATIC)
        val format = DecodeFormat.PREFER_RGB_565
        Preconditions.checkNotNull(format)
        val formatOptions = cacheOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format)
        val strategy = DownsampleStrategy.AT_MOST
        Preconditions.checkNotNull(strategy)
        val reqOption4 = formatOptions.set(DownsampleStrategy.OPTION, strategy).priority( Priority.HIGH ).transform( CenterCrop(), UnwatchableBadge(10, 2)) // 创建 RequestOptions
        var requestBuilder = Glide.with(context).load(pathUrl).apply(reqOption4)
            if(holderId>0) requestBuilder = requestBuilder.thumbnail(ResourceRequests.fromResource(Glide.with(context),holderId))
            if(view.width > 0 && view.height > 0){ requestBuilder.override(view.width/(if(usePrev) 2 else 1),view.height/(if(usePrev) 2 else 1)) }
            // Animated requests are never put into the view here.
            if(animated) requestBuilder.preload() else requestBuilder.into(view)
    }

    /**
     * Zero border, no placeholder and colour 0, so the border colour resolves to transparent.
     */
    fun loadSimpleWithCallbacks(context: Context, view: ImageView, animResId: String?, onLoadFailed: () -> Unit, onResourceReady: (resource: Drawable) -> Unit)= loadWithCallbacks(context, view, animResId, 0f, null,0,onLoadFailed,onResourceReady)

    // 头像加载（可选边框，地址为空时显示占位图）
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float = 0f, placeHolderId: Int = R.mipmap.avatar_default_round, borderColorResource: Int = 0, isAnimated: Boolean = false, autoResize: Boolean = false) {
        // Both the passed context and the view's own context are checked, since they may belong to
        // different hosts.
        if (ActivityUtils.isDestroyed(context) || ActivityUtils.isDestroyed(view.context)) return
        // An empty url sets the placeholder id directly without a request.
        if (TextUtils.isEmpty(pathUrl)) { view.setImageResource(placeHolderId);return }
        val colorResId = if (borderWidthDp > 0f) if( borderColorResource > 0 ) ResourceUtils.getColorById(borderColorResource) else ResourceUtils.getColorById(R.color.white) else ResourceUtils.getColorById(R.color.transparent)
        val options = RequestOptions().transform(RoundedBorderTransformation(0f, borderWidthDp.dpToPixels().toInt().toFloat(), true, colorResId, 0), CenterCrop()) // 默认透明和白色边框
            .diskCacheStrategy(if (isAnimated) DiskCacheStrategy.DATA else DiskCacheStrategy.AUTOMATIC)
        // Logs the url's hash rather than the url itself.
        if (autoResize) AppLogger.info(AppUtils.decode("Gli\$deS%our&ce"), StringBuilder().append(AppUtils.decode("loa\$d u%rl ")).append(pathUrl?.hashCode() ?: 0).append(AppUtils.decode(",pr\$elo%ad:")).append(isAnimated).toString())
        val requestBuilder = Glide.with(view).load(pathUrl).let{
            // A size is passed only once the view has been laid out with positive dimensions.
            val reqB_2 = it.apply(options);if(view.width > 0 && view.height > 0){ reqB_2.override(view.width,view.height) } else reqB_2
        }.let{ if(placeHolderId>0) it.thumbnail( ResourceRequests.fromResource(Glide.with(view),placeHolderId).apply(options)) else it }

        if(isAnimated) requestBuilder.preload() else requestBuilder.into(view)
    }

    /** [loadAvatar] with the placeholder under the name the room screens pass it by. */
    @JvmStatic
    @JvmName("loadAvatarWithPlaceholderRes")
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, placeholderRes: Int) =
        loadAvatar(context, view, pathUrl, placeHolderId = placeholderRes)

    /** The same, under the other name the room screens pass it by. */
    @JvmStatic
    @JvmName("loadAvatarWithPlaceholder")
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, placeholder: Int?) =
        loadAvatar(context, view, pathUrl, placeHolderId = placeholder ?: 0)

    /**
     * [loadAvatar] with a defaults mask, the form the callers that spell out every argument use: a
     * set bit takes that argument's default (8 borderWidthDp, 16 placeHolderId, 32
     * borderColorResource, 64 isAnimated, 128 autoResize).
     */
    /** The defaults-mask [loadAvatar] under the name the live room's audience list calls. */
    @JvmStatic
    fun loadAvatarImage(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float, placeHolderId: Int, borderColorResource: Int, isAnimated: Boolean, autoResize: Boolean, defaultsMask: Int) =
        loadAvatar(context, view, pathUrl, borderWidthDp, placeHolderId, borderColorResource, isAnimated, autoResize, defaultsMask)

    @JvmStatic
    fun loadAvatar(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float, placeHolderId: Int, borderColorResource: Int, isAnimated: Boolean, autoResize: Boolean, defaultsMask: Int) {
        val width = if (defaultsMask and 8 != 0) 0f else borderWidthDp
        val color = if (defaultsMask and 32 != 0) 0 else borderColorResource
        val animated = if (defaultsMask and 64 != 0) false else isAnimated
        val resize = if (defaultsMask and 128 != 0) false else autoResize
        if (defaultsMask and 16 != 0) {
            loadAvatar(context, view, pathUrl, width, borderColorResource = color, isAnimated = animated, autoResize = resize)
        } else {
            loadAvatar(context, view, pathUrl, width, placeHolderId, color, animated, resize)
        }
    }

    /** [loadAvatar] (the mask form above) under the name the match dialog loads the avatar by. */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, pathUrl: String?, borderWidthDp: Float, placeHolderId: Int, borderColorResource: Int, isAnimated: Boolean, autoResize: Boolean, defaultsMask: Int) =
        loadAvatar(context, view, pathUrl, borderWidthDp, placeHolderId, borderColorResource, isAnimated, autoResize, defaultsMask)

    // 按指定尺寸加载图片到ImageView
    fun loadSized(context: Context, view: ImageView, pathUrl: String = AppUtils.decode(""), animResId: Int = 0, animSize: Size ? = null, placeHolderId: Int ?= null) {
        if (ActivityUtils.isDestroyed(context)) return
        val reqManager = Glide.with(context)
        // An empty path falls back to the animResId resource, which defaults to 0.
        var targetFile = if (pathUrl.isEmpty()) ResourceRequests.fromResource(reqManager,animResId) else reqManager.load(pathUrl)
        // Ignored unless both dimensions are positive.
        if(animSize!=null && animSize.width>0 && animSize.height>0) targetFile = targetFile.override(animSize.width,animSize.height)
        (if (placeHolderId != null) targetFile.thumbnail(ResourceRequests.fromResource(Glide.with(context),placeHolderId)) else targetFile)
            .into(ViewImageTarget(null, view))
    }

    /**
     * [loadSized] in the form the room settings preview calls: [url], or the [defResId] resource
     * when it is empty, at [size] when both sides are positive; [errorResId] shows when the load
     * fails.
     */
    fun loadImageWithSize(context: Context, view: ImageView, url: String = AppUtils.decode(""), defResId: Int = 0, size: Size? = null, errorResId: Int? = null) {
        if (ActivityUtils.isDestroyed(context)) return
        val reqManager = Glide.with(context)
        var request = if (url.isEmpty()) ResourceRequests.fromResource(reqManager, defResId) else reqManager.load(url)
        if (size != null && size.width > 0 && size.height > 0) request = request.override(size.width, size.height)
        if (errorResId != null) request = request.error(errorResId)
        request.into(ViewImageTarget(null, view))
    }

    @JvmStatic fun loadUri(context: Context, view: ImageView, uri: Uri?, cornerRadiusDp: Float?) {
        if (ActivityUtils.isDestroyed(context)) return
        // Without a radius only the centre crop is applied; both branches use the same disk cache strategy.
        val options = if(cornerRadiusDp==null) RequestOptions().transform(CenterCrop()).diskCacheStrategy(DiskCacheStrategy.DATA) else RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadiusDp.dpFloatToPx().toInt())).diskCacheStrategy(DiskCacheStrategy.DATA)
        val reqBuil_2 = Glide.with(context).`as`(Drawable::class.java)
        val uriRequest = reqBuil_2.load(uri)
        (if(uri!=null && AppUtils.decode("and\$roi%d.r&eso'urc(e") == uri.scheme) uriRequest.theme(context.theme).signature(AndroidResourceSignature.obtain(context)) else uriRequest).apply(options).listener(Anchor<Drawable?>(null))
            .into(view)
    }

    interface LoadListener {
        /** Hands on to [onResourceReady], which Kotlin listeners override by that name. */
        fun onResourceReady2(resource: DataSource) = onResourceReady(resource)
        /** Hands on to [onLoadFailed], which Kotlin listeners override by that name. */
        fun onLoadFailed2(errorDrawable: GlideException?) = onLoadFailed(errorDrawable)
        /** The picture arrived from [dataSource]. */
        fun onResourceReady(dataSource: DataSource?) {}
        /** The load failed with [error]. */
        fun onLoadFailed(error: GlideException?) {}
    }

    /** A load listener told only whether the picture arrived. */
    interface LoadCallback : LoadListener {
        fun onLoadSuccess()
        fun onLoadFailure()
        override fun onResourceReady2(resource: DataSource) = onLoadSuccess()
        override fun onLoadFailed2(errorDrawable: GlideException?) = onLoadFailure()
    }
}
