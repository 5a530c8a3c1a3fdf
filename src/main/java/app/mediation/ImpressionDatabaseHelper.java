/*
 * Keeps an SQLite open helper for the impression history database; the database's single table is
 * created when the database is first opened. The helper is built eagerly, but Android creates or
 * opens the file only when a readable or writable database is requested.
 */
package app.mediation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store of past impressions, one row per shown ad (placement, ad unit, network, time in
 * seconds), read for capping. Callers open the database through databaseHelper and lock on this
 * store around each use.
 */
public final class ImpressionDatabaseHelper {
    public final SQLiteOpenHelper databaseHelper;

    public ImpressionDatabaseHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper is given the application context, not the context passed in, and opens schema
        // version 1.
        this.databaseHelper = new SQLiteOpenHelper(context.getApplicationContext(), "fairbid_impressions.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS past_impressions (_id INTEGER PRIMARY KEY AUTOINCREMENT, placement_id INTEGER, ad_unit_id INTEGER, network_id INTEGER, timestamp INTEGER)");
            }

            // Empty, so raising the schema version leaves the existing table and its rows as they
            // are.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
