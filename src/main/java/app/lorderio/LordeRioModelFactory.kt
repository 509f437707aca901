/*
 * Factory function that builds a new PagedMessageSource on each call, pairing its tag with the
 * view model's loadState.
 */
package app.lorderio

class LordeRioModelFactory(private val tag: String, private val source: StateViewModel) :
    () -> PagedMessageSource
{
    override operator fun invoke(): PagedMessageSource {
        return PagedMessageSource(tag, source.loadState)
    }
}
