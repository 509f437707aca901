package app.activity

// The activity service's Wire messages under the names the activity clients use: the redirect
// list request (its scene) and the home-page entrance response (the redirect list response is
// app.activity.ListRedirectResponse itself).

typealias ListRedirectRequest = activity.RedirectSceneMessage

typealias HomePageResponse = activity.ActivityAction
