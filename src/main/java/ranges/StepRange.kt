package ranges

/**
 * The ints from start to endInclusive by step (empty when start is past the end), as the RTC stats
 * report takes the indices of its lists to slice.
 */
class StepRange(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    val progression: IntProgression = IntProgression.fromClosedRange(start, endInclusive, step)

    override fun iterator(): IntIterator = progression.iterator()
}
