// Stand-in for com.litesuits.orm.LiteOrm (not served here), on SQLiteDatabase: an entity class is
// one table (named after the class), its non-static fields are the columns (found by reflection).
// A field named "id" or "_id" is the primary key; without one a row is matched by all its columns.
// All values go into the SQL as ? parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final DataBaseConfig mConfig;
    private final SQLiteOpenHelper mHelper;
    private final Set<String> mCheckedTables = new HashSet<>();

    private LiteOrm(DataBaseConfig config) {
        mConfig = config;
        mHelper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (mConfig.onUpdateListener != null) {
                    mConfig.onUpdateListener.onUpdate(db, oldVersion, newVersion);
                }
            }
        };
    }

    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    /** Cascade mode (entities here have no relations, so it works as single mode). */
    public LiteOrm cascade() {
        return this;
    }

    /** Single-table mode. */
    public LiteOrm single() {
        return this;
    }

    /** Inserts the entity, or replaces the row with the same primary key. Returns the row id, -1 on failure. */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Class<?> type = entity.getClass();
        ensureTable(db, type);
        ContentValues values = new ContentValues();
        for (Field field : columns(type)) {
            putValue(values, field, entity);
        }
        // The key field's value is written as it stands, so an unset id of 0 is stored as 0, and
        // the new row id is never set back on the entity. LiteOrm's auto-increment key instead
        // lets SQLite pick an id for an unset key and assigns it to the field.
        long rowId = db.insertWithOnConflict(tableName(type), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        log("save " + tableName(type) + " -> " + rowId);
        return rowId;
    }

    /** Every row of the entity's table, oldest first. */
    public synchronized <T> ArrayList<T> query(Class<T> type) {
        ArrayList<T> result = new ArrayList<>();
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ensureTable(db, type);
        List<Field> fields = columns(type);
        Cursor cursor = db.query(tableName(type), null, null, null, null, null, "rowid");
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    readValue(cursor, field, entity);
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Deletes the entity's row (by primary key, or by all columns when there is none). Returns the rows deleted. */
    public synchronized int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Class<?> type = entity.getClass();
        ensureTable(db, type);
        Field key = primaryKey(type);
        List<Field> match = new ArrayList<>();
        if (key != null) {
            match.add(key);
        } else {
            match.addAll(columns(type));
        }
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (Field field : match) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            Object value = get(field, entity);
            if (value == null) {
                where.append('"').append(field.getName()).append("\" IS NULL");
            } else if (value instanceof Boolean) {
                where.append('"').append(field.getName()).append("\" = ?");
                args.add((Boolean) value ? "1" : "0");
            } else if (isSimple(field.getType())) {
                where.append('"').append(field.getName()).append("\" = ?");
                args.add(String.valueOf(value));
            } else {
                // Serialized columns are not compared.
                where.append("1");
            }
        }
        int deleted = db.delete(tableName(type), where.toString(), args.toArray(new String[0]));
        log("delete " + tableName(type) + " -> " + deleted);
        return deleted;
    }

    // ---------------- mapping ----------------

    private static String tableName(Class<?> type) {
        return type.getName().replace('.', '_').replace('$', '_');
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                if (!isSimple(field.getType()) && !java.io.Serializable.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : columns(type)) {
            if ("id".equals(field.getName()) || "_id".equals(field.getName())) {
                return field;
            }
        }
        return null;
    }

    private static boolean isSimple(Class<?> t) {
        return t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t)
                || t == Boolean.class || t == Character.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
            return "INTEGER";
        }
        return "BLOB";
    }

    private void ensureTable(SQLiteDatabase db, Class<?> type) {
        String table = tableName(type);
        if (mCheckedTables.contains(table)) {
            return;
        }
        Field key = primaryKey(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
        boolean first = true;
        for (Field field : columns(type)) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append('"').append(field.getName()).append("\" ").append(sqlType(field.getType()));
            if (field == key) {
                sql.append(" PRIMARY KEY");
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
        // Columns added to the class after the table was made.
        Set<String> existing = new HashSet<>();
        Cursor info = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (info.moveToNext()) {
                existing.add(info.getString(info.getColumnIndexOrThrow("name")));
            }
        } finally {
            info.close();
        }
        for (Field field : columns(type)) {
            if (!existing.contains(field.getName())) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" " + sqlType(field.getType()));
            }
        }
        mCheckedTables.add(table);
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void putValue(ContentValues values, Field field, Object entity) {
        String name = field.getName();
        Object value = get(field, entity);
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof String || value instanceof Character) {
            values.put(name, value.toString());
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(name, ((Number) value).longValue());
        } else {
            try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                 ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
                out.flush();
                values.put(name, bytes.toByteArray());
            } catch (java.io.IOException e) {
                throw new RuntimeException("Cannot store " + name, e);
            }
        }
    }

    private static void readValue(Cursor cursor, Field field, Object entity) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        if (index < 0 || cursor.isNull(index)) {
            return;
        }
        Class<?> t = field.getType();
        Object value;
        if (t == String.class) {
            value = cursor.getString(index);
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            value = s.isEmpty() ? '\0' : s.charAt(0);
        } else if (t == boolean.class || t == Boolean.class) {
            value = cursor.getLong(index) != 0;
        } else if (t == int.class || t == Integer.class) {
            value = cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            value = cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            value = cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (t == float.class || t == Float.class) {
            value = cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            value = cursor.getDouble(index);
        } else {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(cursor.getBlob(index)))) {
                value = in.readObject();
            } catch (java.io.IOException | ClassNotFoundException e) {
                throw new RuntimeException("Cannot read " + field.getName(), e);
            }
        }
        field.set(entity, value);
    }

    private void log(String message) {
        if (mConfig.debugged) {
            Log.d(TAG, message);
        }
    }
}
