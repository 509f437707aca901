/*
 * Stand-in for Kotlin's kotlin.reflect.KProperty (served, the Kotlin runtime) in the shrunk form
 * the app names khu.gh (no served jar holds the name): the element type of the delegated-property
 * arrays the decompiled Java reads. A KProperty under the short name; no members of its own.
 */
package khu;

import kotlin.reflect.KProperty;

public interface gh<V> extends KProperty<V> {
}
