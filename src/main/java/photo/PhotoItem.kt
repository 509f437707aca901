package photo

/**
 * 图片数据
 * @property itemId 图片ID
 * @property label 显示内容
 * @property selected 是否选中
 */
data class PhotoItem(
    val itemId: Long = 0,
    val label: String = "",
    var selected: Boolean = false,
)
