/*
 * A process-wide logger facade whose log calls all delegate to an app.api.Logger implementation,
 * resolved once, lazily, through AppJoint. Resolution first asks joint.a7() for an instance
 * registered under a fixed name. Failing that, it gets a class from joint.bs(), instantiates it
 * reflectively and hands the new instance back through a7()'s n. If nothing resolves, the first
 * log call throws IllegalStateException.
 */
package app.game4

import app.text.MessageFormatter
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

class Logger : app.api.Logger {
    companion object{
        @JvmField val instance = Logger()

        /** [instance] under the name the JS bridge commands (app.jsbridge3) log through. */
        @JvmField val INSTANCE = instance

        // Resolves the registered logger implementation through AppJoint, caching a newly created one
        @get:JvmName("loggerValue") private val logger: app.api.Logger by lazy {
            val name = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
            var impl: app.api.Logger? = null
            try {
                val joint = AppJoint.cx.b5
                val cached = joint.a7()?.b5(app.api.Logger::class.java, name)
                var found = cached as? app.api.Logger
                // The fallback runs when the first lookup returns null or a non-Logger object;
                // newInstance needs a public no-argument constructor.
                if (found == null) {
                    val implClass = joint.bs().b5(app.api.Logger::class.java, name) as Class<*>?
                    found = implClass?.newInstance() as? app.api.Logger
                    if (found != null) {
                        joint.a7()?.n(app.api.Logger::class.java, name, found)
                    }
                }
                impl = found
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Kotlin's lazy does not store a thrown exception, so a failed resolution is attempted
            // again on the next access.
            if (impl == null) {
                throw IllegalStateException(
                    MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), app.api.Logger::class.java, " in\$ter%fac&e").toString()
                )
            }
            impl
        }

        /**
         * Returns the resolved implementation itself, triggering resolution if no log call has run
         * yet.
         */
        fun getLogger()=logger
    }

    override fun d(tag: String, message: String) {
        logger.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        logger.e(tag, message)
    }

    /** [i] under the name the native call router (app.jsbridge4) logs by. */
    fun info(tag: String, message: String) = i(tag, message)

    override fun i(tag: String, message: String) {
        logger.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        logger.v(tag, message)
    }

    override fun w(tag: String, message: String) {
        logger.w(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        logger.e(tag, message, throwable)
    }

}
