package app.datasource

import app.text.StringDecoder
import com.beltevik.lib.downloader.exception.DownloadException
import java.io.Closeable

/**
 * One download source for fileName at url, with position and length passed in and kept unchanged.
 * It is Closeable, so callers can wrap it in use { } and have close run even when openResponse or
 * read throws.
 */
abstract class DownloadSource(
    @JvmField val fileName: String,
    @JvmField val url: String,
    @JvmField val position: Long,
    @JvmField val length: Long
) : Closeable {
    /**
     * 应答信息
     *
     * @param contentLength
     * 应答内容长度
     * @param partialSupport
     * 部分支持
     * @param actualUrl
     * 实际url
     * @param contentType
     * 内容类型
     * @param headers
     * 头信息
     */
    data class ResponseInfo2(
        @JvmField val contentLength: Long, @JvmField val partialSupport: Boolean,
        @JvmField val actualUrl: String, @JvmField val contentType: String,
        @JvmField val headers: HashMap<String, String>?
    ) {
        // The same answer under the names the http download task reads it by.
        val url: String get() = actualUrl
        val mimeType: String get() = contentType
        val supportsRange: Boolean get() = partialSupport
    }

    /**
     * The class name comes first, then fileName, url, position and length, and a closing
     * parenthesis.
     */
    override fun toString(): String {
        return javaClass.simpleName + StringDecoder.decode("(ta\$skK%ey=&'") + fileName +
                StringDecoder.decode("', \$url%='") + url + StringDecoder.decode("', \$pos%iti&on=") + position.toString() +
                StringDecoder.decode(", l\$eng%th=") + length.toString() + ')'.toString()
    }

    /**
     * 打开应答
     */
    @Throws(DownloadException::class)
    abstract fun openResponse(): ResponseInfo2

    /** openResponse under the name the http download task's head request calls. */
    fun execute(): ResponseInfo2 = openResponse()

    /**
     * 读
     *
     * @param buffer 缓冲区
     * @param size 大小
     */
    @Throws(DownloadException::class)
    abstract fun read(buffer: ByteArray, size: Int): Int

    /**
     * 获取内容类型
     */
    abstract fun getContentType(): String?
}
