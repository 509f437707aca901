/*
 * Presents the table as a MutableSet. Single-element calls and clear go straight to the table,
 * iteration uses HashSetIterator, and the bulk methods report a change by comparing the table's
 * size before and after.
 */
package app.collect

/** Mutable set view over a [PurchaseTicketRequest]. */
internal class HashSetView<E>(
  val table: PurchaseTicketRequest<E>,
) : InitiateResponse<E>(table), MutableSet<E> {
  override fun add(element: E): Boolean = table.add(element)

  /**
   * Keys already present leave the size unchanged, so adding only such keys returns false.
   */
  override fun addAll(elements: Collection<E>): Boolean {
    val previousSize = table.size
    for (k in elements) {
      table.put(k)
    }
    return previousSize != table.size
  }

  override fun clear() = table.clear()

  override fun iterator(): MutableIterator<E> = HashSetIterator(this)

  override fun remove(element: E): Boolean = table.remove(element)

  override fun removeAll(elements: Collection<E>): Boolean {
    val previousSize = table.size
    for (k in elements) {
      table.discard(k)
    }
    return previousSize != table.size
  }

  /**
   * Walks the groups in place the same way HashSetIterator does and removes each filled slot whose
   * key is not in elements. The group's control Long was read before any removal, so removing the
   * current slot does not disturb the rest of that group's scan.
   */
  override fun retainAll(elements: Collection<E>): Boolean {
    val keys = table.keys
    val previousSize = table.size
    val controlBytes = table.controlBytes
    val lastIndex = controlBytes.size - 2

    if (lastIndex >= 0) {
      var group = 0
      while (true) {
        var bitmask = controlBytes[group]
        // Skip groups whose slots are all empty or deleted
        if ((bitmask.inv() shl 7 and bitmask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          val slotsInGroup = 8 - (group - lastIndex).inv().ushr(31)
          for (slot in 0 until slotsInGroup) {
            if ((bitmask and 0xFFL) < 128L) {
              val index = (group shl 3) + slot
              if (keys[index] !in elements) {
                table.removeAt(index)
              }
            }
            bitmask = bitmask shr 8
          }
          if (slotsInGroup != 8) break
        }
        if (group == lastIndex) break
        group++
      }
    }

    return previousSize != table.size
  }
}
