/*
 * Runs network requests for the page and answers with a result map whose code entry is 20001 for
 * bad or missing input and 20002 for a thrown error. execute suspends on a continuation and does
 * the work on an IO coroutine. A non-zero isOld value sends the call through an ApiService, and
 * its RequestCallback2 resumes the caller. Zero builds an RPC call to the Launcher implementation
 * found through AppJoint, whose cb resumes the caller. A path that never resumed the continuation
 * would leave the page's call suspended.
 */
package app.jsbridge3

import android.util.Base64
import com.beltevik.lib.appjoint.AppJoint
import app.game4.Logger
import app.http.ApiService
import app.http.ServiceRegistry
import app.network8.CacheMode
import app.network8.DataFormat
import app.startup2.Launcher
import unnamed.LogPacketHelper
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.jsbridge3.Scoped as ExecuteOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.UnsupportedEncodingException
import java.net.URL

/**
 * 处理页面发起的网络请求，支持传统 http 请求与 RPC 请求
 */
@ExecuteOn(UserContentBinding.MAIN)
class NetworkRequestHandler : JsCommand {

    val tag = NetworkRequestHandler::class.java.simpleName

    override suspend fun execute(params: Map<*,*>?): Map<*,*> {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", params))
        val url = params?.get(StringDecoder.AppUtils.decrypt("url")) as String? ?: StringDecoder.AppUtils.decrypt("")
        // A request starts when url is not blank or a persistentUrl string is given. Otherwise
        // execute falls through to the 20001 map at the end without starting anything.
        if (!url.isBlank() || !(params?.get(StringDecoder.AppUtils.decrypt("per\$sis%ten&tUr'l")) as? String).isNullOrEmpty()) {
            // execute pauses here until a path below calls resumeWith. The launched scope is a new
            // one rather than a child, so cancelling the caller does not stop the IO work.
            return suspendCancellableCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    // runCatching turns any throw in either branch into the 20002 result below.
                    // Examples are a malformed URL, an unchecked cast of param, invalid Base64
                    // parameters or a missing Launcher. Failures delivered through the request
                    // callbacks are handled there instead.
                    runCatching {
                        // 非 0 时为传统 http 请求，否则为 RPC 请求
                        val isOld = when (val value = params?.get(StringDecoder.AppUtils.decrypt("isO\$ld"))) {
                            is Long -> value
                            is Int -> value.toLong()
                            is String -> value.toLongOrNull() ?: 1L
                            else -> 1L
                        }
                        // isOld may arrive as a Long, an Int or a numeric string. Anything else,
                        // or a string such as "abc", counts as 1 and picks http. Only a value that
                        // parses to exactly 0, such as 0 or "0", picks RPC.
                        if (isOld != 0L) {
                            // 传统网络请求,判定请求方为 http 服务
                            // 解析出 URL 地址
                            val data = params?.get(StringDecoder.AppUtils.decrypt("par\$am"))
                            // 请求的 Base 地址
                            val uri = URL(url)
                            // <scheme>://<host>:<port>
                            val baseUri = "${uri.protocol}${StringDecoder.AppUtils.decrypt("://")}${uri.host}${if (uri.port > 0) ":${uri.port}" else StringDecoder.AppUtils.decrypt("")}"
                            // 请求相对地址
                            val relativeUrl = uri.path+ if(uri.query.isNullOrEmpty()) StringDecoder.AppUtils.decrypt("") else  "?${uri.query}"
                            // Service 服务
                            val service = ServiceRegistry.getService<ApiService>(baseUri)
                            service.loadData(relativeUrl, data as MutableMap<String, String>?).enqueue(RequestCallback2(continuation, this@NetworkRequestHandler))
                        } else {
                            // 解析 RPC 请求参数
                            val parameters = params?.get(StringDecoder.AppUtils.decrypt("par\$am")) as? String ?: StringDecoder.AppUtils.decrypt("")
                            val serviceName = params?.get(StringDecoder.AppUtils.decrypt("ser\$vic%e")) as? String ?: StringDecoder.AppUtils.decrypt("")
                            val methodName = params?.get(StringDecoder.AppUtils.decrypt("met\$hod")) as? String ?: StringDecoder.AppUtils.decrypt("")
                            // reason and rpcType each accept a Number or a numeric string. A
                            // missing or unparseable value gives reason 1 and cache mode 0.
                            val reasonValue = params?.get(StringDecoder.AppUtils.decrypt("rea\$son")).let { (it as? Number)?.toLong() ?: (it as? String)?.toLongOrNull() }
                            val reason = reasonValue?.toInt() ?: 1
                            val cacheModeValue = params?.get(StringDecoder.AppUtils.decrypt("rpc\$Typ%e")).let { (it as? Number)?.toLong() ?: (it as? String)?.toLongOrNull() }
                            val cacheMode = cacheModeValue?.toInt() ?: 0
                            val persistentUrl = params?.get(StringDecoder.AppUtils.decrypt("per\$sis%ten&tUr'l")) as? String ?: StringDecoder.AppUtils.decrypt("")
                            // Checks run in this order, and the first failure resumes with a 20001
                            // map naming the offending key. The order is: mode outside 0..3, url
                            // missing for modes 0, 2 and 3, persistentUrl missing for modes 1, 2
                            // and 3, then service, then method. So mode 2 needs both addresses,
                            // while mode 1 works with persistentUrl alone.
                            if (cacheMode !in 0..3) {
                                // 参数错误
                                continuation.resumeWith(Result.success(mapOf(
                                    Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
                                    Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                    Pair(StringDecoder.AppUtils.decrypt("msg"), StringDecoder.AppUtils.decrypt("Ill\$ega%l p&ara'met(er )\"") + StringDecoder.AppUtils.decrypt("rpc\$Typ%e") + StringDecoder.AppUtils.decrypt("\".")),
                                )))
                                // Each return@launch ends the coroutine right after resuming, so
                                // no request is made and the continuation is resumed only once.
                                return@launch
                            }else if(url.isEmpty() &&  (cacheMode == 0 || cacheMode == 2 || cacheMode == 3)){
                                // 参数错误
                                continuation.resumeWith(Result.success(mapOf(
                                    Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
                                    Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                    Pair(StringDecoder.AppUtils.decrypt("msg"), StringDecoder.AppUtils.decrypt("Ill\$ega%l p&ara'met(er )\"") + StringDecoder.AppUtils.decrypt("url") + StringDecoder.AppUtils.decrypt("\".")),
                                )))
                                return@launch
                            }else if(persistentUrl.isEmpty() &&  (cacheMode == 1 || cacheMode == 2 || cacheMode == 3)){
                                // 参数错误
                                continuation.resumeWith(Result.success(mapOf(
                                    Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
                                    Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                    Pair(StringDecoder.AppUtils.decrypt("msg"), StringDecoder.AppUtils.decrypt("Ill\$ega%l p&ara'met(er )\"") + StringDecoder.AppUtils.decrypt("per\$sis%ten&tUr'l") + StringDecoder.AppUtils.decrypt("\".")),
                                )))
                                return@launch
                            }else if(serviceName.isEmpty()){
                                // 参数错误
                                continuation.resumeWith(Result.success(mapOf(
                                    Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
                                    Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                    Pair(StringDecoder.AppUtils.decrypt("msg"), StringDecoder.AppUtils.decrypt("Mis\$sin%g p&ara'met(er )\"") + StringDecoder.AppUtils.decrypt("ser\$vic%e") + StringDecoder.AppUtils.decrypt("\".")),
                                )))
                                return@launch
                            }else if(methodName.isEmpty()){
                                // 参数错误
                                continuation.resumeWith(Result.success(mapOf(
                                    Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
                                    Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                    Pair(StringDecoder.AppUtils.decrypt("msg"), StringDecoder.AppUtils.decrypt("Mis\$sin%g p&ara'met(er )\"") + StringDecoder.AppUtils.decrypt("met\$hod") + StringDecoder.AppUtils.decrypt("\".")),
                                )))
                                return@launch
                            }
                            // 判定 Default 配置接口服务存在
                            val implName = StringDecoder.AppUtils.decrypt("__a\$pp_%joi&nt_'def(aul)t")
                            // The lookup order is the AppJoint cache first, then the router table.
                            // The router's class is instantiated through its no-argument
                            // constructor. Any throw along the way is printed and treated as no
                            // implementation.
                            val launcher: Launcher? = try {
                                val appJoint = AppJoint.Holder.INSTANCE
                                // 先从缓存中取实现，没有时按路由表创建实例并放入缓存
                                var impl = appJoint.cache()?.get(Launcher::class.java, implName) as? Launcher
                                if (impl == null) {
                                    val implClass = appJoint.routers().get(Launcher::class.java, implName) as Class<*>?
                                    impl = implClass?.newInstance() as? Launcher
                                    if (impl != null) {
                                        // An instance is cached only once it has been created, so
                                        // a failed creation is tried again on the next request.
                                        appJoint.cache()?.put(Launcher::class.java, implName, impl)
                                    }
                                }
                                impl
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                            // A missing implementation is thrown inside runCatching, so the page
                            // receives the 20002 map carrying this message.
                            if (launcher == null) {
                                throw IllegalStateException(StringDecoder.AppUtils.decrypt("Nee\$d i%mpl& ") + Launcher::class.java.simpleName + StringDecoder.AppUtils.decrypt(" in\$ter%fac&e"))
                            }
                            // 使用默认配置服务请求，结果通过 cb 回调返回
                            launcher.request(
                                url = if(url.isEmpty()) null else url,
                                persistentUrl = if(persistentUrl.isEmpty()) null else persistentUrl,
                                cacheMode =  if (cacheMode == 1){
                                    // Mode numbers map as 1 to PERSISTENT, 2 to
                                    // PERSISTENT_PRECEDE, 3 to INCONSTANT_PRECEDE and 0 to
                                    // INCONSTANT. Empty addresses are passed as null, and the
                                    // parameters string is Base64-decoded before the call, so
                                    // invalid input ends in the 20002 path.
                                    CacheMode.PERSISTENT
                                } else if(cacheMode == 2){
                                    CacheMode.PERSISTENT_PRECEDE
                                } else if(cacheMode == 3){
                                    CacheMode.INCONSTANT_PRECEDE
                                }else{
                                    CacheMode.INCONSTANT
                                },
                                serviceName = serviceName,
                                methodName = methodName,
                                reason = reason,
                                parameters = Base64.decode(parameters,  Base64.NO_WRAP),
                                dataFormat = DataFormat.PROTOBUF,
                                cb = {response->
                                    val responseMap = mapOf(
                                        Pair(StringDecoder.AppUtils.decrypt("net\$Cod%e"), response.statusCode),
                                        Pair(StringDecoder.AppUtils.decrypt("net\$Mes%sag&e"), response.statusMessage),
                                        Pair(StringDecoder.AppUtils.decrypt("cod\$e"), response.errorCode),
                                        Pair(StringDecoder.AppUtils.decrypt("mes\$sag%e"), response.errorMessage),
                                        Pair(StringDecoder.AppUtils.decrypt("toa\$st"), response.headers),
                                        Pair(StringDecoder.AppUtils.decrypt("bod\$y"), try { response.body?.let { Base64.encode(it,  Base64.NO_WRAP).toString(
                                            Charsets.UTF_8) } ?: StringDecoder.AppUtils.decrypt("") } catch (e: UnsupportedEncodingException) {
                                            // The body bytes are Base64-encoded without line
                                            // breaks so the page receives text. This response map
                                            // is nested under the data key of the outer result,
                                            // while the error code and message are also copied to
                                            // its top level.
                                            e.printStackTrace(); StringDecoder.AppUtils.decrypt("")
                                        }),
                                        Pair(StringDecoder.AppUtils.decrypt("ser\$ver%Tim&e"), response.serverTime),
                                    )
                                    val resultMap = mapOf(
                                        Pair(StringDecoder.AppUtils.decrypt("cod\$e"), response.errorCode),
                                        Pair(StringDecoder.AppUtils.decrypt("msg"), response.errorMessage),
                                        Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"), System.currentTimeMillis()),
                                        Pair(StringDecoder.AppUtils.decrypt("dat\$a"), responseMap),
                                    )
                                    continuation.resumeWith(Result.success(resultMap))
                                }
                            )
                        }
                    }.exceptionOrNull()?.let { e ->
                        val resultMap = mapOf(
                            Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20002),
                            Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"),System.currentTimeMillis()),
                            Pair(StringDecoder.AppUtils.decrypt("msg"),e.message),
                        )
                        // The caller is resumed first with the exception message under code 20002,
                        // and the same map is then logged as a warning.
                        continuation.resumeWith(Result.success(resultMap))
                        Logger.instance.w(tag,"43c47357f$resultMap")
                    }
                }
            }
        }
        // This is reached only when neither url nor a persistentUrl string was given. No coroutine
        // starts, and this 20001 map is returned at once.
        val resultMap = mapOf(
            Pair(StringDecoder.AppUtils.decrypt("cod\$e"), 20001),
            Pair(StringDecoder.AppUtils.decrypt("tim\$est%amp"),System.currentTimeMillis()),
            Pair(StringDecoder.AppUtils.decrypt("msg"),StringDecoder.AppUtils.decrypt("")),
        )
        Logger.instance.w(tag,"43c47357f$resultMap")
        return resultMap
    }

    override fun name(): String = StringDecoder.AppUtils.decrypt("net\$wor%kRe&que'st")
}
