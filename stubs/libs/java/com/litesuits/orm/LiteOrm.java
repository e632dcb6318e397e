// Stand-in for LiteOrm (com.litesuits.orm.LiteOrm): the library is not served by the package registry,
// so this holds only what the app calls. It keeps plain objects in an SQLite database: one table per
// class (named by @Table or the class name), one column per field (named by @Column or the field name),
// fields marked @Ignore, static or transient left out, the key from @PrimaryKey (or a field "id"/"_id").
// Numbers, text, booleans, enums and byte[] are stored as they are; other objects as JSON text.
// All SQL takes its values as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete here, and both factories return this class itself, unlike the library, whose LiteOrm is
 * abstract and whose factories return a single or a cascade subclass.
 */
public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();
    private final Set<Class<?>> checkedTables = new HashSet<>();
    private boolean debugged;

    protected LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext() != null ? context.getApplicationContext()
                : context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made on first use of each class
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** One database per name; relations between objects are not followed. */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Same store as newSingleInstance: the app keeps no related objects to cascade. */
    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public SQLiteDatabase openOrCreateDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public synchronized void close() {
        helper.close();
        checkedTables.clear();
    }

    // ---------------------------------------------------------------- writing

    /** Inserts the object, or replaces the row with the same key. Returns the row id, -1 on failure. */
    public synchronized long save(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized int save(Collection<?> collection) {
        return writeAll(collection, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Inserts the object; a row with the same key or unique value makes it fail (-1). */
    public synchronized long insert(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_ABORT);
    }

    public synchronized int insert(Collection<?> collection) {
        return writeAll(collection, SQLiteDatabase.CONFLICT_ABORT);
    }

    /** Updates the row with the object's key. Returns the number of rows changed. */
    public synchronized int update(Object entity) {
        EntityTable table = table(entity.getClass());
        Object key = table.keyValue(entity);
        if (table.key == null || key == null) {
            throw new IllegalArgumentException("no key value to update " + entity.getClass().getName());
        }
        ContentValues values = table.toValues(entity, false);
        int count = helper.getWritableDatabase().update(table.name, values, quote(table.key.column) + "=?",
                new String[]{argument(key)});
        log("update " + table.name + ": " + count);
        return count;
    }

    public synchronized int update(Collection<?> collection) {
        int count = 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object entity : collection) {
                count += update(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Deletes the row with the object's key. */
    public synchronized int delete(Object entity) {
        if (entity instanceof WhereBuilder) {
            return delete((WhereBuilder) entity);
        }
        if (entity instanceof Class) {
            return deleteAll((Class<?>) entity);
        }
        if (entity instanceof Collection) {
            int count = 0;
            for (Object item : (Collection<?>) entity) {
                count += delete(item);
            }
            return count;
        }
        EntityTable table = table(entity.getClass());
        Object key = table.keyValue(entity);
        if (table.key == null || key == null) {
            return 0;
        }
        return helper.getWritableDatabase().delete(table.name, quote(table.key.column) + "=?",
                new String[]{argument(key)});
    }

    public synchronized int delete(WhereBuilder where) {
        EntityTable table = table(where.getTableClass());
        int count = helper.getWritableDatabase().delete(table.name, where.isEmpty() ? null : where.getWhere(),
                arguments(where.getWhereArgs()));
        log("delete " + table.name + " where " + where.getWhere() + ": " + count);
        return count;
    }

    public synchronized int delete(Class<?> claxx) {
        return deleteAll(claxx);
    }

    public synchronized int deleteAll(Class<?> claxx) {
        EntityTable table = table(claxx);
        return helper.getWritableDatabase().delete(table.name, "1", null);
    }

    // ---------------------------------------------------------------- reading

    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    /** Every row of the class's table (the app's name for query(Class)). */
    public synchronized <T> ArrayList<T> queryAll(Class<T> claxx) {
        return query(claxx);
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        WhereBuilder where = builder.getWhereBuilder();
        Cursor cursor = helper.getReadableDatabase().query(builder.isDistinct(), table.name, builder.getColumns(),
                where.isEmpty() ? null : where.getWhere(), arguments(where.getWhereArgs()), builder.getGroupBy(),
                builder.getHaving(), builder.getOrderBy(), builder.getLimit());
        try {
            ArrayList<T> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(table.<T>fromCursor(cursor));
            }
            log("query " + table.name + ": " + list.size() + " rows");
            return list;
        } finally {
            cursor.close();
        }
    }

    public synchronized <T> T queryById(long id, Class<T> claxx) {
        return queryById(String.valueOf(id), claxx);
    }

    public synchronized <T> T queryById(String id, Class<T> claxx) {
        EntityTable table = table(claxx);
        if (table.key == null) {
            return null;
        }
        ArrayList<T> list = query(new QueryBuilder<>(claxx).where(quote(table.key.column) + "=?", id));
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized long queryCount(Class<?> claxx) {
        EntityTable table = table(claxx);
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + quote(table.name), null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    // ---------------------------------------------------------------- internals

    private long write(Object entity, int conflictAlgorithm) {
        EntityTable table = table(entity.getClass());
        boolean generateKey = table.key != null && table.key.autoIncrement && table.isKeyUnset(entity);
        ContentValues values = table.toValues(entity, !generateKey);
        long rowId;
        try {
            rowId = helper.getWritableDatabase().insertWithOnConflict(table.name, null, values, conflictAlgorithm);
        } catch (SQLException e) {
            // a row with the same key or unique value exists
            Log.w(TAG, "write " + table.name + ": " + e.getMessage());
            return -1;
        }
        if (rowId != -1 && generateKey) {
            table.setKey(entity, rowId);
        }
        log("write " + table.name + ": row " + rowId);
        return rowId;
    }

    private int writeAll(Collection<?> collection, int conflictAlgorithm) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        int count = 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object entity : collection) {
                if (write(entity, conflictAlgorithm) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    private EntityTable table(Class<?> claxx) {
        EntityTable table = tables.get(claxx);
        if (table == null) {
            table = new EntityTable(claxx);
            tables.put(claxx, table);
        }
        if (!checkedTables.contains(claxx)) {
            table.createOrAlter(helper.getWritableDatabase());
            checkedTables.add(claxx);
        }
        return table;
    }

    private void log(String message) {
        if (debugged) {
            Log.d(TAG, message);
        }
    }

    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    static String argument(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return String.valueOf(value);
    }

    static String[] arguments(Object[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = argument(values[i]);
        }
        return args;
    }

    /** How one class maps to its table. */
    private static final class EntityTable {
        final Class<?> claxx;
        final String name;
        final List<Property> properties = new ArrayList<>();
        Property key;

        EntityTable(Class<?> claxx) {
            this.claxx = claxx;
            Table tableAnnotation = claxx.getAnnotation(Table.class);
            this.name = tableAnnotation != null ? tableAnnotation.value() : claxx.getName().replace('.', '_');
            for (Class<?> type = claxx; type != null && type != Object.class && !isPlatform(type);
                 type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getAnnotation(Ignore.class) != null || hasColumn(field)) {
                        continue;
                    }
                    Property property = new Property(field);
                    properties.add(property);
                    if (field.getAnnotation(PrimaryKey.class) != null && key == null) {
                        key = property;
                    }
                }
            }
            if (key == null) {
                for (String candidate : new String[]{"id", "_id"}) {
                    for (Property property : properties) {
                        if (property.field.getName().equals(candidate)) {
                            key = property;
                            break;
                        }
                    }
                    if (key != null) {
                        break;
                    }
                }
            }
        }

        private boolean hasColumn(Field field) {
            String column = columnName(field);
            for (Property property : properties) {
                if (property.column.equals(column)) {
                    return true;
                }
            }
            return false;
        }

        private static boolean isPlatform(Class<?> type) {
            String name = type.getName();
            return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
        }

        void createOrAlter(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
            for (int i = 0; i < properties.size(); i++) {
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(properties.get(i).definition(properties.get(i) == key));
            }
            sql.append(')');
            db.execSQL(sql.toString());
            Set<String> existing = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null);
            try {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex));
                }
            } finally {
                cursor.close();
            }
            for (Property property : properties) {
                if (!existing.contains(property.column)) {
                    // a column added to the class after the table was made; key and unique rules cannot be added
                    db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(property.column) + " "
                            + property.sqlType + property.defaultClause());
                }
            }
        }

        Object keyValue(Object entity) {
            return key == null ? null : key.get(entity);
        }

        boolean isKeyUnset(Object entity) {
            Object value = keyValue(entity);
            return value == null || (value instanceof Number && ((Number) value).longValue() == 0);
        }

        void setKey(Object entity, long rowId) {
            Class<?> type = key.field.getType();
            Object value;
            if (type == int.class || type == Integer.class) {
                value = (int) rowId;
            } else if (type == long.class || type == Long.class) {
                value = rowId;
            } else if (type == short.class || type == Short.class) {
                value = (short) rowId;
            } else if (type == String.class) {
                value = String.valueOf(rowId);
            } else {
                return;
            }
            key.set(entity, value);
        }

        ContentValues toValues(Object entity, boolean withKey) {
            ContentValues values = new ContentValues();
            for (Property property : properties) {
                if (property == key && !withKey) {
                    continue;
                }
                property.put(values, property.get(entity));
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        <T> T fromCursor(Cursor cursor) {
            T entity = (T) newInstance(claxx);
            for (Property property : properties) {
                int index = cursor.getColumnIndex(property.column);
                if (index >= 0) {
                    property.read(entity, cursor, index);
                }
            }
            return entity;
        }

        private static Object newInstance(Class<?> claxx) {
            try {
                Constructor<?> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("LiteOrm needs a no-argument constructor in " + claxx.getName(), e);
            }
        }
    }

    private static String columnName(Field field) {
        Column column = field.getAnnotation(Column.class);
        return column != null ? column.value() : field.getName();
    }

    /** One field and its column. */
    private static final class Property {
        final Field field;
        final String column;
        final String sqlType;

        Property(Field field) {
            this.field = field;
            field.setAccessible(true);
            this.column = columnName(field);
            this.sqlType = sqlType(field.getType());
            PrimaryKey primaryKey = field.getAnnotation(PrimaryKey.class);
            this.autoIncrement = primaryKey != null && primaryKey.value() == AssignType.AUTO_INCREMENT;
        }

        private static String sqlType(Class<?> type) {
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                    || type == boolean.class || type == Boolean.class || type == java.util.Date.class) {
                return "INTEGER";
            }
            if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return "REAL";
            }
            if (type == byte[].class) {
                return "BLOB";
            }
            return "TEXT";
        }

        String definition(boolean isKey) {
            StringBuilder sql = new StringBuilder(quote(column)).append(' ').append(sqlType);
            if (isKey) {
                PrimaryKey primaryKey = field.getAnnotation(PrimaryKey.class);
                sql.append(" PRIMARY KEY");
                if (primaryKey != null && primaryKey.value() == AssignType.AUTO_INCREMENT && "INTEGER".equals(sqlType)) {
                    sql.append(" AUTOINCREMENT");
                }
            }
            if (field.getAnnotation(NotNull.class) != null) {
                sql.append(" NOT NULL");
            }
            if (field.getAnnotation(Unique.class) != null) {
                sql.append(" UNIQUE");
            }
            sql.append(defaultClause());
            return sql.toString();
        }

        String defaultClause() {
            Default value = field.getAnnotation(Default.class);
            if (value == null) {
                return "";
            }
            String text = value.value();
            if ("INTEGER".equals(sqlType) && ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))) {
                text = "true".equalsIgnoreCase(text) ? "1" : "0";
            } else if ("TEXT".equals(sqlType)) {
                text = "'" + text.replace("'", "''") + "'";
            }
            return " DEFAULT " + text;
        }

        final boolean autoIncrement;

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object entity, Object value) {
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void put(ContentValues values, Object value) {
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                values.put(column, ((Number) value).intValue());
            } else if (value instanceof Long) {
                values.put(column, (Long) value);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof java.util.Date) {
                values.put(column, ((java.util.Date) value).getTime());
            } else if (value instanceof byte[]) {
                values.put(column, (byte[]) value);
            } else if (value instanceof String) {
                values.put(column, (String) value);
            } else if (value instanceof Character || value instanceof Enum) {
                values.put(column, argument(value));
            } else {
                values.put(column, JSON.toJSONString(value));
            }
        }

        void read(Object entity, Cursor cursor, int index) {
            Class<?> type = field.getType();
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    set(entity, null);
                }
                return;
            }
            Object value;
            if (type == int.class || type == Integer.class) {
                value = cursor.getInt(index);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(index);
            } else if (type == short.class || type == Short.class) {
                value = cursor.getShort(index);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (type == boolean.class || type == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (type == float.class || type == Float.class) {
                value = cursor.getFloat(index);
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(index);
            } else if (type == java.util.Date.class) {
                value = new java.util.Date(cursor.getLong(index));
            } else if (type == byte[].class) {
                value = cursor.getBlob(index);
            } else if (type == String.class) {
                value = cursor.getString(index);
            } else if (type == char.class || type == Character.class) {
                String text = cursor.getString(index);
                value = text.isEmpty() ? '\0' : text.charAt(0);
            } else if (type.isEnum()) {
                value = enumValue(type, cursor.getString(index));
            } else {
                value = JSON.parseObject(cursor.getString(index), field.getGenericType());
            }
            set(entity, value);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object enumValue(Class<?> type, String name) {
            return Enum.valueOf((Class) type, name);
        }
    }
}
