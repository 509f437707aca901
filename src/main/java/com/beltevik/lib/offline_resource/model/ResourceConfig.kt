package com.beltevik.lib.offline_resource.model

import java.io.Serializable

/**
 * The offline resource config of the server: the projects (resource packages) to have and the
 * ids of those to delete.
 */
data class ResourceConfig(
    var deletes: List<String>? = null,
    var projects: MutableList<Project>? = null,
) : Serializable
