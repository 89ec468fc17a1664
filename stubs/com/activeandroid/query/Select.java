package com.activeandroid.query;

import android.database.DatabaseUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid 3.1: builds and runs a SELECT on a model's table. Repeated where()
 * clauses are joined with AND; their arguments are bound as parameters.
 */
public class Select {

    private Class<? extends Model> type;
    private String where;
    private final List<String> args = new ArrayList<>();
    private String orderBy;
    private String limit;

    /**
     * In this stub, from() returns the same Select. In ActiveAndroid it returns a separate From
     * builder, which carries where(), orderBy(), limit() and execute().
     */
    public Select from(Class<? extends Model> type) {
        this.type = type;
        return this;
    }

    public Select where(String clause, Object... args) {
        where = where == null ? "(" + clause + ")" : where + " AND (" + clause + ")";
        this.args.addAll(toArgs(args));
        return this;
    }

    public Select orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public Select limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        return TableInfo.of(type).select((Class<T>) type, where, args.toArray(new String[0]), orderBy, limit);
    }

    public <T extends Model> T executeSingle() {
        limit = "1";
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        return (int) DatabaseUtils.queryNumEntries(ActiveAndroid.getDatabase(), TableInfo.of(type).getTableName(),
                where, args.toArray(new String[0]));
    }

    /**
     * Query arguments as SQLite binds them: booleans as 1/0, models as their id.
     */
    static List<String> toArgs(Object[] values) {
        List<String> result = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Boolean) {
                value = (Boolean) value ? 1 : 0;
            } else if (value instanceof Model) {
                value = ((Model) value).getId();
            }
            result.add(String.valueOf(value));
        }
        return result;
    }
}
