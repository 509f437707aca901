package app.activity

// The activity service's Wire messages under the names the activity clients use: the redirect
// list request (its scene) and response (its items), and the home-page entrance response.

typealias ListRedirectRequest = activity.RedirectSceneMessage

typealias ListRedirectResponse = activity.RedirectItemsMessage

typealias HomePageResponse = activity.ActivityAction
