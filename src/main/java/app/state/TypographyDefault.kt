/*
 * This default factory for LocalTypography throws whenever typography is read with no provider.
 */
package app.state

import app.text.StringDecoder

object TypographyDefault : () -> Nothing {
    override fun invoke(): Nothing {
        throw Exception(StringDecoder.decode("Pro\$vid%e t&ypo'."))
    }
}
