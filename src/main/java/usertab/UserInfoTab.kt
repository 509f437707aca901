package usertab

/**
 * The profile tab a caller asks the profile screen to open on (the "extra_tab" extra carries its
 * name).
 */
enum class UserInfoTab {
    Moment,
    Information
}
