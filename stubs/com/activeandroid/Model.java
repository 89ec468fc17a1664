package com.activeandroid;

import java.util.List;

/**
 * Stand-in for ActiveAndroid 3.1: a row of the model's table. Two models are equal when they are
 * of the same class and have the same saved id.
 */
public abstract class Model {

    Long id;

    public final Long getId() {
        return id;
    }

    /**
     * Inserts the row when it has no id yet, else updates the row with this id.
     */
    public final Long save() {
        TableInfo info = TableInfo.of(getClass());
        if (id == null) {
            id = ActiveAndroid.getDatabase().insert(info.getTableName(), null, info.toValues(this));
        } else {
            ActiveAndroid.getDatabase().update(info.getTableName(), info.toValues(this),
                    info.getIdName() + "=?", new String[]{id.toString()});
        }
        return id;
    }

    /**
     * The row with this id, or null.
     */
    public static <T extends Model> T load(Class<T> type, long id) {
        TableInfo info = TableInfo.of(type);
        List<T> rows = info.select(type, info.getIdName() + "=?", new String[]{String.valueOf(id)}, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Rows of type whose foreignKey column holds this model's id.
     */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return TableInfo.of(type).select(type, foreignKey + "=?", new String[]{String.valueOf(id)}, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj != null && obj.getClass() == getClass() && id != null && id.equals(((Model) obj).id));
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : super.hashCode();
    }
}
