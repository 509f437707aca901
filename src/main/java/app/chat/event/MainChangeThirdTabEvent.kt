/*
 * Event carrying a tab name as a single string.
 */
package app.chat.event

data class MainChangeThirdTabEvent(val tabName: String)
