package com.beltevik.lib.offline_resource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One offline resource package of the resource config: its id and update time, the full package
 * (and a diff against the previous one) with its MD5, its type and sub-type, and its [extend]
 * settings.
 */
data class Project(
    var id: String? = null,
    @SerializedName("utime") var uTime: Long = 0,
    @SerializedName("full_url") var fullUrl: String? = null,
    @SerializedName("full_md5") var fullMD5: String? = null,
    @SerializedName("diff_url") var diffUrl: String? = null,
    var type: Int = 0,
    @SerializedName("sub_type") var subType: String? = null,
    var extend: Extend? = null,
    /** 1 when the package is split into a main package and sub-packages (the JSON key is a guess). */
    @SerializedName("is_split_pkg") var isSplitPkg: Int = 0,
    /**
     * The password an encrypted full package is decrypted with; null or empty when it is not
     * encrypted. The offline download steps read and clear it under this name.
     */
    var decryptPwd: String? = null,
    /**
     * The diff package's MD5 (null when there is no diff to apply) and what the last sync did with
     * the project ("patchToFull" after a failed patch), under the names the offline download steps
     * read and set; the JSON keys are not shown by the tree.
     */
    var diffMD5: String? = null,
    var actionType: String? = null,
) : Serializable
