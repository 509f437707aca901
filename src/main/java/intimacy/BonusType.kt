package intimacy

/** The bonus an intimacy level gives: none, beans or a specie. */
enum class BonusType {
    NONE,
    BEAN,
    SPECIE,
}
