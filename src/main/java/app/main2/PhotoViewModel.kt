package app.main2

/** The photo wall view model (per-category user pages, error text, punish tips) under the name its screens use. */
typealias PhotoViewModel = UserContentBinding
