package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid 3.1: deletes the rows of a model's table, all of them or those
 * matching where(); the arguments are bound as parameters.
 */
public class Delete {

    private Class<? extends Model> type;
    private String where;
    private final List<String> args = new ArrayList<>();

    public Delete from(Class<? extends Model> type) {
        this.type = type;
        return this;
    }

    public Delete where(String clause, Object... args) {
        where = where == null ? "(" + clause + ")" : where + " AND (" + clause + ")";
        this.args.addAll(Select.toArgs(args));
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().delete(TableInfo.of(type).getTableName(), where, args.toArray(new String[0]));
    }
}
