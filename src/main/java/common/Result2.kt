package common

import java.io.Serializable

/**
 * value holds either a success value or a Failure; equality and hashing use only value.
 */
data class Result2<out T>(
    val value: Any?
) : Serializable {

    override fun equals(other: Any?): Boolean = other is Result2<*> && value == other.value

    /**
     * A null value hashes to 0.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = when (value) {
        is Failure -> value.toString()
        else -> "Success($value)"
    }
    class Failure(
        val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object{
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? {
            return when (value) {
                is Result2.Failure -> value.exception
                else -> null
            }
        }
    }
}
