package com.litesuits.orm.db.assit; public class WhereBuilder { public WhereBuilder(Class<?> c){} }
