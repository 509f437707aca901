package app.util

/** This object as a T; throws ClassCastException when it is not one (e.g. an Application not implementing a provider). */
fun <T> Any.cast(type: Class<T>): T = type.cast(this)!!
