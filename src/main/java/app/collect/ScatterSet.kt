/*
 * Keeps an unordered set in an open-addressed hash table. metadata holds one control byte per
 * slot, eight per long, and elements holds each slot's value at the same index. contains finds an
 * element by hashing to a group of eight slots and comparing fingerprints. equals, hashCode and
 * toString scan every scanned word of metadata and visit only slots whose byte is below 128, so
 * their order follows slot positions. Whatever fills these fields must keep size matching the full
 * slots and keep one long of metadata beyond the last group read.
 */
package app.collect

import containers.EmptyArrays

abstract class ScatterSet<E> {

    // Control bytes of the table, eight slots per long.
    @JvmField
    var metadata: LongArray = Navigator.EMPTY

    /**
     * Slot and probe indices are ANDed with this, so they wrap around the table.
     */
    @JvmField
    var capacityMask: Int = 0

    /**
     * Checked before any scan in equals and used as the starting value of hashCode.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    var elements: Array<Any?> = EmptyArrays.OBJECTS

    val isNotEmpty: Boolean
        get() = size != 0

    /**
     * The low 7 bits of the scrambled hash are the fingerprint, and the higher bits, masked, pick
     * the first slot. With capacityMask 63 and a scrambled hash of 0x2C0, the fingerprint is 0x40
     * and the probe starts at 0x2C0 ushr 7 = 5.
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
            // Reads the eight control bytes from slot index onward, taking the high bytes from the
            // next word when the group straddles two longs. The sign mask drops that word when
            // bitShift is 0. At index 6, slots 6 and 7 land in the low two bytes and slots 8 to 13
            // in the upper six, which is why metadata needs the extra long past the last group.
            val match = (tmp1 shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63) or (tmp ushr bitShift)
            val mask = 0x0101010101010101L * hash2Mask.toLong()
            val test = match xor mask
            // A byte is flagged where its control byte equals the fingerprint. A flag just above a
            // true match may be spurious, which the element comparison below settles.
            val hits = test.inv() and (test - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            var bits = hits

            while (bits != 0L) {
                val tz = java.lang.Long.numberOfTrailingZeros(bits)
                val bitIndex = (tz shr 3) + index
                // The trailing-zero count divided by 8 is the byte offset inside the group; adding
                // index and masking gives the table slot.
                val bucketIndex = bitIndex and capacityMask

                if (elements[bucketIndex] == element) {
                    // The fingerprint only narrows the candidates; element equality decides, and a
                    // match ends the search at once.
                    return bucketIndex >= 0
                }

                bits = bits and (bits - 1L)
            }

            // An empty slot in this group ends the probe.
            if ((match and (match.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }

            // Offsets grow by 8 each round and add up. From slot 2 with capacityMask 63, the
            // groups start at 10, 26, 50 and then 18.
            probeOffset += 8
            index = (index + probeOffset) and capacityMask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ScatterSet<*>) {
            return false
        }
        // With equal sizes, finding every element of this set in other is enough; two sets with
        // equal sizes and the same elements are equal whatever their slot layout.
        if (other.size != size) {
            return false
        }

        @Suppress("UNCHECKED_CAST")
        val otherSet = other as ScatterSet<Any?>
        val localElements = elements
        val localMetadata = metadata
        var index = 0

        if (localMetadata.size - 2 >= 0) {
            while (true) {
                var metaValue = localMetadata[index]
                // A word whose every byte has its top bit set and bit 0 clear has no byte below
                // 128, so it holds no element and is skipped.
                if (!((metaValue.inv() shl 7) and metaValue and -0x7f7f7f7f7f7f7f80L == -9187201950435737472L)) {
                    // Each word before metadata.size - 2 gives 8 slots. On that word the inverted
                    // difference is -1, making limit 7, so its top byte is not read and the scan
                    // stops there.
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
        // The hash is the sum of size and the element hashes.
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
                            // An element equal to the set itself is skipped, so a set that
                            // contains itself does not recurse.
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

    fun isEmpty(): Boolean {
        return size == 0
    }

    override fun toString(): String {
        val describeString: (Any?) -> String = { element ->
            if (element === this) "(this)" else element.toString()
        }

        val result = StringBuilder().apply { append('[') }
        val localElements = elements
        val localMetadata = metadata
        var index = 0
        var count = 0

        if (localMetadata.size - 2 >= 0) {
            while (true) {
                var metaValue = localMetadata[index]
                // Elements come out word by word, low byte first, so the text follows the table
                // layout rather than the order the elements were added in.
                if (!((metaValue.inv() shl 7) and metaValue and -0x7f7f7f7f7f7f7f80L == -9187201950435737472L)) {
                    val limit = 8 - ((index - (localMetadata.size - 2)).inv() ushr 31)
                    for (i in 0 until limit) {
                        if ((0xFFL and metaValue) < 128L) {
                            val element = localElements[(index shl 3) + i]
                            if (count == -1) {
                                result.append("...")
                                return result.toString()
                            }

                            if (count != 0) {
                                result.append(", ")
                            }

                            result.append(describeString(element))
                            count++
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

        result.append(']')
        return result.toString()
    }
}
