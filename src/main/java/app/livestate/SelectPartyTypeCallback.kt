/*
 * Passes the party type given at construction to LiveSettingsViewModel.selectPartyType each time
 * it is invoked.
 */
package app.livestate

import app.liveroom.LiveSettingsViewModel

class SelectPartyTypeCallback(
  private val viewModel: LiveSettingsViewModel,
  private val partyType: RoomSettingType
) : Function0<Unit> {
  override fun invoke() {
    this.viewModel.selectPartyType(this.partyType)
  }
}
