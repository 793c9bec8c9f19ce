package com.selvirel.easycast.appcontent.mydatabase;

import android.content.Context;

import androidx.room.Room;

/**
 * One AppDatabase for the whole app. Main-thread queries are allowed: the screens and adapters call
 * the DAOs on the UI thread.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "CastDatabase")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
