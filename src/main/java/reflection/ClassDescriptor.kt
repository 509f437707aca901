package reflection

/** A class as Kotlin describes it (its KClass): the boxing helper reads its Java class through it. */
typealias ClassDescriptor = kotlin.reflect.KClass<*>
