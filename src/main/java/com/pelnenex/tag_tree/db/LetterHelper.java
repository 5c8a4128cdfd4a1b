/*
 * Opens a local SQLite database at schema version 1 and, on first creation, builds two tables: one
 * row per sender id with name, avatar, content, time and read flags, and one row per creation-time
 * string holding a user's and another party's messages.
 */
package com.pelnenex.tag_tree.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LetterHelper extends SQLiteOpenHelper {

    public LetterHelper(Context context) {
        // SQLiteOpenHelper runs onCreate only when this database file does not exist yet, so
        // devices that already have the file keep their existing tables.
        super(context, "tagtree_message42.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table key_tb2 ([_from_id] varcahr(50) PRIMARY KEY," +
                "[_user_id] varchar(50) not null,[_from_name] varchar(50),[_from_head] varchar(200),[_from_content] varchar(50),[_from_time] long," +
                "[_isRead] var(50),[_isSystemRead] var(50))");


        db.execSQL("create table letter4_tb ([_create_time] varchar(200) PRIMARY KEY, [_user_id] varchar(50),[_other_id] varchar(50) ,[_user_msg] varchar(2000)," +
                "[other_msg] varchar(2000),[_user_time] varchar(50),[_other_time] varchar(50),[_other_name] varchar(50),[_headImg] varchar(200),[_type] int not null," +
                "[_isShare] varchar(50),[_isRead] var(50))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
