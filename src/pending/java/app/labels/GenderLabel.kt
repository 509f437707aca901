package app.labels

/** A user's gender as the user model keeps it (parcelled by name). */
enum class GenderLabel {
    None,
    Male,
    Female,
}
