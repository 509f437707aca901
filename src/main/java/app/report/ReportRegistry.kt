package app.report

import org.acra.reporter.SignalAnrTracer

/**
 * Pairs a trace file with a long message per crash id. The callback runs once, from whichever
 * submission completes the pair.
 */
class ReportRegistry {

    class ReportState {
        var traceFilePath: String? = null
        var longMsgFilePath: String? = null
        var reported: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReportState) return false

            if (traceFilePath != other.traceFilePath) return false
            if (longMsgFilePath != other.longMsgFilePath) return false
            if (reported != other.reported) return false

            return true
        }

        override fun hashCode(): Int {
            var result = traceFilePath?.hashCode() ?: 0
            result = 31 * result + (longMsgFilePath?.hashCode() ?: 0)
            result = 31 * result + (if (reported) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ReportState(traceFilePath=$traceFilePath, " +
                "longMsgFilePath=$longMsgFilePath, reported=$reported)"
        }
    }

    companion object {

        @JvmField
        val lock = Any()

        @JvmField
        val reportStates = LinkedHashMap<String, ReportState>()

        @JvmStatic
        fun submitTraceFile(crashId: String, filePath: String?, reportCallback: () -> Unit) {
            // Both submit methods use the same lock, so they see and update a single state per
            // crash id.
            synchronized(lock) {
                val state = reportStates[crashId] ?: {
                    val newState = ReportState()
                    reportStates[crashId] = newState
                    newState
                }()
                state.traceFilePath = filePath
                // A null path never completes the pair. After reporting, the entry is removed, so
                // a later submission for the same id starts a new entry.
                if (!state.reported && filePath != null && state.longMsgFilePath != null) {
                    state.reported = true
                    // The callback runs while the lock is held.
                    reportCallback.invoke()
                    reportStates.remove(crashId)
                }
            }
        }

        @JvmStatic
        fun submitLongMessage(crashId: String, filePath: String, reportCallback: () -> Unit) {
            synchronized(lock) {
                val state = reportStates[crashId] ?: {
                    val newState = ReportState()
                    reportStates[crashId] = newState
                    newState
                }()
                state.longMsgFilePath = filePath
                // filePath is non-null by type here, so only the trace path needs checking.
                if (!state.reported && state.traceFilePath != null) {
                    state.reported = true
                    reportCallback.invoke()
                    reportStates.remove(crashId)
                }
            }
        }
    }
}
