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

  /** The names the gift panel's mic list reads: the users, the all-selected and select-all flags. */
  val micUsers: ObservableValue<List<MicGiftUserInfo>>
    get() = userList

  val allSelected: BooleanHolder
    get() = isSelectAll

  val selectAllFlag: BooleanHolder
    get() = toggleSelectAll

  /** [setSelect] under the name the check-all button calls. */
  fun selectAll(isSelect: Boolean) = setSelect(isSelect)

  /** [getSelectedList] under the name the gift send reads. */
  fun getSelectedUsers(): ArrayList<MicGiftUserInfo>? = getSelectedList()

}
