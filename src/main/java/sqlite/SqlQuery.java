package sqlite;

/** A query's SQL text and the binding of its arguments into a {@link SqlProgram}. */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram statement);
}
