package core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Room migration from version kind to version order; subclasses write the steps in execute.
 */
public abstract class InsetsCommand extends Migration {
    public final int kind;
    public final int order;

    /**
     * Kind and order are fixed at construction; subclasses supply only execute.
     */
    public InsetsCommand(int kind, int order) {
        super(kind, order);
        this.kind = kind;
        this.order = order;
    }

    public abstract void execute(SupportSQLiteDatabase db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        execute(db);
    }
}
