package app.bridge5

import app.download5.ConfigManager2
import com.beltevik.lib.offline_resource.model.Project
import java.util.concurrent.ConcurrentHashMap

/** ConfigManager2.getProjectMap() in the property form the resource migrator reads. */
internal val ConfigManager2.projectMap: ConcurrentHashMap<String, Project>
    get() = getProjectMap()
