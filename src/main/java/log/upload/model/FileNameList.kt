/*
 * Gson model for the file_name_list key. The setter is private, so the list is set only by
 * deserialization. Two instances are equal when their lists hold the same names in the same order.
 */
package log.upload.model

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

class FileNameList {
    @SerializedName("file_name_list")
    var fileNames: List<String>? = null
        private set

    override fun equals(o: Any?): Boolean {
        return if (this === o) true
        else if (o !is FileNameList) false
        else if (fileNames != o.fileNames) false else true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, under which two null lists are equal.
        return fileNames?.hashCode() ?: 0
    }

    override fun toString(): String {
        return AppUtils.decode("Ext\$end%(fi&leN'ame(Lis)t=") +
                fileNames +
                AppUtils.decode(")")
    }
}
