package app.ui.controls;

import java.util.Map;

import sqlite.SqlQuery;
import sqlitedb.SqlProgram;

// Query that returns its SQL string as given and binds no arguments.
public final class RawQuery implements SqlQuery {

    public final String query;

    public RawQuery(String query) {
        this.query = query;
    }

    /**
     * No arguments are bound, so the SQL must contain no placeholders.
     */
    @Override
    public void bindTo(SqlProgram program) {
    }

    @Override
    public String getSql() {
        return query;
    }

    /**
     * The map is not kept.
     */
    public RawQuery(String query, Map map) {
        this.query = query;
    }
}
