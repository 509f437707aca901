package app.ui4

import app.main2.UserProfileViewModel

/**
 * [UserProfileViewModel.updateProfile] in the Kotlin call form the nickname screen uses: the
 * arguments not given are left null, as the static form's mask would clear them.
 */
internal fun UserProfileViewModel.updateProfile(
    nickname: String? = null,
    birthday: String? = null,
    gender: String? = null,
    interests: String? = null,
    systemLanguage: String? = null,
    intro: String? = null,
    profession: String? = null,
    education: String? = null,
    language: String? = null,
    infoComplete: Int? = null
) = UserProfileViewModel.updateProfile(
    this, nickname, birthday, gender, interests, systemLanguage, intro, profession, education, language, infoComplete, 0
)

/** [UserProfileViewModel.launchRequest] on the view model, as the avatar update calls it. */
internal fun UserProfileViewModel.launchRequest(text: String, extra: String?) =
    UserProfileViewModel.launchRequest(this, text, extra)
