package model

/** The luck box of the anchor resources. */
class LuckBoxInfo(
    val id: Long,
    val name: String,
    val icon: String,
    val animation: String,
    val description: String,
)
