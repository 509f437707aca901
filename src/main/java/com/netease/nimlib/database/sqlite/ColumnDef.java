package com.netease.nimlib.database.sqlite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One table and the history of its schema. Each step is either a Version or a Migration with its
 * database version: the statements that create the table as it is at that version, and the
 * statements that bring it there from the step before. getStatements gives what takes a
 * database from one version to another.
 */
public class ColumnDef {
    private final String tableName;
    private final List<Step> steps = new ArrayList<>();

    public ColumnDef(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    public ColumnDef addVersion(Version version) {
        steps.add(version);
        sortSteps();
        return this;
    }

    public ColumnDef addMigration(Migration migration) {
        steps.add(migration);
        sortSteps();
        return this;
    }

    private void sortSteps() {
        Collections.sort(steps, new Comparator<Step>() {
            @Override
            public int compare(Step a, Step b) {
                return Integer.compare(a.getVersion(), b.getVersion());
            }
        });
    }

    /**
     * Statements taking the table from the database version oldVersion to newVersion. A table
     * that did not exist at oldVersion is created as it is at newVersion; an existing one gets the
     * upgrade statements of each later step in turn.
     */
    public List<String> getStatements(int oldVersion, int newVersion) {
        List<String> statements = new ArrayList<>();
        Step atOld = null;
        Step atNew = null;
        for (Step step : steps) {
            if (step.getVersion() <= oldVersion) {
                atOld = step;
            }
            if (step.getVersion() <= newVersion) {
                atNew = step;
            }
        }
        if (atNew == null || atNew == atOld) {
            return statements;
        }
        if (atOld == null) {
            addAll(statements, atNew.create());
            return statements;
        }
        Step previous = atOld;
        for (Step step : steps) {
            if (step.getVersion() > oldVersion && step.getVersion() <= newVersion) {
                addAll(statements, step.upgradeFrom(previous));
                previous = step;
            }
        }
        return statements;
    }

    private static void addAll(List<String> into, String[] statements) {
        if (statements != null) {
            Collections.addAll(into, statements);
        }
    }

    /** A step of the table's history. */
    abstract static class Step {
        private final int version;

        Step(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        abstract String[] create();

        abstract String[] upgradeFrom(Step previous);
    }

    /** A version of the table: its create statements and the upgrade from the older version. */
    public abstract static class Version extends Step {
        public Version(int version) {
            super(version);
        }

        public abstract String[] getCreateStatements();

        public abstract String[] getUpgradeStatements(Version old);

        @Override
        String[] create() {
            return getCreateStatements();
        }

        @Override
        String[] upgradeFrom(Step previous) {
            return getUpgradeStatements(previous instanceof Version ? (Version) previous : null);
        }
    }

    /** A migration of the table: its create statements and the upgrade from the one before. */
    public abstract static class Migration extends Step {
        public Migration(int version) {
            super(version);
        }

        public abstract String[] createStatements();

        public abstract String[] upgradeStatements(Migration previous);

        @Override
        String[] create() {
            return createStatements();
        }

        @Override
        String[] upgradeFrom(Step previous) {
            return upgradeStatements(previous instanceof Migration ? (Migration) previous : null);
        }
    }
}
