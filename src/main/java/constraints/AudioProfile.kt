package constraints

/** A settings set that can be switched off as a whole; [Constraints] is one. */
interface AudioProfile {
    val enabled: Boolean
}
