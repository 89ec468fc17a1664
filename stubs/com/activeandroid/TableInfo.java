package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ActiveAndroid 3.1: table name, id column and @Column fields of a model class, read
 * from its annotations. The table is created when the class is first used. Like ActiveAndroid's
 * Cache, a loaded row is one object: each query refills the object already loaded for that row.
 */
public final class TableInfo {

    private static final Map<Class<?>, TableInfo> INFOS = new HashMap<>();
    private static final Map<String, Model> ENTITIES = new HashMap<>();

    private final String tableName;
    private final String idName;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        tableName = table != null ? table.name() : type.getSimpleName();
        idName = table != null ? table.id() : "Id";
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName + " (" + idName
                + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.put(column.name(), field);
                    sql.append(", ").append(column.name()).append(' ').append(sqlType(field.getType()));
                }
            }
        }
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
    }

    public static synchronized TableInfo of(Class<?> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    /**
     * Forgets the created tables when a new database is opened.
     */
    static synchronized void reset() {
        INFOS.clear();
        synchronized (ENTITIES) {
            ENTITIES.clear();
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return idName;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        // int, long, boolean and Model references (stored as the row id)
        return "INTEGER";
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                Object value = e.getValue().get(model);
                if (value instanceof Model) {
                    value = ((Model) value).getId();
                }
                if (value == null) {
                    values.putNull(e.getKey());
                } else if (value instanceof String) {
                    values.put(e.getKey(), (String) value);
                } else if (value instanceof Boolean) {
                    values.put(e.getKey(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(e.getKey(), ((Number) value).doubleValue());
                } else {
                    values.put(e.getKey(), ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /**
     * Rows of this table as models of type; where, orderBy and limit may be null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> select(Class<T> type, String where, String[] args, String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = ActiveAndroid.getDatabase().query(tableName, null, where, args, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                long id = c.getLong(c.getColumnIndexOrThrow(idName));
                T model = (T) loaded(type, id);
                if (model == null) {
                    model = type.newInstance();
                    model.id = id;
                    synchronized (ENTITIES) {
                        ENTITIES.put(tableName + "@" + id, model);
                    }
                }
                for (Map.Entry<String, Field> e : columns.entrySet()) {
                    int i = c.getColumnIndexOrThrow(e.getKey());
                    Field field = e.getValue();
                    Class<?> t = field.getType();
                    if (c.isNull(i)) {
                        if (!t.isPrimitive()) {
                            field.set(model, null);
                        }
                    } else if (t == String.class) {
                        field.set(model, c.getString(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        field.set(model, c.getInt(i) != 0);
                    } else if (t == int.class || t == Integer.class) {
                        field.set(model, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        field.set(model, c.getLong(i));
                    } else if (t == float.class || t == Float.class) {
                        field.set(model, c.getFloat(i));
                    } else if (t == double.class || t == Double.class) {
                        field.set(model, c.getDouble(i));
                    } else {
                        // A referenced model already loaded is taken as it is, else it is loaded.
                        Model ref = loaded(t, c.getLong(i));
                        field.set(model, ref != null ? ref : Model.load((Class<? extends Model>) t, c.getLong(i)));
                    }
                }
                result.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * The object already loaded for this row, or null.
     */
    private static Model loaded(Class<?> type, long id) {
        String key = of(type).tableName + "@" + id;
        synchronized (ENTITIES) {
            return ENTITIES.get(key);
        }
    }
}
