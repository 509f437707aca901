/*
 * Builds a link string once, on its first read, by filling a template with the formatted current
 * key from the AppSettings service that AppJoint looks up.
 */
package app.links

import formatting.StringFormatter
import app.template.TemplateFormatter
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import settings.AppSettings

object ServiceLinks {
    @JvmField
    val formattedLink: Lazy<String> = lazy {
        // With no AppSettings implementation registered, this throws IllegalStateException, so the
        // lazy value stays uncomputed and the next read tries again.
        val service = AppJoint.instance.service(AppSettings::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.buildMessage(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    AppSettings::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )
        TemplateFormatter.fill(
            "/us\$er/%dat&ing'/av(ata)r/9*9/9+9/9,999-999.9.j/pg?0x-o1ss-2pro3ces4s=s5tyl6e/h",
            StringFormatter.format(service.currentKey())
        )
    }
}
