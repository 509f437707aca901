/*
 * Handles a tap on a bag item at a given position. If the position differs from the view model's
 * current selection, it walks the bag list once, setting each item's select flag to whether its
 * index is the tapped one, and stores that index and item in the view model. If the tapped item is
 * marked new, the flag is cleared and, when the item has a non-blank uniqId, markItemViewed is
 * launched in the view model's scope.
 */
package app.tabs

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.videocall.bridge.VideoCallBridge
import lifecycle.RequestChain

class BagItemSelectAction(private val fragment: MyBagFragment) : Function2<View?, Int, Unit> {
    override fun invoke(view: View?, position: Int) {
        fragment.viewModel.also { vm ->
            if (vm.selectedIndex != position) {
                vm.bagProperties.value?.forEachIndexed { index, item ->
                    item.isSelect = index == position
                    if (index == position) {
                        vm.selectedIndex = position
                        vm.selectedProperty.value = item
                        if (item.newRes) {
                            item.newRes = false
                            item.uniqId.takeIf { !it.isNullOrBlank() }?.let { uniqId ->
                                RequestChain.launchIn(
                                    oq.bz(VideoCallBridge.service.markItemViewed(uniqId)),
                                    vm.viewModelScope
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
