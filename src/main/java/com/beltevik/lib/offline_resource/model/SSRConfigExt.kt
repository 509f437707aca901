package com.beltevik.lib.offline_resource.model

// SSRConfigKt's functions in the extension form the Kotlin callers import them by.

/** The project's stored page file name ([SSRConfigKt.getFileName]). */
fun SSRProject.getFileName(): String = SSRConfigKt.getFileName(this)

/** The config's projects with their update times ([SSRConfigKt.getUTimes]). */
fun SSRConfig.getUTimes(): String = SSRConfigKt.getUTimes(this)

/** The project's id and update time ([SSRConfigKt.getUTimes]). */
fun SSRProject.getUTimes(): String = SSRConfigKt.getUTimes(this)
