/*
 * Holds one app entry: its component, display label, icon resource and launcher flag, plus a key
 * copied from the icon resource and a custom text form.
 */
package app.useredit

import android.content.ComponentName
import strings.StringDecoder

data class AppEntry(
    val componentName: ComponentName,
    val label: String,
    val iconRes: Int,
    val isLauncher: Boolean,
) {
    /** [iconRes] under the name the icon list's order (app.ui4.RankMapComparator) ranks the entry by. */
    @JvmField val key: Int = iconRes

    /**
     * Builds the text by appending each decoded field label and then that field's value, and
     * closes with a parenthesis, in place of the data class's generated form.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Ali\$asL%aun&che'r(c(omp)one*ntN+ame,="))
        builder.append(componentName)
        builder.append(StringDecoder.decode(", l\$abe%l="))
        builder.append(label)
        builder.append(StringDecoder.decode(", i\$con%Res&Id="))
        builder.append(iconRes)
        builder.append(StringDecoder.decode(", e\$nab%led&AtM'ani(fes)t="))
        builder.append(isLauncher)
        builder.append(')')
        return builder.toString()
    }
}
