/*
 * Carries an optional user info and an optional package item for a comment, with hand-written
 * equality, hashing, text form and Parcel round trip. Each field is written as a presence int,
 * followed when present by the nested object's own writeToParcel output. createFromParcel reads
 * the fields back in the same order through the nested CREATOR objects. Both properties are var,
 * so the hash of an instance changes if either field is reassigned after the instance is put in a
 * hash-based collection.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.PackageItem
import chat.beltevik.videocall.data.model.user.UserInfo

/**
 * 评论扩展数据类，用于存储动态评论的附加信息。
 *
 * 该类封装了用户信息和包裹项信息，实现Parcelable接口以支持
 * 在Android组件间传递对象。
 *
 * @property userInfo 用户信息对象，可为null
 * @property packageItem 包裹项对象，可为null
 */
data class CommentExtend(
    var userInfo: UserInfo? = null,
    var packageItem: PackageItem? = null,
): Parcelable {

    /**
     * 比较两个CommentExtend对象是否相等。
     *
     * 当且仅当userInfo和packageItem字段都相等时，才认为两个对象相等。
     *
     * @param other 要比较的另一个对象
     * @return 如果两个对象相等返回true，否则返回false
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null javaClass, so a null argument returns false here.
        if (javaClass != other?.javaClass) return false

        other as CommentExtend

        // Field comparison uses each nested type's own equals; two nulls count as equal.
        if (userInfo != other.userInfo) return false
        if (packageItem != other.packageItem) return false

        return true
    }

    /**
     * 计算CommentExtend对象的哈希码。
     *
     * 该方法基于userInfo和packageItem字段的哈希码计算最终的哈希值，
     * 字段为null时使用0作为其哈希码。
     *
     * @return 返回当前对象的哈希码值
     */
    override fun hashCode(): Int {
        // Example: both fields null gives 0; a userInfo hash of 5 with a null packageItem gives 31
        // * 5 + 0 = 155.
        var result = userInfo?.hashCode() ?: 0
        result = 31 * result + (packageItem?.hashCode() ?: 0)
        return result
    }

    /**
     * 返回描述当前对象各字段的字符串。
     *
     * @return 返回描述当前对象状态的字符串
     */
    override fun toString(): String {
        // String concatenation renders a null field as the text null.
        return AppUtils.decode("Com\$men%tEx&ten'd(u(ser)Inf*o=") + userInfo + AppUtils.decode(", p\$ack%age&Ite'm=") + packageItem + ")"
    }


    /**
     * 将当前对象的数据写入到指定的Parcel中，用于Parcelable接口的实现。
     *
     * 该方法按照固定顺序序列化各个字段，对于每个可空字段：
     * - 首先写入一个整数标志（1表示非null，0表示null）
     * - 如果字段非null，则调用其writeToParcel方法进行序列化
     *
     * @param parcel 数据将要写入的目标Parcel对象
     * @param flags 附加的序列化标志
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (userInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the when
                // check.
                userInfo!!.writeToParcel(parcel, flags)
            }
        }
        when (packageItem) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                packageItem!!.writeToParcel(parcel, flags)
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
     * CommentExtend的伴生对象，提供Parcelable对象的创建支持。
     *
     * 该伴生对象实现了Parcelable.Creator接口，用于从Parcel中重建CommentExtend对象，
     * 并提供创建数组的工厂方法。
     */
    companion object CREATOR : Parcelable.Creator<CommentExtend> {
        /**
         * 从Parcel中创建CommentExtend对象实例。
         *
         * 按照writeToParcel写入的顺序读取数据，每个字段先读取一个整数标志（0表示null）：
         * 1. userInfo（UserInfo对象，可空）
         * 2. packageItem（PackageItem对象，可空）
         *
         * @param parcel 包含序列化数据的Parcel对象
         * @return 返回重建的CommentExtend对象实例
         */
        override fun createFromParcel(parcel: Parcel): CommentExtend {
            // Reads must follow the write order: the userInfo flag and body come first, then the
            // packageItem flag and body.
            return CommentExtend(
                (when (parcel.readInt()) {
                    0 -> null
                    else -> UserInfo.CREATOR.createFromParcel(parcel)
                }),
                (when (parcel.readInt()) {
                    // A 0 flag yields null without consuming any further data; any other value
                    // hands the parcel position to PackageItem.CREATOR.
                    0 -> null
                    else -> PackageItem.CREATOR.createFromParcel(parcel)
                })
            )
        }

        /**
         * 创建CommentExtend对象数组的工厂方法。
         *
         * @param size 需要创建的数组大小
         * @return 返回指定大小的空CommentExtend对象数组
         */
        override fun newArray(size: Int): Array<CommentExtend?> {
            // The array slots start out null and are left for the caller to fill.
            return Array(size) { null }
        }
    }
}
