/*
 * Wraps a SQL string as a SupportSQLiteQuery. getSql returns it unchanged, getArgCount reports
 * zero and bindTo binds nothing, so any values must already be written into the SQL text.
 */
package app.ui.controls;

import java.util.Map;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// Query that returns its SQL string as given and binds no arguments.
public final class RawQuery implements SupportSQLiteQuery {

    public final String query;

    public RawQuery(String query) {
        this.query = query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
    }

    @Override
    public int getArgCount() {
        return 0;
    }

    @Override
    public String getSql() {
        return query;
    }

    public RawQuery(String query, Map map) {
        this.query = query;
    }
}
