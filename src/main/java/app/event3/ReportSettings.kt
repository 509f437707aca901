/*
 * Holds a report percent, default 10, and an accept-all string filter.
 */
package app.event3

class ReportSettings {
    var percent = 10

    val filter: ((String) -> Boolean)? = {
        true
    }
}
