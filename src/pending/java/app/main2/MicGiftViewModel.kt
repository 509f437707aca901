package app.main2

import androidx.lifecycle.ViewModel
import app.account3.AccountRepository
import app.state3.BooleanHolder
import app.state3.ObservableValue
import chat.beltevik.videocall.live.data.MicGiftUserInfo

class MicGiftViewModel : ViewModel() {
  val userId = AccountRepository.uid
  val userList = ObservableValue<List<MicGiftUserInfo>>(null)
  val isSelectAll = BooleanHolder(null)
  val toggleSelectAll = BooleanHolder(null)
  val isSending = BooleanHolder(null)
  val isFirstLoad = BooleanHolder(null)

  fun getSelectedList(): ArrayList<MicGiftUserInfo>? {
    return userList.value?.filter { it.isSelect }?.toCollection(ArrayList())
  }

  fun setSelect(isSelect: Boolean) {
    // Ignored while toggleSelectAll and isSelectAll are both true, so isSelectAll stays unchanged
    // then.
    if (toggleSelectAll.value == true && isSelectAll.value == true) return
    val oldList = userList.value
    if (isSelect) {
      oldList?.forEach { it.isSelect = true }
    } else {
      // Deselecting keeps owners selected, since isSelect falls back to isOwner.
      oldList?.forEach { it.isSelect = it.isOwner() }
    }
    isSelectAll.bz(isSelect)
  }

}
