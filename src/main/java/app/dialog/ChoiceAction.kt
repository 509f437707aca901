/*
 * Runs onEnabled or onDisabled on each call, chosen by the enabled flag given at construction.
 */
package app.dialog

internal class ChoiceAction(
  private val onEnabled: () -> Unit,
  private val onDisabled: () -> Unit,
  private val enabled: Boolean,
) : () -> Unit {
  override fun invoke() {
    if (enabled) onEnabled() else onDisabled()
  }
}
