package app.jsbridge

import app.bridge3.JsCommand
import app.domain.relation.DomainRelationCache
import app.response.JsResponseFactory
import com.beltevik.lib.js_bridge.model.JsResponseBody

/**
 * The web page's getSuitableDomain call: replies with the domain that stands for the given one now
 * (DomainRelationCache.mapHost; unchanged when nothing replaces it). GUESSED: the tree shows neither
 * the command name nor the keys; the command is named after the class, the domain goes in and out
 * under "domain", as the other bridge commands name theirs. A failure replies 20001 with its message.
 */
class SuitableDomainHandler : JsCommand {

    override fun name(): String = "getSuitableDomain"

    override suspend fun execute(params: Map<String, Any?>?): JsResponseBody? {
        return try {
            val domain = params?.get("domain") as? String ?: ""
            JsResponseBody().apply {
                status = 200
                message = ""
                data = mapOf("domain" to DomainRelationCache.mapHost(domain))
            }
        } catch (e: Exception) {
            JsResponseFactory.create(20001).apply {
                message = e.message ?: ""
                data = emptyMap<String, Any>()
            }
        }
    }
}
