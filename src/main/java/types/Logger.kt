package types

import app.resource.projectTypeName

/** The offline resource step's name for a project type, under the name OfflineResourceProcessor reads it by. */
object Logger {
    @JvmStatic
    fun typeName(type: Int): String = projectTypeName(type)
}
