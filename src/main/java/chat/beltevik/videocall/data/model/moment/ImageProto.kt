/*
 * Holds one image entry (an optional type, an optional url and two int dimensions) and moves it
 * through a Parcel. Only the enum field gets an explicit presence int followed by its constant
 * name. The url relies on writeString and readString carrying null, and width and height are
 * always written. createFromParcel reads the same four items in order, and AttachmentsProto uses
 * this layout when it packs and unpacks image lists.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import types.ImageType
import ui.layout.CharAppender
import unnamed.IntAppender
import unnamed.StringAppender

/**
 * 图片协议数据类，用于封装动态中图片的相关信息。
 * 
 * 该类包含图片类型、URL地址以及尺寸信息，
 * 实现Parcelable接口，以便在不同组件间传递数据。
 * 
 * @property imageType 图片的类型，可为null
 * @property url 图片的URL地址，可为null
 * @property width 图片的宽度，默认为0
 * @property height 图片的高度，默认为0
 */
data class ImageProto(
    val imageType: ImageType? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
):Parcelable{

    /**
     * 将ImageProto对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     * 
     * 该方法按照固定顺序序列化所有字段，处理可空的imageType时先写入一个整数标志
     * （0表示null，1表示非null），非null时再写入枚举名称。
     * 
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels by name, so the reading side needs a constant of that same name;
        // ImageType.valueOf throws otherwise.
        when(imageType){
            null-> parcel.writeInt(0)
            else->{
                parcel.writeInt(1)
                parcel.writeString(imageType.name)
            }
    }
        // writeString accepts null and readString returns it, so the url needs no separate flag.
        parcel.writeString(url)
        // The dimensions are written as given; zero is the default when they are not supplied.
        parcel.writeInt(width)
        parcel.writeInt(height)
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
        // Each helper call pairs one field value with a literal, and CharAppender closes the text
        // with ')'.
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Ima\$geP%rot&o(i'mag(eTy)pe="))
        builder.append(imageType)
        builder.append(AppUtils.decode(", u\$rl="))
        StringAppender.appendString(builder, url, ", w\$idt%h=")
        IntAppender.appendInt(builder, width, ", h\$eig%ht=")
        return CharAppender.appendLast(builder, height, ')')
    }

    /**
     * ImageProto的伴生对象，提供Parcelable对象的创建支持。
     * 
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建ImageProto对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<ImageProto> {
        /**
         * 从Parcel中创建ImageProto对象实例。
         * 
         * 按照writeToParcel写入的顺序读取数据：
         * 1. imageType（ImageType枚举类型，可空）
         * 2. url（图片URL，可空）
         * 3. width（图片宽度）
         * 4. height（图片高度）
         * 
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的ImageProto对象实例
         */
        override fun createFromParcel(parcel: Parcel): ImageProto {
            // Example: ImageProto(null, "a", 3, 4) writes 0, "a", 3, 4. The reader sees 0 and
            // yields null, then reads "a", 3 and 4 into url, width and height.
            return ImageProto(
                (when (parcel.readInt()) {
                    // Only 0 means absent; any other int is followed by a name read.
                    0 -> null
                    else -> ImageType.valueOf(parcel.readString()!!)
                }),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * 创建ImageProto对象数组的工厂方法。
         * 
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空ImageProto对象数组
         */
        override fun newArray(size: Int): Array<ImageProto?> {
            // The array slots start out null and are left for the caller to fill.
            return Array(size) { null }
        }
    }


}
