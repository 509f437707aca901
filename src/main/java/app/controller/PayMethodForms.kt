package app.controller

/**
 * The half pay dialog builds its reseller entry as PayMethod(name, type = ...), the constructor of
 * the other version's model; the tree's PayMethod (Java, read from JSON) is built and given the
 * two values here.
 */
internal fun PayMethod(name: String, type: String): chat.beltevik.videocall.lib_commons.model.pay.PayMethod =
    chat.beltevik.videocall.lib_commons.model.pay.PayMethod().also {
        it.setName(name)
        it.setType(type)
    }
