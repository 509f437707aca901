package gift

/**
 * How a gift is given, sent as the batch give request's give_method ([key]). The senders in the
 * tree give only [Normal]. The wire value shows nowhere in the tree: the constant's name in lower
 * case is a guess.
 */
enum class SendMethod {
    Normal;

    fun key(): String = name.lowercase()
}
