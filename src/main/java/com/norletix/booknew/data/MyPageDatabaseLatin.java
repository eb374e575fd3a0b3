/*
 * A second Room database kept as a single instance over the same MyPage entity and DAO. It lives
 * in its own "my_page_database_latin" file seeded from pages_latin.db, so the two databases hold
 * separate sets of pages.
 */
package com.norletix.booknew.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {MyPage.class}, version = 1, exportSchema = false)
public abstract class MyPageDatabaseLatin extends RoomDatabase {
    private static MyPageDatabaseLatin instance;

    public abstract MyPageDao myPageDao();

    public static synchronized MyPageDatabaseLatin getDatabase(Context context) {
        // The null check and the assignment run under the class lock, so only one builder ever
        // runs.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), MyPageDatabaseLatin.class, "my_page_database_latin")
                    .createFromAsset("pages_latin.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
