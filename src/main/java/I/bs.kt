package I

/** The failure the scroll-candidate walk throws when a semantics node has no coordinates. */
object bs {
    @JvmStatic
    fun fn(message: String): IllegalStateException = IllegalStateException(message)
}
