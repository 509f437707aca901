/*
 * Keeps a set in an open-addressed hash table and also threads the occupied slots into a chain in
 * insertion order. metadata holds one control byte per slot, packed eight per long; elements holds
 * each slot's value at the same index; insertionLinks holds each slot's link to the next. contains
 * probes the table by hash, equals and hashCode scan the control bytes and ignore order, and
 * toString walks the chain from headIndex. Whatever fills these fields must keep all three arrays
 * and the indices in step.
 */
package app.collect

import containers.EmptyArrays

abstract class OrderedScatterSet<E> {

    @JvmField
    var metadata: LongArray = Navigator.EMPTY
    @JvmField
    var elements: Array<Any?> = EmptyArrays.OBJECTS
    // Per-slot links that keep the insertion order.
    @JvmField
    var insertionLinks: LongArray = EmptyLinks.EMPTY
    /**
     * Every probe and slot index is ANDed with this, so indices wrap around the table.
     */
    @JvmField
    var capacityMask: Int = 0
    @JvmField
    var size: Int = 0

    @JvmField
    var tailIndex: Int = Int.MAX_VALUE
    /**
     * Int.MAX_VALUE means no first slot, and toString then prints [].
     */
    @JvmField
    var headIndex: Int = Int.MAX_VALUE

    /**
     * The hash is scrambled by a multiply and a shift-xor. Its low 7 bits are the fingerprint
     * compared against control bytes, and the bits above them, masked, give the first slot. With
     * capacityMask 15 and a scrambled hash of 0x1A5, the fingerprint is 0x25 and the probe starts
     * at 0x1A5 ushr 7 = 3.
     */
    operator fun contains(element: E): Boolean {
        val hash = element.hashCode()
        val hash1 = hash * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hash2Mask = hash2 and 0x7F
        var index = (hash2 ushr 7) and capacityMask
        var probeOffset = 0

        while (true) {
            val tmp = metadata[index shr 3]
            val tmp1 = metadata[(index shr 3) + 1]
            val bitShift = (index and 7) shl 3
            // Gathers the eight control bytes that start at slot index, even across a word
            // boundary. The low bytes come from the current word shifted down and the high ones
            // from the next word. The sign mask drops the next word when bitShift is 0, because a
            // 64-bit shift would leave it unshifted. At index 13, bitShift is 40, so slots 13 to
            // 15 fill the low three bytes and slots 16 to 20 the rest.
            val match = (tmp1 shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63) or (tmp ushr bitShift)
            val mask = 0x0101010101010101L * hash2Mask.toLong()
            val test = match xor mask
            // Flags each byte whose control byte equals the fingerprint, since xor made that byte
            // zero. A flag just above a real match can be false; the equality check below filters
            // it out.
            val hits = test.inv() and (test - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            var bits = hits

            while (bits != 0L) {
                val tz = java.lang.Long.numberOfTrailingZeros(bits)
                // A flagged bit sits at bit 8k+7, so shifting right by 3 gives the byte offset k
                // within the group.
                val bitIndex = (tz shr 3) + index
                val bucketIndex = bitIndex and capacityMask

                if (elements[bucketIndex] == element) {
                    return bucketIndex >= 0
                }

                bits = bits and (bits - 1L)
            }

            // An empty slot in this group ends the probe.
            if ((match and (match.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }

            // Probing steps by whole groups with growing offsets 8, 16, 24. From slot 5 with
            // capacityMask 31, the groups start at 13, 29 and then 21.
            probeOffset += 8
            index = (index + probeOffset) and capacityMask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is OrderedScatterSet<*>) {
            return false
        }
        // Equal sizes plus every element of this set being in other are enough for equality.
        // Insertion order is not compared, so the same elements in a different order still make
        // the sets equal.
        if (other.size != size) {
            return false
        }

        @Suppress("UNCHECKED_CAST")
        val otherSet = other as OrderedScatterSet<Any?>
        val localElements = elements
        val localMetadata = metadata
        var index = 0

        if (localMetadata.size - 2 >= 0) {
            while (true) {
                var metaValue = localMetadata[index]
                // Skips a word whose every byte has its top bit set and bit 0 clear. Only a byte
                // below 128 marks a slot holding an element, so such a word holds none.
                if (!((metaValue.inv() shl 7) and metaValue and -0x7f7f7f7f7f7f7f80L == -9187201950435737472L)) {
                    // Each word before metadata.size - 2 yields 8 slots. On that last scanned word
                    // the inverted difference is -1, so limit is 7, its top byte is not read as a
                    // slot, and the loop stops. The final long is never scanned.
                    val limit = 8 - ((index - (localMetadata.size - 2)).inv() ushr 31)
                    for (i in 0 until limit) {
                        if ((0xFFL and metaValue) < 128L && !otherSet.contains(localElements[(index shl 3) + i])) {
                            return false
                        }
                        metaValue = metaValue shr 8
                    }

                    if (limit != 8) {
                        break
                    }
                }

                if (index == localMetadata.size - 2) {
                    break
                }

                index++
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // The sum ignores insertion order and includes size.
        var result = size
        val localElements = elements
        val localMetadata = metadata
        var index = 0

        if (localMetadata.size - 2 >= 0) {
            while (true) {
                var metaValue = localMetadata[index]
                if (!((metaValue.inv() shl 7) and metaValue and -0x7f7f7f7f7f7f7f80L == -9187201950435737472L)) {
                    val limit = 8 - ((index - (localMetadata.size - 2)).inv() ushr 31)
                    for (i in 0 until limit) {
                        if ((0xFFL and metaValue) < 128L) {
                            val element = localElements[(index shl 3) + i]
                            // An element equal to the set itself is skipped, so a set holding
                            // itself does not recurse into its own hashCode.
                            if (element != this) {
                                result += element.hashCode()
                            }
                        }
                        metaValue = metaValue shr 8
                    }

                    if (limit != 8) {
                        break
                    }
                }

                if (index == localMetadata.size - 2) {
                    break
                }

                index++
            }
        }

        return result
    }

    // Lists the elements by following the links from headIndex.
    override fun toString(): String {
        val describeString: (Any?) -> String = { element ->
            if (element === this) "(this)" else element.toString()
        }

        val result = StringBuilder().apply { append('[') }
        val localElements = elements
        val localFilling = insertionLinks
        var index = headIndex
        var count = 0

        while (true) {
            if (index != Int.MAX_VALUE) {
                // Bits 31 to 61 of a slot's link hold the next slot in insertion order, and
                // Int.MAX_VALUE there ends the walk.
                val nextLink = (localFilling[index] shr 31 and 0x7FFFFFFFL).toInt()
                val element = localElements[index]

                if (count == -1) {
                    result.append("...")
                    return result.toString()
                }

                if (count != 0) {
                    result.append(", ")
                }

                result.append(describeString(element))
                index = nextLink
                count++
            } else {
                result.append(']')
                return result.toString()
            }
        }
    }
}
