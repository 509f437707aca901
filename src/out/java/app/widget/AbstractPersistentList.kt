/*
 * Implements the PersistentList members that can be expressed through indexOf, removeAt, removeAll
 * with a predicate, listIterator(index) and builder, which subclasses supply. Membership tests go
 * through indexOf, plain iteration starts listIterator at 0, and bulk adding fills one builder and
 * builds it once. Every change returns a list rather than altering this one, and remove returns
 * this same instance when the element is absent.
 */
package app.widget

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

internal abstract class AbstractPersistentList<out E> : AbstractList<E>(), PersistentList<E> {
    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> = builder().let {
        it.addAll(elements)
        it.build()
    }

    /**
     * A null element is looked up like any other, so this is only as exact as the subclass's
     * indexOf.
     */
    final override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1

    final override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean = elements.all { contains(it) }

    final override fun iterator(): Iterator<E> {
        return listIterator()
    }

    final override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }

    final override fun remove(element: @UnsafeVariance E): PersistentList<E> {
        val index = indexOf(element)
        return if (index != -1) {
            removeAt(index)
        } else {
            this
        }
    }

    final override fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> {
        // Each element of this list is tested with `in` against the given collection, so its
        // lookup cost counts once per element.
        return removeAll(ContainsPredicate(elements))
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ImmutableList.SubList(this, fromIndex, toIndex)
    }
}
