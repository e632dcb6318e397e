package com.litesuits.orm.db.assit; public class QueryBuilder<T> { public QueryBuilder(Class<T> c){} }
