/*
 * Handles the response to one feature submit. On success it decodes and stores the response and
 * passes its options to the submitter's listener. On failure it schedules another
 * FeatureSubmitRunnable while retries remain, and in both cases it then logs the result through
 * FeatureSubmitter. Any exception along the way is turned into a failure event and a Logger error.
 */
package app.audit

import app.api.UrlRequestFactory
import app.camera.impl.FieldAppender
import app.config.options.ConfigOptions
import app.main.FeatureSubmitRunnable
import app.network8.Response2
import app.text.AppUtils
import app.text.MessageFormatter
import app.thread.ThreadUtil
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.comm.api.platform.activation.SubmitFeaturesReq
import com.beltevik.lib.comm.api.platform.activation.SubmitFeaturesRsp

/**
 * Implements the function type (Response2) -> Unit, so an instance can be passed anywhere a
 * response callback lambda is expected.
 */
class SubmitCallback(
    val startTime: Long,
    val submitter: FeatureSubmitter,
    val type: Int,
    val request: SubmitFeaturesReq
) : (Response2) -> Unit {
    override fun invoke(result: Response2) {
        try {
            val consumedTime = System.currentTimeMillis() - startTime // 计算耗时时间
            if (result.isSuccess) {
                // A success with no body still yields a default SubmitFeaturesRsp, so listeners
                // and the result log always get a response object.
                val response1 = result.body?.let { SubmitFeaturesRsp.ADAPTER.decode(it) } ?: run {
                    SubmitFeaturesRsp()
                }
                submitter.response = response1
                submitter.listener?.let {
                    it.onConfigChanged(ConfigOptions(response1.auditToggle,
                        submitter.response?.isFirstPub ?: false,
                        submitter.response?.isIntranet ?: false,
                        submitter.response?.attrs))
                }
            } else {
                // With a count of 3, retries are scheduled while retryCount is 0, 1 and 2, and the
                // fourth failure schedules none.
                if (submitter.retryCount < submitter.retryPolicy!!.count) {
                    ThreadUtil.execute(FeatureSubmitRunnable(submitter, type))
                    // Raised before the result is logged, so the first failure's event already
                    // shows retryCount 1.
                    submitter.retryCount++
                }
            }
            FeatureSubmitter.logSubmitResult(submitter, result.isSuccess, type, request, submitter.response, consumedTime, result)
        } catch (e: Exception) {
            // Reached when decoding, the listener or the retry step throws. This event carries
            // only the type, retryCount, result "0" and the exception message, with no client
            // info.
            val accurateTrackPoint =
                AppUtils.stripNoiseChars("fl_\$aud%it_&res'ult")
            val urlRequestFactory = AppJoint.instance.find(UrlRequestFactory::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format(
                        "Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e"
                    ).toString()
                )
            val accurateTrackEvent = urlRequestFactory.createRequest(accurateTrackPoint)

            accurateTrackEvent.request(AppUtils.stripNoiseChars("typ\$e"), "" + type)
            accurateTrackEvent.request(
                AppUtils.stripNoiseChars("ret\$ry_%cou&nt"), "" + submitter.retryCount
            )
            accurateTrackEvent.request(AppUtils.stripNoiseChars("res\$ult"), AppUtils.stripNoiseChars("0"))
            accurateTrackEvent.request(AppUtils.stripNoiseChars("err\$or_%mes&sag'e"),
                "" + e.message)
            accurateTrackEvent.attempt = 1
            accurateTrackEvent.reset()
            // 上报错误
            val reporter = submitter.reporterLazy.value
            // The exception is also passed to the reporter together with a message built from a
            // fixed prefix and the exception.
            reporter.error(AppUtils.stripNoiseChars("Aud\$itM%ana&ger"),
                FieldAppender.appendMessage("rea\$lRe%que&st,' ne(tRe)que*st +err,or:",
                    StringBuilder(),
                    e),
                e)
        }
    }
}
