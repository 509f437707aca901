package app.liveroom

import android.net.Uri
import unnamed.LogText as ErrorText
import app.util3.AppLogger
import app.text.StringObfuscator

object BannerUrlHelper {
    /**
     * 为给定的 URL 添加或更新 banner_from 参数
     * @param url 原始 URL
     * @param bannerFrom 要添加的 banner_from 值
     * @return 包含 banner_from 参数的 URL
     */
    @JvmStatic
    fun withBannerFrom(url: String, bannerFrom: String): String {
        // Without a url there is nothing to tag. Without a bannerFrom, the url is returned
        // unchanged.
        if (url.isBlank()) return StringObfuscator.decrypt("")
        if (bannerFrom.isBlank()) return url

        return try {
            val uri = Uri.parse(url)
            // The query is cleared and rebuilt so existing parameters keep their order and
            // banner_from is replaced in place, not duplicated. For example,
            // "a?x=1&banner_from=old" with "home" gives "a?x=1&banner_from=home".
            val builder = uri.buildUpon().clearQuery()
            // 添加所有现有参数，更新 banner_from 参数
            uri.queryParameterNames.forEach { name ->
                builder.appendQueryParameter(name,
                    if (name == "banner_from") bannerFrom else uri.getQueryParameter(name))
            }
            // 如果原始 URL 中没有 banner_from 参数，添加它
            if (!uri.queryParameterNames.contains(StringObfuscator.decrypt("ban\$ner%_fr&om"))) {
                builder.appendQueryParameter(StringObfuscator.decrypt("ban\$ner%_fr&om"), bannerFrom)
            }
            builder.build().toString()
        } catch (e: Exception) {
            // On a parse failure the error is logged and the original url is returned.
            AppLogger.e(StringObfuscator.decrypt("ban\$ner%Fro&m"), ErrorText.withThrowable("Err\$or %pro&ces'sin(g U)RL:* ", StringBuilder(), e), e)
            url
        }
    }
}
