/*
 * Moves an attachment record (an optional type plus optional image, video and link lists) into a
 * Parcel and back. writeToParcel emits each field in turn as a presence int, then the enum
 * constant name for the type, or a count followed by every element's own writeToParcel output for
 * a list. createFromParcel consumes exactly that sequence in the same order, so any change to one
 * method must be mirrored in the other. A null list and an empty list stay distinct on the wire:
 * null writes only 0, while an empty list writes 1 and then a count of 0. toString builds a text
 * form through helper appenders.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import analytics.params.ComposeMeasureHelper
import analytics.params.FileStringUtils
import app.camera.impl.ComposeBridge
import app.text.AppUtils
import types.AttachmentType

/**
 * 附件协议类，用于表示动态中的附件信息。
 *
 * 该类包括附件类型、图片列表、视频列表和链接列表，
 * 实现Parcelable接口，以便在不同组件之间传递数据。
 *
 * @property type 附件类型，可能为null
 * @property images 图片列表，可能为null
 * @property videos 视频列表，可能为null
 * @property links 链接列表，可能为null
 */
data class AttachmentsProto(
    val type: AttachmentType? = null,
    val images: List<ImageProto>? = null,
    val videos: List<VideoProto>? = null,
    val links: List<LinkProto>? = null
): Parcelable {

    /**
     * 将AttachmentsProto对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     *
     * 该方法按照固定顺序序列化所有字段，处理可空字段时先写入一个整数标志
     * （0表示null，1表示非null），然后根据该标志决定是否写入具体数据。
     * 对于枚举类型的type字段，写入枚举名称；对于列表字段，先写入列表大小，再逐个写入元素。
     *
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type travels as its constant name, so the reading side must have a constant of
        // exactly that name; AttachmentType.valueOf throws IllegalArgumentException otherwise.
        when (type) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
        }
        // Example: two images write 1, then 2, then the fields of both ImageProto entries back to
        // back; an empty list writes 1, 0 and nothing more.
        when (images) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(images.size)
                for (image in images) {
                    // Elements carry no length prefix of their own, so the reader finds where the
                    // next element starts only by following ImageProto's field order.
                    image.writeToParcel(parcel, flags)
                }
            }
        }
        // Same layout as images: presence int, then count, then each VideoProto's own fields.
        when (videos) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(videos.size)
                for (video in videos) {
                    video.writeToParcel(parcel, flags)
                }
            }
        }
        // Links come last; anything written after this block would have to be read after the last
        // LinkProto as well.
        when (links) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(links.size)
                for (link in links) {
                    link.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * 描述对象内容的特殊内容标志，用于Parcelable接口的实现。
     *
     * @return 始终返回0
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 返回描述当前对象各字段的字符串。
     *
     * @return 描述当前对象状态的字符串
     */
    override fun toString(): String {
        // Each appender call is passed one field value together with a literal, and the final
        // helper receives ')' to close the text.
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Att\$ach%men&tsP'rot(o(t)ype*="))
        builder.append(type)
        builder.append(AppUtils.decode(", i\$mag%es="))
        FileStringUtils.appendList(builder, images, ", v\$ide%os=")
        FileStringUtils.appendList(builder, videos, ", l\$ink%s=")
        return ComposeBridge.appendLast(builder, links, ')')
    }

    /**
     * AttachmentsProto的伴生对象，提供Parcelable对象的创建支持。
     *
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建AttachmentsProto对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<AttachmentsProto> {
        /**
         * 从Parcel中创建AttachmentsProto对象实例。
         *
         * 按照writeToParcel写入的顺序读取数据，可空字段先读取一个整数标志
         * （0表示null），列表字段先读取列表大小，再逐个读取元素：
         * 1. type（AttachmentType枚举类型，可空）
         * 2. images（图片列表，可空）
         * 3. videos（视频列表，可空）
         * 4. links（链接列表，可空）
         *
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的AttachmentsProto对象实例
         */
        override fun createFromParcel(parcel: Parcel): AttachmentsProto {
            // Kotlin evaluates constructor arguments left to right, and that ordering is what
            // lines the reads up with the writes: type, images, videos, links.
            return AttachmentsProto(
                (when (parcel.readInt()) {
                    // Only 0 means absent; any other int is treated as present and is followed by
                    // a name read.
                    0 -> null
                    else -> AttachmentType.valueOf(parcel.readString()!!)
                }),
                (when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // The count sizes the list up front; a negative count would make the
                        // ArrayList constructor throw IllegalArgumentException.
                        val size = parcel.readInt()
                        val images = ArrayList<ImageProto>(size)
                        // 逐个读取 size 个元素
                        var index = 0
                        // The loop stops only when the index returned by readInto equals size.
                        // With a count of 0 it never runs, and an empty list is produced rather
                        // than null.
                        while (index != size) {
                            index = ComposeMeasureHelper.readInto(ImageProto.CREATOR, parcel, images, index, 1)
                        }
                        // The filled ArrayList is returned as the images value for the
                        // constructor.
                        images
                    }
                }),
                (when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val videos = ArrayList<VideoProto>(size)
                        var index = 0
                        while (index != size) {
                            index = ComposeMeasureHelper.readInto(VideoProto.CREATOR, parcel, videos, index, 1)
                        }
                        videos
                    }
                }),
                (when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val links = ArrayList<LinkProto>(size)
                        var index = 0
                        while (index != size) {
                            index = ComposeMeasureHelper.readInto(LinkProto.CREATOR, parcel, links, index, 1)
                        }
                        links
                    }
                })
            )
        }

        /**
         * 创建AttachmentsProto对象数组的工厂方法。
         *
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空AttachmentsProto对象数组
         */
        override fun newArray(size: Int): Array<AttachmentsProto?> {
            // The array slots start out null and are left for the caller to fill.
            return Array(size) { null }
        }
    }
}
