// Stand-in for LiteOrm (com.litesuits.orm), not served by the package registry: only what the app uses.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A WHERE clause with "?" placeholders and its arguments, for one entity class. */
public class WhereBuilder {

    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> whereArgs = new ArrayList<>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public WhereBuilder(Class<?> tableClass, String where, Object[] whereArgs) {
        this(tableClass);
        where(where, whereArgs);
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    public static WhereBuilder create(Class<?> tableClass, String where, Object[] whereArgs) {
        return new WhereBuilder(tableClass, where, whereArgs);
    }

    /** Sets the clause, replacing any earlier one. */
    public WhereBuilder where(String where, Object... whereArgs) {
        this.where.setLength(0);
        this.whereArgs.clear();
        if (where != null) {
            this.where.append(where);
        }
        if (whereArgs != null) {
            this.whereArgs.addAll(Arrays.asList(whereArgs));
        }
        return this;
    }

    public WhereBuilder and(String where, Object... whereArgs) {
        return append(" AND ", where, whereArgs);
    }

    public WhereBuilder or(String where, Object... whereArgs) {
        return append(" OR ", where, whereArgs);
    }

    private WhereBuilder append(String operator, String where, Object... whereArgs) {
        // Each call wraps the clause so far and the new condition in parentheses, so "a" then
        // and("b") gives "(a) AND (b)". LiteOrm joins the pieces as written, with no parentheses.
        if (this.where.length() > 0) {
            this.where.insert(0, '(').append(')').append(operator);
        }
        this.where.append('(').append(where).append(')');
        if (whereArgs != null) {
            this.whereArgs.addAll(Arrays.asList(whereArgs));
        }
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where.toString();
    }

    public Object[] getWhereArgs() {
        return whereArgs.toArray();
    }

    public boolean isEmpty() {
        return where.length() == 0;
    }
}
