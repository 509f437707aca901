/*
 * Runs one of two background jobs, chosen by which public constructor built it, with the same six
 * generic fields holding different values in each. Mode 0 reads a JSON document from a URL, stores
 * the string under cacheKey into a shared holder, then signals the thread waiting on the given
 * lock and condition. Any other mode decodes an SVGA file from the local cache, or hands work to
 * the bs parser's cY. Failures go to bs.gh along with the callback and name. In mode 1 the lock
 * field carries the name and condition is null, so each branch's casts depend on the constructor
 * used.
 */
package app.svga

import android.util.Log
import app.logging.LogSwitch
import unnamed.LogText as MessageBuilder
import app.svg.SvgaCache
import app.text.StringDecoder
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.bs
import com.opensource.svgaplayer.gh
import com.opensource.svgaplayer.proto.MovieEntity
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Private, so mode can only be set by the two typed constructors, which keeps each field's runtime
 * type consistent with the branch run() takes.
 */
class SvgaLoadTask private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val cacheKey: String,
    @JvmField val callback: Any?,
    @JvmField val lock: Any?,
    @JvmField val condition: Any?
) : Runnable {

    constructor(url: URL, outResult: Ref.ObjectRef<String?>, key: String, lock: ReentrantLock, condition: Condition) :
        this(0, url, key, outResult, lock, condition)

    constructor(callback: bs.cx, parser: bs, cacheKey: String, name: String) :
        this(1, parser, cacheKey, callback, name, null)

    override fun run() {
        // mode 0 reads a value from a remote JSON document, any other mode decodes a cached SVGA file
        if (mode == 0) {
            fetchRemoteValue()
        } else {
            loadSvga()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchRemoteValue() {
        val url = target as URL
        val outResult = callback as Ref.ObjectRef<String?>
        val lock = this.lock as ReentrantLock
        val condition = this.condition as Condition

        // openConnection does not connect yet. getInputStream performs the request and throws for
        // error statuses such as 404, which lands in the catch.
        val conn = url.openConnection() as HttpURLConnection
        try {
            val stream = conn.getInputStream()
            val content = stream.bufferedReader(Charsets.UTF_8).readText()
            conn.getInputStream().close()
            val json = JSONObject(content)
            // optString returns an empty string when the key is absent, so the caller sees empty
            // rather than null for a document lacking the key.
            outResult.element = json.optString(cacheKey)
        } catch (e: Exception) {
            // The error is only logged at debug level under SignatureKeys' class name, and
            // outResult is left unset.
            Log.d(SignatureKeys::class.java.getName(), e.message ?: StringDecoder.decode("Err\$or %get&tin'g p(ubl)ic *key"))
        } finally {
            // This runs after both the success and the exception paths inside the try, so the
            // waiting caller is woken either way instead of waiting out the full timeout.
            conn.disconnect()
            // signal() requires holding the lock. Taking it here also blocks until the submitting
            // thread has released it by entering await().
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }

    private fun loadSvga() {
        val parser = target as bs
        val callback = this.callback as bs.cx
        val name = this.lock as String

        // With the DEFAULT cache type, no file is read here. The same key, callback and name go
        // straight to parser.cY, and no log lines are written.
        if (SvgaCache.cacheType == SvgaCache.CacheType.DEFAULT) {
            parser.cY(cacheKey, callback, name)
            return
        }
        try {
            if (LogSwitch.enabled) {
                Log.i(
                    StringDecoder.decode("SVG\$APa%rse&r"),
                    StringDecoder.decode("===\$===%===&==='===(= d)eco*de ") + name +
                        StringDecoder.decode(" fr\$om %svg&a c'ach(el )fil*e t+o e,nti-ty .===/===0===1===2===3=")
                )
            }
            // use closes the stream whether decoding succeeds or throws. A missing cache file
            // throws FileNotFoundException, which is caught below and passed to bs.gh.
            FileInputStream(SvgaCache.cacheFile(cacheKey)).use { input ->
                val proto = bs.eG(input)
                // Three checks decide the outcome. A null from bs.eG reports an exception, a true
                // from bs.bz falls back to parser.cY, and a null from bs.bs reports an exception;
                // only a non-null result builds an entity.
                if (proto == null) {
                    val ex = Exception(StringDecoder.decode("rea\$dAs%Byt&es('inp(utS)tre*am)+ ca,use- ex.cep/tio0n"))
                    bs.gh(ex, callback, name)
                } else if (bs.bz(proto)) {
                    parser.cY(cacheKey, callback, name)
                } else {
                    if (LogSwitch.enabled) {
                        Log.i(StringDecoder.decode("SVG\$APa%rse&r"), StringDecoder.decode("inf\$lat%e s&tar't"))
                    }
                    val decompressed = bs.bs(proto)
                    if (decompressed == null) {
                        val ex2 = Exception(StringDecoder.decode("inf\$lat%e(b&yte's) (cau)se *exc+ept,ion"))
                        bs.gh(ex2, callback, name)
                    } else {
                        if (LogSwitch.enabled) {
                            Log.i(StringDecoder.decode("SVG\$APa%rse&r"), StringDecoder.decode("inf\$lat%e c&omp'let(e"))
                        }
                        val parseComplete = bs.a7(callback)
                        // The decompressed bytes are decoded as a MovieEntity protobuf, and the
                        // entity's File is built directly from cacheKey.
                        val movieEntity = MovieEntity.ADAPTER.decode(decompressed)
                        val entity = SVGAVideoEntity(movieEntity, File(cacheKey), parseComplete.b5_5, parseComplete.n)
                        if (LogSwitch.enabled) {
                            Log.i(
                                StringDecoder.decode("SVG\$APa%rse&r"),
                                StringDecoder.decode("SVG\$AVi%deo&Ent'ity( pr)epa*re +sta,rt")
                            )
                        }
                        // Control passes to entity.jz with a new gh that holds the parser, entity,
                        // callback and name.
                        entity.jz(gh(parser, entity, callback, name))
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from reading or decoding, including MovieEntity decoding, is passed to
            // bs.gh with the callback and name instead of being rethrown.
            bs.gh(e, callback, name)
        } finally {
            // When logging is enabled, the closing line is written after success, a reported
            // failure, or the parser.cY fallback inside the try.
            if (LogSwitch.enabled) {
                Log.i(
                    StringDecoder.decode("SVG\$APa%rse&r"),
                    MessageBuilder.build(
                        "===\$===%===&==='===(= d)eco*de ",
                        StringBuilder(),
                        name,
                        " fr\$om %svg&a c'ach(el )fil*e t+o e,nti-ty .end/ ==0===1===2===3===4=="
                    )
                )
            }
        }
    }
}
