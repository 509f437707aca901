package app.dialog5

/** Named action: passes the captured flag to the caller-supplied callback. */
class BooleanCallbackAction(
  private val onResult: (Boolean) -> Unit, private val checked: Boolean,
) : () -> Unit {
  /**
   * The flag is fixed at construction, so every call reports the same value.
   */
  override fun invoke() = onResult(checked)
}
