package app.dispatch

import java.util.concurrent.Executor

/** An executor that hands its tasks on to another one ([delegate]); AppUtils.wrapExecutor tells it apart. */
class WrappedExecutor(@JvmField val delegate: Executor) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(command)
    }
}
