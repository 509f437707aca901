/*
 * Pairs a muted flag with an optional sound name.
 */
package app.live.model2

data class MuteSoundInfo(val muted: Boolean, val soundName: String?)
