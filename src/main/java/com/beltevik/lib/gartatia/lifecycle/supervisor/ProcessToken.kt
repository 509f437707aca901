package com.beltevik.lib.gartatia.lifecycle.supervisor

/**
 * One owner whose foreground/background state the supervisor follows: its id and name (for the
 * log), its kind (only one kind is queued) and whether it is in the background now.
 */
interface ProcessToken {
    fun id(): Int

    fun name(): String

    fun kind(): String

    fun isBackground(): Boolean
}
