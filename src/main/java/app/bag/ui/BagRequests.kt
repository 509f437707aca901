package app.bag.ui

import api.UserApi
import chat.beltevik.videocall.lib_commons.model.bag.UserPackageConfig
import kotlinx.coroutines.flow.Flow
import okhttp3.FormBody

/** The bag's package config ([UserApi.userPackageConfig], user/package_config) under the name the bag screen reads it by. */
fun UserApi.getPackageConfig(body: FormBody): Flow<UserPackageConfig> = userPackageConfig(body)
