// Stand-in for LiteOrm (com.litesuits.orm), not served by the package registry: only what the app uses.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The app sets the key itself. */
    BY_MYSELF,
    /** SQLite numbers the rows (INTEGER PRIMARY KEY AUTOINCREMENT). */
    AUTO_INCREMENT
}
