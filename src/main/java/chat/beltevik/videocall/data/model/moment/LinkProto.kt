/*
 * Holds one link entry (an optional type, icon, title and url) and moves it through a Parcel. The
 * type, imported here under the name AfterCallAction, is the only field with an explicit presence
 * int; it is followed by its constant name when present. The three strings rely on writeString and
 * readString carrying null themselves. createFromParcel reads the same four items in the same
 * order, and AttachmentsProto relies on this layout for its link lists.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import types.LinkType as AfterCallAction
import unnamed.StringAppender

/**
 * 链接协议数据类，用于封装动态中链接的相关信息。
 *
 * 该类包含链接类型、图标、标题和URL地址，
 * 实现Parcelable接口，以便在不同组件间传递数据。
 *
 * @property linkType 链接的类型，可为null
 * @property icon 链接的图标，可为null
 * @property title 链接的标题，可为null
 * @property url 链接的URL地址，可为null
 */
data class LinkProto(
    val linkType: AfterCallAction? = null,
    val icon: String? = null,
    val title: String? = null,
    val url: String? = null,
): Parcelable {

    /**
     * 将LinkProto对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     *
     * 该方法按照固定顺序序列化所有字段，处理可空的linkType时先写入一个整数标志
     * （0表示null，1表示非null），非null时再写入枚举名称。
     *
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type travels by constant name; AfterCallAction.valueOf throws if the reading side
        // lacks that name.
        when (linkType) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(linkType.name)
            }
        }
        // Icon, title and url share one type, so swapping their order here without changing
        // createFromParcel would silently swap the values.
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(url)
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
        // Each helper call pairs one field value with a literal, and LogBuilderUtils closes the
        // text with ')'.
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Lin\$kPr%oto&(li'nkT(ype)="))
        builder.append(linkType)
        builder.append(AppUtils.decode(", i\$con%="))
        StringAppender.appendString(builder, icon, ", t\$itl%e=")
        StringAppender.appendString(builder, title, ", u\$rl=")
        return LogBuilderUtils.appendLast(builder, url, ')')
    }

    /**
     * LinkProto的伴生对象，提供Parcelable对象的创建支持。
     *
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建LinkProto对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<LinkProto> {
        /**
         * 从Parcel中创建LinkProto对象实例。
         *
         * 按照writeToParcel写入的顺序读取数据：
         * 1. linkType（AfterCallAction枚举类型，可空）
         * 2. icon（图标，可空）
         * 3. title（链接标题，可空）
         * 4. url（链接地址，可空）
         *
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的LinkProto对象实例
         */
        override fun createFromParcel(parcel: Parcel): LinkProto {
            // Example: LinkProto(null, "i", "t", "u") writes 0, "i", "t", "u", and the reader
            // rebuilds the same four values in order.
            return LinkProto(
                (when (parcel.readInt()) {
                    // Only 0 means absent; any other int is followed by a name read.
                    0 -> null
                    else -> AfterCallAction.valueOf(parcel.readString()!!)
                }),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * 创建LinkProto对象数组的工厂方法。
         *
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空LinkProto对象数组
         */
        override fun newArray(size: Int): Array<LinkProto?> {
            // The array slots start out null and are left for the caller to fill.
            return Array(size) { null }
        }
    }
}
