/*
 * Handles an Intent as a common push when its pushDataAction or its notificationType extra equals
 * "common_push". In that case it removes the action extra, passes the deep-link extra to
 * DeepLinkNavigator.navigate, and then removes the deep-link extra too. Every call logs the
 * outcome and returns an ActionResult carrying the handled flag.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.text.StringDecoder
import app.util3.AppLogger
import col.ActionResult
import intentaction.AfterCallAction
import upload.DeeplinkRouter as DeepLinkNavigator

/**
 * 通用推送处理器
 * 处理推送数据动作或通知类型为 "common_push" 的场景
 */
class CommonPushHandler : AfterCallAction {
    override suspend fun handle(
        activity: AppCompatActivity,
        intent: Intent,
        isColdStart: Boolean
    ): ActionResult {
        // 检查推送数据动作是否为 "common_push"
        // 同时检查通知类型是否为 "common_push"
        val pushDataAction = intent.getStringExtra(StringDecoder.stripNoiseChars("pus\$h_d%ata&_ac'tio(n"))
        val notificationType = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
        // Either extra alone is enough. A missing extra reads as null, which never equals the
        // string.
        val isCommonPush = pushDataAction == "common_push"
                || notificationType == "common_push"

        var handled = false
        if (isCommonPush) {
            // 清除Intent中的推送数据动作
            intent.removeExtra(StringDecoder.stripNoiseChars("pus\$h_d%ata&_ac'tio(n"))

            // 获取深链接导航参数
            val deepLink = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%nav&iga'te_(dee)pli*nk"))
            // deepLink is null when its extra is absent, and it is passed on unchecked. It is read
            // before it is removed, so the navigator still receives the value.
            DeepLinkNavigator.navigate(activity, deepLink)

            // 清除导航参数
            intent.removeExtra(StringDecoder.stripNoiseChars("ext\$ra_%nav&iga'te_(dee)pli*nk"))
            // The notificationType extra is kept, so a later check of this Intent can still see
            // it.
            handled = true
        }

        AppLogger.d(
            StringDecoder.stripNoiseChars("Com\$mon%Pus&hNo'tif(ica)tio*nIn+ten,t"),
            StringDecoder.stripNoiseChars("int\$erc%ept& ") + handled
        )

        return ActionResult(StringDecoder.stripNoiseChars("com\$mon"), handled)
    }
}
