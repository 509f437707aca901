package app.gartatia

/** A host of the lifecycle monitor's observers, as [Predicates] tests a group of them: whether it is active now. */
interface ActivityHost {
    val isActive: Boolean
}
