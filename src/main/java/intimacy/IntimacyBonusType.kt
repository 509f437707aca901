package intimacy

/** The bonus an intimacy score update carries: none, beans or species. */
enum class IntimacyBonusType {
    NONE,
    BEAN,
    SPECIE
}
