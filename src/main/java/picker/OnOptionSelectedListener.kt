package picker

/** Told the option picked, by its text. */
interface OnOptionSelectedListener {
    fun onOptionSelected(option: String)
}
