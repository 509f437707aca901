/*
 * Backs the profile settings screen. loadUserInfo fetches the user and posts it with its language,
 * fillOptions turns a UserInfo into the option list held in the base class's liveData, and
 * updateAvatar derives the avatar URL and review icon. updateOptionValue and findOptionById work
 * on that same list, so they only see options after fillOptions has run. Both writers use
 * setValue, so they must be called on the main thread.
 */
package app.main2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.UserApi
import app.account3.Session
import app.collect.AppUtils
import app.network.ServiceCache
import app.text.StringDecoder
import app.ui2.MainThreadViewModel
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SettingOption
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.launch
import upload.ChatViewUtils
import java.util.Calendar
import java.util.Locale

/**
 * 用户资料设置 ViewModel
 * 
 * 核心功能:
 * - 加载用户信息
 * - 填充设置选项
 * - 显示头像 (带审核状态图标)
 * - 更新单个选项的值
 */
class UserProfileViewModel2 : MainThreadViewModel<ArrayList<SettingOption>>() {

    /**
     * Filled once by init from two resource arrays, keeping the arrays' order.
     */
    @JvmField var educationMap: LinkedHashMap<String, String> = LinkedHashMap() // 学历 key -> value
    val tagList: MutableLiveData<List<String>> = MutableLiveData() // 用户标签列表
    @JvmField val selectedOption: MutableLiveData<SettingOption> = MutableLiveData() // 当前选中的选项

    /** The option list ([liveData]) under the name the settings list's item click (app.ui4.MultiCallbackListener2) reads it by. */
    @JvmField val options: MutableLiveData<ArrayList<SettingOption>> = liveData
    @JvmField val avatarUrl: MutableLiveData<String> = MutableLiveData() // 头像 URL
    val avatarIconRes: MutableLiveData<Int> = MutableLiveData() // 头像审核状态图标
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData() // 缓存的用户信息
    val languageLive: MutableLiveData<String> = MutableLiveData() // 当前语言设置
    /** The languages the language editor offers (UserLanguageChangeActivity fills and reads it). */
    val languageChoicesLive: MutableLiveData<List<String>> = MutableLiveData()

    @JvmField val optionMap = HashMap<String, String>() // 存储字段对应的 Value 缓存

    // 默认开启语言设置修改
    val languageEditable = true

    /**
     * Pairs the education key and value arrays by index, so keys [a, b] with values [x, y] give
     * {a=x, b=y}. If the lengths differ, say 2 and 3, the map is left empty rather than partly
     * filled.
     */
    init {
        AppUtils.isInterviewMode()
        val educationKeys = ChatViewUtils.getStringArray2(R.array.education_key)
        val educationValues = ChatViewUtils.getStringArray2(R.array.education_value)
        // 两个数组长度不一致时使用空表
        val map = if (educationKeys.size != educationValues.size) {
            null
        } else {
            val result = LinkedHashMap<String, String>()
            for (i in educationKeys.indices) {
                result[educationKeys[i]] = educationValues[i]
            }
            result
        }
        educationMap = map ?: LinkedHashMap()
    }

    /**
     * 加载用户信息并填充
     */
    fun loadUserInfo() {
        // Runs in viewModelScope, so it ends with the view model. Any exception, including a
        // failed cast of the data, is only printed, and nothing is posted.
        viewModelScope.launch {
            try {
                val body = ServiceCache.getService(UserApi::class.java, true, true).getUserInfo(
                                StringDecoder.AppUtils.stripNoiseChars(("ava\$tar%_cl&ick'_ra(te,)ava*tar+_cl,ick-_ra.nk,/ava0tar1_au2dit3_st4atu5s,u6typ7e,a8vat9ar_:url;,av<ata=r_a>udi?t_u@rl,AnicBknaCme,DlanEguaFge")))
                                val data = body.data

                // Only a successful body is used: the user is posted, the avatar is recomputed and
                // the language is posted. postValue lets all of this run off the main thread.
                if (body.isSuccess) {
                    AppLogger.instance.info(StringDecoder.AppUtils.stripNoiseChars("xhs$-lo%g"),
                        StringDecoder.AppUtils.stripNoiseChars("rat\$e=") + (data as UserInfo).avatarClickRate + StringDecoder.AppUtils.stripNoiseChars("  r\$ank%=") + data.avatarClickRank)
                    userInfo.postValue(data)
                    updateAvatar(data)
                    languageLive.postValue((body.data as UserInfo).language)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新单个选项的值
     */
    fun updateOptionValue(option: SettingOption?, value: String?) {
        if (option != null) {
            option.value = value
            // 触发 LiveData 更新，通知 UI 刷新
            val currentList = liveData.getValue()
            liveData.value = currentList
        }
    }

    /**
     * 更新头像显示
     */
    fun updateAvatar(userInfo: UserInfo) {
        avatarUrl.postValue(userInfo.avatarUrl)
        // An anchor is flagged either on the user or by the signed-in role. Non-anchors get only
        // the URL and no icon.
        val isAnchor = userInfo.isAnchor || Session.AccountRepository.isAnchorRole()
        if (!isAnchor) {
            avatarUrl.postValue(userInfo.avatarUrl)
            return
        }
        val auditStatus = userInfo.avatarAuditStatus
        // A null status, or one matching no branch, keeps the under-review icon.
        var iconRes = R.mipmap.ic_data_under_review
        if (auditStatus != null) {
            // Switches on the hash and then checks equality, so another string with the same hash
            // does not take a branch. The first branch clears the icon to 0 and the third picks
            // the not-passed icon.
            when (auditStatus.hashCode()) {
                    49 -> if (auditStatus == StringDecoder.AppUtils.stripNoiseChars("1")) iconRes = 0
                    48 -> auditStatus == StringDecoder.AppUtils.stripNoiseChars("0")
                    1444 -> if (auditStatus == StringDecoder.AppUtils.stripNoiseChars("-1")) iconRes = R.mipmap.ic_data_not_pass
            }
        }
        avatarIconRes.postValue(iconRes)
        // Unless the status equals "1", the audit URL is shown, so an anchor sees the avatar under
        // review. Once the status is "1", avatarUrl is shown.
        avatarUrl.postValue(if (userInfo.getAvatarAuditStatus() != "1") userInfo.getAvatarAuditUrl() else userInfo.avatarUrl)
    }

    /**
     * 根据 ID 查找选项
     */
    fun findOptionById(id: Int): SettingOption? {
        // Linear scan that returns the first option with the id, or null if no list is set. With
        // fillOptions' ids 1, 2, 3, 4 and 8, id 5 returns null.
        val currentList = liveData.getValue()
        if (currentList != null) {
            for (option in currentList) {
                if (option.getId() == id) {
                    return option
                }
            }
        }
        return null
    }

    /**
     * 填充设置选项
     */
    fun fillOptions(userInfo: UserInfo) {
        // Rebuilds the list on each call, so earlier updateOptionValue edits are replaced by the
        // user's values.
        optionMap.clear()
        val list = ArrayList<SettingOption>()
        
        // 1. 昵称
        list.add(SettingOption(1, ChatViewUtils.getString2(R.string.nick_name), userInfo.nickName, true))

        // 2. 性别
        val genderStr = if (userInfo.isMale) ChatViewUtils.getString2(R.string.man) else if (userInfo.isFemale) ChatViewUtils.getString2(R.string.woman) else ChatViewUtils.getString2(R.string.not_selected)
        // The last flag is true only when neither male nor female is set.
        list.add(SettingOption(2, ChatViewUtils.getString2(R.string.sex), genderStr, genderStr == ChatViewUtils.getString2(R.string.not_selected)))
        
        // 3. 生日
        list.add(SettingOption(3, ChatViewUtils.getString2(R.string.born), formatBirthday(userInfo), true))
        
        // 4. 语言
        list.add(SettingOption(4, ChatViewUtils.getString2(R.string.language), userInfo.language, languageEditable))
        
        // 8. 自我介绍
        list.add(SettingOption(8, ChatViewUtils.getString2(R.string.self_introduction), userInfo.getIntro(), true))

        liveData.value = list
        
        // 同时更新头像
        updateAvatar(userInfo)
    }

    companion object {
        @JvmStatic
        fun formatBirthday(info: UserInfo?): String {
            // A birthday of 0 means unset and returns the not-selected text; a null info throws.
            if (info!!.birthday == 0L) return ChatViewUtils.getString2(R.string.not_selected)
            // birthday is in seconds, so 86400 becomes 86400000 ms, one day after the epoch.
            val millis = info.birthday * 1000L
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis)
            // Fields 1, 2 and 5 are Calendar's YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0,
            // so January is formatted as 1, in the device's default time zone.
            return String.format(Locale.CHINESE, StringDecoder.AppUtils.stripNoiseChars("%04\$d-%%02d&-%0'2d"), calendar.get(1), Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5)))
        }
    }
}
