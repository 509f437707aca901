package kyg

/** The crash report's log tag, under the short name the crash toast logs by ("CrashReport" is a guess: the tree shows no value). */
object b5 {
    const val aM = "CrashReport"
}
