package app.dialog5

import android.view.View

/** Named action: a view click that dismisses the dialog. */
class DismissViewAction(private val dialog: RewardGemBoxDialog) : (View) -> Unit {
  override fun invoke(v: View) {
    // Plain dismiss commits normally, so it must run before the host saves its state.
    dialog.dismiss()
  }
}
