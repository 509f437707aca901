/*
 * Returns the gift info DAO of the database from UserInfoRebuilder.getDatabase() on each call.
 */
package app.home.main

import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import kotlin.jvm.internal.Lambda

object DatabaseLoader : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return DatingDataBase.UserInfoRebuilder.getDatabase().giftInfoDao()
    }
}
