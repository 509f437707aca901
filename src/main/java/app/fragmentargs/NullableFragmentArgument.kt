/*
 * Stores and reads one nullable fragment argument in the fragment's arguments Bundle, keyed by
 * keyOverride or else by the fragment's class simple name plus the property name. put creates the
 * Bundle when it is missing and picks the typed putter from the value's runtime type. get picks
 * the typed getter from clazz and returns null when there is no Bundle or no entry under the key.
 * getValue and setValue let the class serve as a property delegate on a fragment.
 */
package app.fragmentargs

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class NullableFragmentArgument<T>(val clazz: Class<T>, val keyOverride: String?) {

    fun put(fragment: Fragment, property: KProperty<*>, value: T?) {
        // A fresh Bundle is attached to the fragment here, so a later get on the same fragment
        // finds what is stored.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val key = key(fragment, property)
        // A null value matches no type branch and falls to the else branch, which stores a null
        // entry; get then finds the key and returns null.
        when (value) {
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value as Int)
            is Boolean -> args.putBoolean(key, value as Boolean)
            is Long -> args.putLong(key, value as Long)
            is Float -> args.putFloat(key, value as Float)
            is Double -> args.putDouble(key, value as Double)
            else -> args.putParcelable(key, value as Parcelable?)
        }
    }

    /**
     * Without an override, a property userId on ProfileFragment is keyed "ProfileFragment_userId",
     * so renaming either changes the key.
     */
    fun key(fragment: Fragment, property: KProperty<*>): String = keyOverride
        ?: fragment.javaClass.kotlin.simpleName + "_" + property.name

    @Suppress("UNCHECKED_CAST")
    fun get(fragment: Fragment, property: KProperty<*>): T? {
        val key = key(fragment, property)
        // No Bundle and no entry both give null.
        val arguments = fragment.arguments ?: return null
        if (!arguments.containsKey(key)) return null
        // The getter is chosen from clazz, not from what was stored, so put and get must agree on
        // the type.
        return when {
            clazz == String::class.java -> arguments.getString(key)
            clazz == Int::class.javaPrimitiveType -> arguments.getInt(key)
            clazz == Boolean::class.javaPrimitiveType -> arguments.getBoolean(key)
            clazz == Long::class.javaPrimitiveType -> arguments.getLong(key)
            clazz == Float::class.javaPrimitiveType -> arguments.getFloat(key)
            clazz == Double::class.javaPrimitiveType -> arguments.getDouble(key)
            Parcelable::class.java.isAssignableFrom(clazz) -> arguments.getParcelable<Parcelable>(key)
            else -> arguments.getSerializable(key)
        } as? T
    }

    /** Property-delegate form of [get]: `val x by NullableFragmentArgument(...)` on a fragment. */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T? = get(thisRef, property)

    /** Property-delegate form of [put]. */
    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) = put(thisRef, property, value)
}
