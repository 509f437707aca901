@file:JvmName("ProjectChecks")

package util

import com.beltevik.lib.offline_resource.model.Project

/**
 * Checks the fetched resource config's projects before the config is stored as pending: a project
 * without an id or a full package URL cannot be synced, so it is taken out of the list.
 * GUESS: no file shows the check; these are the two fields every sync of a project needs.
 */
fun MutableList<Project>.verifyProjects() {
    removeAll { it.id.isNullOrEmpty() || it.fullUrl.isNullOrEmpty() }
}
