/*
 * Keeps the user's selected questions in a one-table SQLite database reached through one shared
 * helper. Rows are keyed by the question id stored as text, and callers check, insert, delete and
 * count rows by that key.
 */
package com.cydano.basicknowledge.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydano.basicknowledge.Question;

public class DB_Manager extends SQLiteOpenHelper {
    private static DB_Manager instance;

    private DB_Manager(Context context) {
        super(context, "basic_knowledge.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls create only one helper; the application context
     * is stored so the static field holds no activity.
     */
    public static synchronized DB_Manager getInstance(Context context) {
        if (instance == null) {
            instance = new DB_Manager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is TEXT, so every lookup passes the numeric id as a string, e.g. "3".
        db.execSQL("CREATE TABLE selection (id TEXT PRIMARY KEY, question TEXT, answer TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFound(String id) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "selection", "id = ?", new String[]{id}) > 0;
    }

    public void insertSelectedQuestion(Question q) {
        // The id is the primary key, so a second insert of the same question fails inside execSQL;
        // call isFound first.
        getWritableDatabase().execSQL("INSERT INTO selection VALUES (?, ?, ?)",
                new Object[]{String.valueOf(q.getId()), q.getQuestion(), q.getAnswer()});
    }

    public void deleteQuestion(String id) {
        getWritableDatabase().delete("selection", "id = ?", new String[]{id});
    }

    /**
     * Counts every row; QuestionsList shows this number in its title.
     */
    public long getCount() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "selection");
    }
}
