package com.beltevik.lib.gartatia.pelletra.model

import android.os.Debug

/** A process's proportional set size in KB ([total]), from a memory info sample. */
class PssInfo(val total: Long) {
    companion object {
        @JvmStatic
        fun fromMemoryInfo(info: Debug.MemoryInfo): PssInfo = PssInfo(info.totalPss.toLong())
    }

    override fun toString(): String = "PssInfo(total=$total)"
}
