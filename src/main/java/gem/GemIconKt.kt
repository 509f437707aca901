/*
 * Shows a gem icon at a fixed 102 by 69 dp size, choosing one of six mipmap images by level.
 */
package gem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chat.beltevik.videocall.R

@Composable
fun GemItemIcon(
    modifier: Modifier = Modifier,
    gemLevel: Int
) {
    // 根据等级获取对应的资源ID
    val resourceId = when(gemLevel) {
        // Levels 1 to 6 each get their own image; any other value, such as 0, a negative number or
        // 7, falls back to the level 1 image.
        1 -> R.mipmap.ic_item_gem_1
        2 -> R.mipmap.ic_item_gem_2
        3 -> R.mipmap.ic_item_gem_3
        4 -> R.mipmap.ic_item_gem_4
        5 -> R.mipmap.ic_item_gem_5
        6 -> R.mipmap.ic_item_gem_6
        else -> R.mipmap.ic_item_gem_1
    }
    
    // 显示图标
    Image(
        painter = painterResource(id = resourceId),
        contentDescription = null,
        modifier = modifier.size(102.dp, 69.dp)
    )
}
