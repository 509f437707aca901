package task

import app.abtest.LogoutController

/** Session tasks of the launch code: run(reason, null) signs the account out for that reason. */
object TaskRunner {
    fun run(reason: String, state: Nothing?) = LogoutController.performLogout(reason, state)
}
