package app.database;

import android.content.Context;

import b.g.a.b_2;

public class DatabaseManager {
    public static final String DB_NAME ="example.app.datastore.db";
    private static b_2 database;
    public static b_2 getDatabase(Context context){
        if(database == null){
            // The application context keeps the cached static instance from holding an Activity.
            database = b_2.X0(context.getApplicationContext(), DB_NAME);
        }
        database.e1(false);
        return database;
    }
    public void open(Context mContext) {
        // Reuses whichever instance getDatabase or open created first.
        if (database == null) {
            database = b_2.a1(mContext, DB_NAME);
        }
        database.I();
    }
}
