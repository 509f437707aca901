package app.glide2

/**
 * The share (in percent) of image enhancement reports that are sent; 0, nothing is sent, until a
 * setting gives a rate.
 */
object ReportSampling {
    @JvmField
    var rate: Int = 0
}
