package org.acra.builder

/**
 * Stand-in for the crash reporter's (ACRA fork) report request: the kind of report being built
 * (the fork's collectors keep ANR reports, type 3, apart from the others).
 */
class ReportBuilder(val type: Int = 0)
