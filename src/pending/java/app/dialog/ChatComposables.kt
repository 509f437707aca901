package app.dialog

import androidx.compose.runtime.Composer
import app.colors.AppColors
import app.state.DatingTypography
import app.state.TypographyLocal
import app.text.AppUtils
import app.units.Dimens
import chat.beltevik.videocall.R
import unnamed.StringResources

object ChatComposables {

    val content = SP.cx(-797406341, ChangeNowContent, false)

    /* ---------------------------------------------------------------------------------------- */
    /* Change-now text label */
    /* ---------------------------------------------------------------------------------------- */

    object ChangeNowContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, flags: Int) {
            // Runs the body unless the flags mark inputs unchanged and the composer allows
            // skipping.
            if ((flags and 3) != 2 || !composer.skipping) {
                val text = StringResources.get(R.string.change_now, composer)
                val color = AppColors.labelText
                composer.rg(1740237593)
                val typographyLocal = TypographyLocal
                AppUtils.stripNoiseChars("CC(\$<ge%t-c&urr'ent(>):)Com*pos+iti,onL-oca.l.k/t#90igj1gp")
                val typography: DatingTypography = composer.consume(typographyLocal)
                composer.py()
                val style = typography.bodyStyle
                NJ.u_2.n(
                    text, null, color, Dimens.textUnit(16, composer), null, null, null, 0L, null, null,
                    Dimens.textUnit(19, composer), 0, false, 0, 0, null, style, composer, 384, 0, 64498
                )
            } else {
                // Inputs unchanged, so the previously emitted group is kept as it is.
                composer.skipToGroupEnd()
            }
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Dialog content with an empty action */
    /* ---------------------------------------------------------------------------------------- */

    object PlaceholderContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, flags: Int) {
            // Same skip rule as ChangeNowContent: it renders only when inputs changed or skipping
            // is disallowed.
            if ((flags and 3) != 2 || !composer.skipping) {
                DialogContent.render(EmptyAction, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
