/*
 * Lets Glide load data from Int resource IDs. Each nested factory builds a ResourceIdLoader and
 * passes itself in as the ResourceOpener. buildLoadData chooses the Resources and theme for the
 * request and returns a ResourceFetcher. That fetcher asks the opener for the value in loadData,
 * keeps it, and hands it back to the opener's close in cleanup. The three openers yield a raw
 * InputStream, a raw AssetFileDescriptor, or a Drawable resolved against the theme.
 */
package app.resource2

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader as kt
import com.bumptech.glide.load.model.ModelLoaderFactory as kV
import com.bumptech.glide.load.model.MultiModelLoaderFactory as jM
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.signature.ObjectKey
import java.io.IOException
import java.io.InputStream

/**
 * 按 Int 资源 ID 加载数据；options 中带主题时使用主题对应的 Resources，否则使用应用的 Resources。
 */
class ResourceIdLoader<DataT>(
    context: Context,
    val opener: ResourceOpener<DataT>
) : kt<Int, DataT> {

    /**
     * Only the application context is kept, so a loader built from an Activity context does not
     * hold that Activity.
     */
    val appContext: Context = context.applicationContext

    /**
     * Every Int is accepted without checking that the resource exists; a bad id only shows up
     * later, when loadData meets Resources.NotFoundException.
     */
    override fun handles(resourceId: Int): Boolean = true

    override fun buildLoadData(
        resourceId: Int,
        width: Int,
        height: Int,
        options: Options
    ): kt.LoadData<DataT> {
        // If there is no THEME option, theme is null and the application Resources are used; the
        // fetcher then gets a null theme.
        val theme: Resources.Theme? = options.get(ResourceDrawableDecoder.THEME)
        val resources = theme?.resources ?: appContext.resources
        // The key holds only the id, so neither theme nor size enters it.
        return kt.LoadData(
            ObjectKey(resourceId),
            ResourceFetcher(theme, resources, opener, resourceId)
        )
    }

    // ── 工厂：raw 资源输出 InputStream ────────────────

    class RawStreamFactory(val context: Context) :
        kV<Int, InputStream>, ResourceOpener<InputStream> {

        /**
         * A missing id throws Resources.NotFoundException here, and ResourceFetcher.loadData turns
         * that into onLoadFailed.
         */
        override fun openResource(resources: Resources, resId: Int, theme: Resources.Theme?): Any {
            return resources.openRawResource(resId)
        }

        /**
         * multiFactory is not used; the factory itself serves as the opener, so build needs no
         * other loaders.
         */
        override fun build(multiFactory: jM): kt<Int, InputStream> =
            ResourceIdLoader(context, this)

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        @Throws(IOException::class)
        override fun close(data: InputStream) { data.close() }

        override fun teardown() {}
    }

    // ── 工厂：raw 资源输出 AssetFileDescriptor ──────────────────────

    class AssetFileDescriptorFactory(val context: Context) :
        kV<Int, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {

        /**
         * The returned descriptor is what ResourceFetcher stores and later closes through close
         * below.
         */
        override fun openResource(resources: Resources, resId: Int, theme: Resources.Theme?): Any {
            return resources.openRawResourceFd(resId)
        }

        override fun build(multiFactory: jM): kt<Int, AssetFileDescriptor> =
            ResourceIdLoader(context, this)

        override fun getDataClass(): Class<AssetFileDescriptor> = AssetFileDescriptor::class.java

        @Throws(IOException::class)
        override fun close(data: AssetFileDescriptor) { data.close() }

        override fun teardown() {}
    }

    // ── 工厂：Drawable 资源（按主题解析） ───

    class DrawableFactory(val context: Context) :
        kV<Int, Drawable>, ResourceOpener<Drawable> {

        /**
         * The resources argument is ignored here: the drawable is loaded through the factory's
         * context, and the theme is passed on so themed attributes resolve against it.
         */
        override fun openResource(resources: Resources, resId: Int, theme: Resources.Theme?): Any {
            return DrawableDecoderCompat.getDrawable(context, resId, theme)
        }

        override fun build(multiFactory: jM): kt<Int, Drawable> =
            ResourceIdLoader(context, this)

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * A Drawable has nothing to release, so cleanup has no effect for this opener.
         */
        @Throws(IOException::class)
        override fun close(data: Drawable) {}

        override fun teardown() {}
    }

    // ============ ResourceOpener 接口 ============

    interface ResourceOpener<DataT> {
        /**
         * The return type is Any; ResourceFetcher casts it to DataT without a check, so each
         * opener must return its own DataT type.
         */
        fun openResource(resources: Resources, resId: Int, theme: Resources.Theme?): Any

        fun getDataClass(): Class<DataT>

        /**
         * Called only from ResourceFetcher.cleanup, which ignores any IOException thrown here.
         */
        @Throws(IOException::class)
        fun close(data: DataT)
    }

    // ============ 数据获取实现 ============

    class ResourceFetcher<DataT>(
        val theme: Resources.Theme?,
        val resources: Resources,
        val opener: ResourceOpener<DataT>,
        val resId: Int
    ) : DataFetcher<DataT> {

        /**
         * Stays null when the load failed, so cleanup then does nothing.
         */
        var data: DataT? = null

        override fun getDataSource(): DataSource = DataSource.LOCAL

        override fun getDataClass(): Class<DataT> = opener.getDataClass()

        @Suppress("UNCHECKED_CAST")
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in DataT>) {
            // Only Resources.NotFoundException is reported through onLoadFailed; any other
            // exception from the opener leaves loadData.
            try {
                val loaded = opener.openResource(resources, resId, theme) as DataT
                // The value is stored before the callback, so cleanup can close it whatever the
                // consumer does with it.
                data = loaded
                callback.onDataReady(loaded)
            } catch (e: Resources.NotFoundException) {
                callback.onLoadFailed(e)
            }
        }

        /**
         * The whole load finishes inside loadData, so there is nothing in progress to stop.
         */
        override fun cancel() {}

        override fun cleanup() {
            data?.let {
                try {
                    opener.close(it)
                } catch (e: IOException) {
                    // 关闭失败时忽略
                }
            }
        }
    }
}
