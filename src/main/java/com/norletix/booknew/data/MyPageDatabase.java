/*
 * Room database kept as a single instance over the MyPage table, stored as "my_page_database" and
 * filled from the pages_cyrillic.db asset when that file does not yet exist.
 */
package com.norletix.booknew.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {MyPage.class}, version = 1, exportSchema = false)
public abstract class MyPageDatabase extends RoomDatabase {
    private static MyPageDatabase instance;

    public abstract MyPageDao myPageDao();

    public static synchronized MyPageDatabase getDatabase(Context context) {
        if (instance == null) {
            // The application context avoids holding an activity, and allowMainThreadQueries lets
            // DAO calls run synchronously on the main thread instead of throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyPageDatabase.class, "my_page_database")
                    .createFromAsset("pages_cyrillic.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
