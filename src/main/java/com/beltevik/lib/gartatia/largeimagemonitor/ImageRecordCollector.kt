package com.beltevik.lib.gartatia.largeimagemonitor

import app.dispatch2.TaskRunnable

/**
 * Drops the records of collected image views from [manager]: TaskRunnable's reference-queue loop
 * (its kind past the other cases), run on the manager's daemon thread.
 */
class ImageRecordCollector(manager: ImageViewRecordManager) :
    Runnable by TaskRunnable(manager, COLLECT) {
    companion object {
        const val COLLECT = 5
    }
}
