package response

import androidx.compose.foundation.MutatePriority

/** The priority a scroll runs under, as the scroll-to-item step names it: Compose's [MutatePriority]. */
enum class InitiateResponse(val priority: MutatePriority) {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput),
}
