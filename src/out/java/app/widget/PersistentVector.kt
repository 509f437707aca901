/*
 * Keeps a list in one array whose length always equals size and never writes to that array after
 * construction, so every change copies it into a new instance. add, add(index) and addAll stay in
 * this class only while the result holds 32 or fewer elements. Past that, add hands the elements
 * to Anchor and addAll hands them to the builder. EMPTY is returned whenever a removal leaves
 * nothing.
 */
package app.widget

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

internal class PersistentVector<out E>(val buffer: Array<Any?>) : AbstractPersistentList<E>(), ImmutableList<E> {

    companion object {
        @JvmField
        internal val EMPTY = PersistentVector<Nothing>(emptyArray())
    }

    override val size: Int
        get() = buffer.size

    override fun add(element: @UnsafeVariance E): PersistentList<E> =
            if (size < 32) {
                // copyOf pads with one null slot that then takes the element: with size 3 the new
                // array has length 4 and the element goes in index 3.
                PersistentVector(buffer.copyOf(size + 1).also { it[size] = element })
            } else {
                // At size 32 the existing buffer is passed without copying, which is possible
                // because it is never mutated, along with size 33 and a new tail whose slot 0
                // holds the element.
                Anchor(buffer, size + 1, 0, arrayOfNulls<Any>(32).also { it[0] = element })
            }

    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> =
            if (elements.size + size <= 32) {
                PersistentVector(buffer.copyOf(size + elements.size).also {
                    var destinationIndex = size
                    for (element in elements) {
                        it[destinationIndex++] = element
                    }
                })
            } else {
                builder().let {
                    it.addAll(elements)
                    it.build()
                }
            }

    override fun removeAt(index: Int): PersistentList<E> {
        Sn.u_2.gh(index, size)
        // Removing the only element returns the shared EMPTY instead of a zero-length vector.
        return if (size == 1) {
            EMPTY
        } else {
            PersistentVector(buffer.copyOf(size - 1).also {
                // Elements after index move one slot left over a copy that is already one shorter:
                // [a,b,c,d] with index 1 gives [a,b,c] and then [a,c,d].
                buffer.copyInto(it, destinationOffset = index, startIndex = index + 1, endIndex = size)
            })
        }
    }

    override fun builder(): PersistentVectorBuilder<@UnsafeVariance E> = PersistentVectorBuilder(this, null, buffer, 0)

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): E {
        Sn.u_2.gh(index, size)
        return buffer[index] as E
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return buffer.indexOf(element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
        // nextFree starts at size so that, when nothing matches, the check below returns this
        // without copying.
        var nextFree = size
        var underlyingBuffer = buffer
        var modificationStarted = false
        for (i in 0..<size) {
            val element = buffer[i] as E
            if (predicate(element)) {
                if (!modificationStarted) {
                    // The copy is made only at the first match, and nextFree jumps to that index
                    // so later kept elements are packed over the removed ones.
                    underlyingBuffer = buffer.copyOf(buffer.size)
                    modificationStarted = true
                    nextFree = i
                }
            } else if (modificationStarted) {
                // Removing b from [a,b,c,d] copies at i=1, writes c to slot 1 and d to slot 2, and
                // ends with nextFree 3, giving [a,c,d].
                underlyingBuffer[nextFree++] = element
            }
        }
        return when {
            nextFree == size -> this
            // If every element matches, nextFree stays 0 and the shared EMPTY is returned.
            nextFree == 0 -> EMPTY
            else -> PersistentVector<E>(underlyingBuffer.copyOfRange(0, nextFree))
        }
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        // Scans from the end, so the highest matching index is returned, or -1 when nothing
        // matches.
        var index = -1
        if (element == null) {
            for (i in buffer.indices.reversed()) {
                if (buffer[i] == null) {
                    index = i
                    break
                }
            }
        } else {
            for (i in buffer.indices.reversed()) {
                if (element == buffer[i]) {
                    index = i
                    break
                }
            }
        }
        return index
    }

    override fun listIterator(index: Int): ListIterator<E> {
        Sn.u_2.bz(index, size)
        return PersistentVectorIterator(buffer, index, size)
    }

    override fun set(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        Sn.u_2.gh(index, size)
        return PersistentVector(buffer.copyOf(buffer.size).also { it[index] = element })
    }

    override fun add(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        Sn.u_2.bz(index, size)
        // Inserting at size is an append and reuses add, including its move to Anchor when the
        // buffer is full.
        if (index == size) return add(element)

        return if (size < 32) {
            // When there is room, [a,b,c] with index 1 becomes [a,x,b,c]: the elements before
            // index are copied, then the rest are copied one slot right, then x fills the gap.
            arrayOfNulls<Any>(size + 1).let {
                buffer.copyInto(it, endIndex = index)
                buffer.copyInto(it, destinationOffset = index + 1, startIndex = index, endIndex = size)
                it[index] = element
                PersistentVector(it)
            }
        } else {
            buffer.copyOf(buffer.size).let {
                // When the buffer is full, elements from index through 30 move one slot right over
                // a copy, the old element at 31 leaves the array, and that element becomes tail
                // slot 0 of a 33-element Anchor.
                buffer.copyInto(it, index + 1, index, size - 1)
                it[index] = element
                Anchor(it, size + 1, rootShift = 0, tail = arrayOfNulls<Any>(32).also { tail -> tail[0] = buffer[31] })
            }
        }
    }
}
