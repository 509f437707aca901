package picker

/** Told the day picked, as epoch milliseconds. */
interface OnDateSelectedListener {
    fun onDateSelected(time: Long)
}
