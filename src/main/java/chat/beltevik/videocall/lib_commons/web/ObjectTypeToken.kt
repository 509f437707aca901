/*
 * Gson type token whose captured type is plain Any, that is, Object.
 */
package chat.beltevik.videocall.lib_commons.web

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
