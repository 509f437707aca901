package app.links

import settings.AppSettings

/** The settings service's current key, as ServiceLinks reads it: its access key (GUESSED: the tree shows no other current key). */
internal fun AppSettings.currentKey(): String = accessKey
