package com.opensource.svgaplayer

import kotlin.jvm.internal.Lambda
import app.text.AppUtils
import app.ui5.UiTaskRunnable as UiTask

class cx(v: SVGAImageView) : b5(v) {

    override fun onComplete(item: SVGAVideoEntity) {
        // Message for the completed item; built but never invoked
        class LogMessage : Lambda<String>(0), (() -> String) {
            override fun invoke(): String {
                return AppUtils.decode("onC\$omp%let&e: 'id=") + aM() + AppUtils.decode(", v\$ide%oIt&em=") + item
            }
        }
        LogMessage()

        // Attempt to queue the task on the view
        val view = b5_5.get()
        val entityVideo = item
        // The view may already be collected, and then the result is dropped.
        if (view != null) {
            // Posting makes the task run on the view's UI thread.
            view.post(UiTask(5, entityVideo, view))
        }
    }

    /**
     * No view state is changed on error.
     */
    override fun onError() {
        // Message for the error; built but never invoked
        class LogMessage : Lambda<String>(0), (() -> String) {
            override fun invoke(): String {
                return AppUtils.decode("onE\$rro%r: &id=") + aM()
            }
        }
        LogMessage()
    }
}
