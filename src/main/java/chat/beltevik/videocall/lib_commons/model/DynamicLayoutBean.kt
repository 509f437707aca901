/*
 * Wraps a UserInfo as a list item whose itemType depends on how many entries its dynamicInfo
 * content list holds.
 */
package chat.beltevik.videocall.lib_commons.model

import adapter.CallRoomEvent as MultipleItem

class DynamicLayoutBean(val userInfo: UserInfo): MultipleItem {

    companion object {
        const val GRID_TYPE = 0
        const val SINGLE_TYPE = 1
        const val DOUBLE_TYPE = 2
        const val THIRD_TYPE = 3
    }

    override val itemType: Int get() {
        return when(userInfo.dynamicInfo?.contentDataList?.size) {
            1 -> SINGLE_TYPE
            // Four entries share DOUBLE_TYPE with two. A null dynamicInfo or list, an empty list,
            // or five or more entries fall through to GRID_TYPE.
            2, 4 -> DOUBLE_TYPE
            3 -> THIRD_TYPE
            else -> GRID_TYPE
        }
    }
}
