/*
 * A mutable property reference bound to a UserInfoVideoActivity receiver that reads and writes its
 * targetUid. get returns the field unchanged, while set casts the new value to String, so a
 * non-String value throws.
 */
package app.call.preview

import app.text.AppUtils
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class `UseIdProperty`     constructor(receiver: Any) :
 MutablePropertyReference0Impl(receiver, UserInfoVideoActivity::class.java, AppUtils.stripNoiseChars("use\$rId"), AppUtils.stripNoiseChars("get\$Use%rId&()L'jav(a/l)ang*/St+rin,g;"), 0) {

 @org.jetbrains.annotations.Nullable override fun get():Any? {
                        return (this.receiver as UserInfoVideoActivity).targetUid
                    }
override fun set(@org.jetbrains.annotations.Nullable value:Any?) {(this.receiver as UserInfoVideoActivity).targetUid=value as String;}
}
