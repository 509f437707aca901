package Coroutines

import kotlin.reflect.KClass

/** kotlin.reflect.KClass under another name. */
typealias KClassRef<T> = KClass<T>
