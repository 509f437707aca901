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
) {
    /** The (id, selected, label) form the photo feed's page loader builds an item by. */
    constructor(itemId: Long, selected: Boolean, label: String) : this(itemId, label, selected)

    /** The placeholder form the photo feed's page loader builds by: an item with that id, the rest at defaults. */
    constructor(itemId: Int) : this(itemId.toLong())
}
