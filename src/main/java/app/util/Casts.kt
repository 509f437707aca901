package app.util

import app.di.EntryPointResolver

/**
 * This object as a T. An object that is not a T but hosts the application's component (the
 * Application) gives its component as a T; throws ClassCastException when that is not one either.
 */
fun <T> Any.cast(type: Class<T>): T =
    if (type.isInstance(this)) type.cast(this)!! else EntryPointResolver.resolve(this, type)
