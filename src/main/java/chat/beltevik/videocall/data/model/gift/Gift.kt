package chat.beltevik.videocall.data.model.gift

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import app.text.AppUtils
import unnamed.StringAppender

/**
 * 礼品信息数据模型。
 * 
 * 该数据类封装了礼品的基本属性，包括礼品ID、名称、图标、类型、显示金币数和数量，
 * 实现Parcelable接口以支持序列化和反序列化。
 * 
 * @property giftId 礼品ID
 * @property giftName 礼品名称
 * @property giftIcon 礼品图标
 * @property giftType 礼品类型
 * @property giftDisplayCoins 礼品显示的金币数
 * @property amount 数量
 */
data class Gift(
    val giftId: Long = 0,
    val giftName: String? = null,
    val giftIcon: String? = null,
    val giftType: String? = null,
    val giftDisplayCoins: Long = 0,
    val amount: Long = 0,
): Parcelable {

    /**
     * 将当前对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     * 
     * 写入顺序：giftId、giftName、giftIcon、giftType、giftDisplayCoins、amount。
     * 
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the wire format. createFromParcel reads the same six values by position,
        // so adding, removing or reordering a field must change both methods together.
        parcel.writeLong(giftId)
        // writeString accepts null and readString gives it back as null, so the nullable strings
        // need no separate presence flag.
        parcel.writeString(giftName)
        parcel.writeString(giftIcon)
        parcel.writeString(giftType)
        parcel.writeLong(giftDisplayCoins)
        parcel.writeLong(amount)
    }

    /**
     * 描述对象内容的特殊内容标志，用于Parcelable接口的实现。
     * 
     * @return 始终返回0
     */
    override fun describeContents(): Int {
        // Zero means the flattened data carries no file descriptors.
        return 0
    }

    /**
     * 返回描述当前对象各字段的字符串。
     * 
     * @return 描述当前对象状态的字符串
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Each helper call takes one field value together with the text that follows it. Moving a
        // field means moving both the value and that text.
        builder.append(AppUtils.decode("Gif\$t(g%ift&Id="))
        LongAppender.appendLong(builder, giftId, ", g\$ift%Nam&e=")
        StringAppender.appendString(builder, giftName, ", g\$ift%Ico&n=")
        StringAppender.appendString(builder, giftIcon, ", g\$ift%Typ&e=")
        StringAppender.appendString(builder, giftType, ", g\$ift%Dis&pla'yCo(ins)=")
        LongAppender.appendLong(builder, giftDisplayCoins, ", a\$mou%nt=")
        return FieldAppender.appendLast(builder, amount, ')')
    }

    /**
     * Gift对象的伴生对象，提供Parcelable对象的创建支持。
     * 
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建Gift对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<Gift> {
        /**
         * 从Parcel中创建Gift对象实例。
         * 
         * 按照writeToParcel写入的顺序读取数据：
         * 1. giftId
         * 2. giftName
         * 3. giftIcon
         * 4. giftType
         * 5. giftDisplayCoins
         * 6. amount
         * 
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的Gift对象实例
         */
        override fun createFromParcel(parcel: Parcel): Gift {
            // Values are read by position: one long, three strings, then two longs. A misordered
            // read would silently swap ids, names or counts.
            return Gift(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * 创建Gift对象数组的工厂方法。
         * 
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空Gift对象数组
         */
        override fun newArray(size: Int): Array<Gift?> {
            return Array(size) { null }
        }
    }
}
