package app.tracking2

import com.tencent.mmkv.MMKV

/** Closes the store (MMKV.close), under the short name the data repair closes the merged stores by before their files are moved. */
internal fun MMKV.nw() = close()
