/*
 * Pairs a flag for showing the anchor info with its hint text.
 */
package app.labels

data class AnchorPopInfo(
    val showAnchorInfo: Boolean,
    val hint: String,
)
