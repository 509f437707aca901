/*
 * Walks the keys of the owner's table by scanning control words of eight slot bytes each, inside a
 * lazy Kotlin iterator generator that suspends at each yield. Because hasNext can run the
 * generator ahead, cursor records the yielded slot and next copies it into index, which remove
 * uses to delete that slot from the table.
 */
package app.collect

internal class HashSetIterator<E>(
  private val owner: HashSetView<E>,
) : MutableIterator<E> {
  /**
   * Set to -1 after a removal, so remove before next, or twice in a row, does nothing.
   */
  private var index = -1

  /**
   * Slot of the key the generator most recently produced, possibly ahead of next().
   */
  private var cursor = -1

  private val sequence =
    iterator {
      val table: PurchaseTicketRequest<E> = owner.table

      val controlBytes = table.controlBytes
      val lastIndex = controlBytes.size - 2

      if (lastIndex < 0) return@iterator

      var group = 0

      group@ while (true) {
        var bitmask = controlBytes[group]
        // Skip groups whose slots are all empty or deleted
        if ((bitmask.inv() shl 7 and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // Equals 8, except 7 for the final group: with group 3 and lastIndex 3, inv(0) ushr 31
          // is 1.
          val slotsInGroup = 8 - (group - lastIndex).inv().ushr(31)

          repeat(slotsInGroup) {
            if ((bitmask and 0xFFL) < 128L) {
              // A byte below 128 marks a full slot; group 2, slot 5 gives index 21.
              val globalIndex = (group shl 3) + it
              cursor = globalIndex
              yield(table.keys[globalIndex] as E)
            }
            bitmask = bitmask shr 8
          }

          if (slotsInGroup != 8) break
        }
        if (group == lastIndex) break@group
        group++
      }
    }

  override fun hasNext(): Boolean = sequence.hasNext()

  override fun next(): E = sequence.next().also { index = cursor }

  override fun remove() {
    if (index != -1) {
      owner.table.removeAt(index)
      index = -1
    }
  }
}
