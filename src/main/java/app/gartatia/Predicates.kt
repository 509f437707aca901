/*
 * Predicates over ActivityHost collections based on isActive; for an empty collection anyActive is
 * false, while allActive and noneActive are true.
 */
package app.gartatia

public object Predicates {
    public val anyActive: (Collection<ActivityHost>) -> Boolean = { ls -> ls.any { it.isActive } }
    public val allActive: (Collection<ActivityHost>) -> Boolean = { ls -> ls.all { it.isActive } }
    public val noneActive: (Collection<ActivityHost>) -> Boolean = { ls -> ls.none { it.isActive } }
}
