package app.offline.sync

import com.beltevik.lib.offline_resource.model.SSRConfigKt
import com.beltevik.lib.offline_resource.model.SSRProject

/** The project's stored page file name (SSRConfigKt.getFileName), as the SSR download reads it. */
internal val SSRProject.fileName: String get() = SSRConfigKt.getFileName(this)

/** The project's id and update time (SSRConfigKt.getUTimes), as the SSR download logs it. */
internal val SSRProject.uTimes: String get() = SSRConfigKt.getUTimes(this)
