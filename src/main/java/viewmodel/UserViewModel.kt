package viewmodel

/** The profile-editing view model under the name these screens use. */
typealias UserViewModel = app.main2.UserViewModel
