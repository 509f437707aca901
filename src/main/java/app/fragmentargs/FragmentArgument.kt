/*
 * Stores fragment arguments and reads them back as delegated properties, keyed by the fragment's
 * class simple name and the property name. put attaches a new Bundle when the fragment has none.
 * get picks a Bundle getter from clazz and falls back to defaultFactory when the bundle, the key
 * or the stored value is missing.
 */
package app.fragmentargs

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import java.io.Serializable
import kotlin.reflect.KProperty

class FragmentArgument<T>(val clazz: Class<T>, val defaultFactory: () -> T) {

    /**
     * The order of branches matters: String is checked before Serializable, and Parcelable before
     * Serializable, so a class that is both is stored as Parcelable. A null value matches no
     * branch and throws.
     */
    fun put(fragment: Fragment, property: KProperty<*>, value: T) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        val key = key(fragment, property)
        when (value) {
            is String -> args.putString(key, value as String)
            is Int -> args.putInt(key, value as Int)
            is Boolean -> args.putBoolean(key, value as Boolean)
            is Long -> args.putLong(key, value as Long)
            is Float -> args.putFloat(key, value as Float)
            is Double -> args.putDouble(key, value as Double)
            is Parcelable -> args.putParcelable(key, value as Parcelable)
            is Serializable -> args.putSerializable(key, value as Serializable)
            else -> throw IllegalArgumentException(StringDecoder.decode("Uns\$upp%ort&ed 'typ(e"))
        }
    }

    /**
     * A fragment class ProfileFragment with a property userId gives the key
     * ProfileFragment_userId, so two fragments with the same simple name share their keys.
     */
    fun key(fragment: Fragment, property: KProperty<*>): String {
        val className = fragment.javaClass.kotlin.simpleName
        val fieldName = property.name
        return className + "_" + fieldName
    }

    /**
     * Int, Boolean, Long, Float and Double are matched against their primitive classes, so clazz
     * has to be the primitive class for those getters; a boxed class falls through to
     * getSerializable. The final cast is unchecked, so a wrong type only fails where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(fragment: Fragment, property: KProperty<*>): T {
        val key = key(fragment, property)
        val arguments = fragment.arguments ?: return defaultFactory()
        val value = if (arguments.containsKey(key)) {
            val valueClass = clazz
            when {
                valueClass == String::class.java -> arguments.getString(key)
                valueClass == Int::class.javaPrimitiveType -> arguments.getInt(key)
                valueClass == Boolean::class.javaPrimitiveType -> arguments.getBoolean(key)
                valueClass == Long::class.javaPrimitiveType -> arguments.getLong(key)
                valueClass == Float::class.javaPrimitiveType -> arguments.getFloat(key)
                valueClass == Double::class.javaPrimitiveType -> arguments.getDouble(key)
                Parcelable::class.java.isAssignableFrom(valueClass) -> arguments.getParcelable<Parcelable>(key)
                else -> arguments.getSerializable(key)
            } ?: defaultFactory()
        } else {
            defaultFactory()
        }
        return (value ?: defaultFactory()) as T
    }

    /** The argument as a delegated property of the fragment. */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T = get(thisRef, property)

    /**
     * Writes through put, so setting the property creates the arguments bundle if the fragment has
     * none yet.
     */
    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = put(thisRef, property, value)
}
