/*
 * Keeps one process-wide LiteOrm instance for a fixed database name in a static field. getDatabase
 * creates a single-table instance from the application context if none exists. open creates a
 * cascade instance if none exists, then opens or creates the database. Whichever of the two runs
 * first decides the instance type.
 */
package app.database;

import android.content.Context;

import com.litesuits.orm.LiteOrm;

public class DatabaseManager {
    public static final String DB_NAME ="example.app.datastore.db";
    private static LiteOrm database;
    public static LiteOrm getDatabase(Context context){
        if(database == null){
            // The application context is used so the static instance does not keep a shorter-lived
            // context alive.
            database = LiteOrm.newSingleInstance(context.getApplicationContext(), DB_NAME);
        }
        database.setDebugged(false);
        return database;
    }
    public void open(Context mContext) {
        if (database == null) {
            database = LiteOrm.newCascadeInstance(mContext, DB_NAME);
        }
        database.openOrCreateDatabase();
    }
}
