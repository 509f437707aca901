package app.device2

import app.chat.floatwindow.CpuUtils
import java.io.File
import java.io.FileFilter

/** The cpu<N> folder filter (CpuUtils.cpuFileFilter), as a class the thread pools create. */
class CpuDirFilter : FileFilter {
    override fun accept(pathname: File): Boolean = CpuUtils.cpuFileFilter.accept(pathname)
}
