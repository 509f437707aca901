package app.widget

/**
 * Predicate that tests whether an element is contained in another collection.
 */
internal class ContainsPredicate(val c: Collection<*>) : (Any?) -> Boolean {
    /**
     * Membership follows the collection's own rules, such as hashing for a set.
     */
    override fun invoke(element: Any?): Boolean = element in c
}
