package app.activity

// The activity service's Wire messages under the names the activity clients use: the home-page
// entrance response (the redirect list request and response are app.activity.ListRedirectRequest
// and ListRedirectResponse themselves, which Java names).

typealias HomePageResponse = activity.ActivityAction
