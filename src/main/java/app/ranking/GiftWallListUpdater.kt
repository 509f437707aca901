/*
 * Observer callback that hands each new list of gift items to the gift wall adapter through
 * submitList, replacing what it shows.
 */
package app.ranking

import chat.beltevik.videocall.internal.activity.user.UserGiftWallActivity
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem as UserGiftInfo

class GiftWallListUpdater(
  private val activity: UserGiftWallActivity,
) : (List<UserGiftInfo>) -> Unit {
  override fun invoke(it: List<UserGiftInfo>) {
    activity.giftAdapter.submitList(it)
  }
}
