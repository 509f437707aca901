package records

/** A group of records: the group's own map-info number and its records, each with a location offset. */
class cgfRecordGroup(private val mapInfoNum: Int, private val records: List<Record>) {
    fun records(): List<Record> = records

    fun mapInfoNum(): Int = mapInfoNum

    class Record(private val locationOffset: Int) {
        fun locationOffset(): Int = locationOffset
    }
}
