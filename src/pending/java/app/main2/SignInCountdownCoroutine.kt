package app.main2

import kotlinx.coroutines.delay

/**
 * 协程方式的倒计时方法，需要运行在协程作用域中
 */
suspend fun SignInViewModel.startCountdown() {
    // The repeat count is read once at the start. When it reaches zero, the sign-in data is
    // reloaded.
    repeat(remainingSeconds) {
        delay(1000) // 每秒减一
        remainingSeconds--
        countdownEvent.postValue(kotlin.jvm.internal.e8_2.od(remainingSeconds))
        if (remainingSeconds == 0) {
            loadSignInData()
        }
    }
}
