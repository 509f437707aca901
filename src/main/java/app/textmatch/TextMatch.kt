package app.textmatch

/** True when this text holds [other]; a null text holds nothing. */
fun CharSequence?.containsText(other: CharSequence, ignoreCase: Boolean): Boolean =
    this != null && this.contains(other, ignoreCase)
