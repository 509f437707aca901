package com.beltevik.lib.gartatia.pelletra.model

/** Status of the memory monitor (pelletra) module; [moduleTag] is the tag its log lines use. */
object StatusInfo {
    private const val MODULE_TAG = "GE#PelleTra"

    @JvmStatic
    fun moduleTag(): String = MODULE_TAG
}
