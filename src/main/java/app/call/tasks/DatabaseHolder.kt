/*
 * Hands out compiled SQLite statements for the query a subclass supplies, reusing one lazily
 * compiled statement and compiling fresh ones for extra callers. acquire claims the shared
 * statement through the initialized flag, and release clears that flag only when the same
 * statement is returned.
 */
package app.call.tasks

import common.LazyValue

import androidx.room.RoomDatabase as Database
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

import java.util.concurrent.atomic.AtomicBoolean

abstract class DatabaseHolder(val database: Database) {
    val initialized = AtomicBoolean(false)

    val writableDb: LazyValue<SqlStatement> = LazyValue {
        val query = createQuery()
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        database.openHelper.writableDatabase.compileStatement(query)
    }

    abstract fun createQuery(): String

    fun release(q: SqlStatement) {
        if (q === writableDb.value) {
            initialized.set(false)
        }
    }

    fun acquire(): SqlStatement {
        database.assertNotMainThread()
        // compareAndSet lets only one caller hold the shared statement at a time; every other
        // caller compiles a new statement on each call.
        if (initialized.compareAndSet(false, true)) {
            return writableDb.value
        } else {
            val query = createQuery()
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            return database.openHelper.writableDatabase.compileStatement(query)
        }
    }
}
