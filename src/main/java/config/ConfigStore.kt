package config

import android.content.Context
import app.config.sync.JsonSettings
import com.beltevik.lib.cloudconfig.core.ConfigManager
import core.AppContext

/** The cloud config as the record screen reads it: a group's named settings. */
object ConfigStore {

    /** The application the config belongs to. */
    val context: Context?
        get() = AppContext.get()

    fun get(group: String, name: String): JsonSettings = ConfigManager.getConfig(group, name)
}
