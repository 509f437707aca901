package app.gartatia

import app.gartatia.SwapAware as GameType

/**
 * A wrapper for ObserverRegistration that swaps the resume/pause events.
 */
class FlippedListener(private val delegate: ObserverRegistration) : ObserverRegistration {
    // Wraps a handle and swaps its resume/pause calls.
    inner class SwappedListener(private val wrapped: ObserverHandle) : ObserverHandle, GameType {
        /**
         * Calls are crossed: resume forwards pause and pause forwards resume.
         */
        override fun resume() = wrapped.pause()

        override fun pause() = wrapped.resume()

        override fun isSwapped(): Boolean = wrapped.let { if (it is GameType) it.isSwapped() else false }

        override fun toString(): String = wrapped.toString()

        // Implement equals and hashCode based on the wrapped delegate to ensure correct
        // functioning with the registration system (e.g., removing a specific listener).
        override fun equals(other: Any?): Boolean =
            (other is SwappedListener) && wrapped == other.wrapped

        override fun hashCode(): Int = wrapped.hashCode()
    }

    override fun register(handle: ObserverHandle) = delegate.register(SwappedListener(handle))

    /**
     * A fresh wrapper still matches the registered one because equals and hashCode follow the
     * wrapped handle.
     */
    override fun unregister(handle: ObserverHandle) = delegate.unregister(SwappedListener(handle))

    override fun isEmpty(): Boolean = delegate.isEmpty()
}
