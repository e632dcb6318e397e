// Stand-in for LiteOrm (com.litesuits.orm), not served by the package registry: only what the app uses.
package com.litesuits.orm.db.assit;

/** A SELECT over one entity class: where clause, order, group and limit. */
public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private final WhereBuilder whereBuilder;
    private boolean distinct;
    private String[] columns;
    private String group;
    private String having;
    private final StringBuilder order = new StringBuilder();
    private String limit;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.whereBuilder = new WhereBuilder(queryClass);
    }

    public static <T> QueryBuilder<T> create(Class<T> queryClass) {
        return new QueryBuilder<>(queryClass);
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        whereBuilder.where(where, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereAnd(String where, Object... whereArgs) {
        whereBuilder.and(where, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereOr(String where, Object... whereArgs) {
        whereBuilder.or(where, whereArgs);
        return this;
    }

    public QueryBuilder<T> distinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    public QueryBuilder<T> columns(String[] columns) {
        this.columns = columns;
        return this;
    }

    public QueryBuilder<T> groupBy(String group) {
        this.group = group;
        return this;
    }

    public QueryBuilder<T> having(String having) {
        this.having = having;
        return this;
    }

    /** Replaces the order with a raw ORDER BY text, e.g. "name DESC,time DESC". */
    public QueryBuilder<T> orderBy(String order) {
        this.order.setLength(0);
        if (order != null) {
            this.order.append(order);
        }
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        return appendOrder(column + " ASC");
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        return appendOrder(column + " DESC");
    }

    private QueryBuilder<T> appendOrder(String part) {
        if (order.length() > 0) {
            order.append(", ");
        }
        order.append(part);
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }

    public QueryBuilder<T> limit(String limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Unlike LiteOrm, whose QueryBuilder turns these parts into SQL with createStatement, this
     * stub builds no SQL and only hands the stored parts back through these getters.
     */
    public Class<T> getQueryClass() {
        return queryClass;
    }

    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public String[] getColumns() {
        return columns;
    }

    public String getGroupBy() {
        return group;
    }

    public String getHaving() {
        return having;
    }

    public String getOrderBy() {
        return order.length() == 0 ? null : order.toString();
    }

    public String getLimit() {
        return limit;
    }
}
