package common

import java.io.Serializable

/**
 * Represents a triad of values
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * Triple does not implement [Comparable].
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @param C type of the third value.
 * @property first First value.
 * @property second Second value.
 * @property third Third value.
 */
public data class Triple<out A, out B, out C>(
    /** Returns the first element. */
    public val first: A,
    /** Returns the second element. */
    public val second: B,
    /** Returns the third element. */
    public val third: C
) : Serializable {
    /**
     * Returns string representation of the [Triple] including its [first], [second] and [third] values.
     */
    public override fun toString(): String = "($first, ${second}, ${third})"
}
