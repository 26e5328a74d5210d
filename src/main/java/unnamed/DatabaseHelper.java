/*
 * Wraps one SQLiteOpenHelper for thoughts.db and opens it for writing in the constructor, so the
 * schema and data script runs on first use. Callers query or update through the methods and then
 * close openHelper themselves; the activities do this right after each use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/** The app's database, created on first open from assets/thoughts.sql. */
public class DatabaseHelper {

    public SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public DatabaseHelper(final Context context) {
        openHelper = new SQLiteOpenHelper(context, "thoughts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try {
                    Scanner statements = new Scanner(context.getAssets().open("thoughts.sql"), "UTF-8");
                    // Splits on a semicolon followed by whitespace that includes a line break, so
                    // each statement must end a line; a semicolon mid-line stays inside its
                    // statement.
                    statements.useDelimiter(";\\s*\\n");
                    while (statements.hasNext()) {
                        db.execSQL(statements.next());
                    }
                    statements.close();
                } catch (IOException e) {
                    // A missing or unreadable asset makes the first getWritableDatabase call, in
                    // the constructor, throw.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = openHelper.getWritableDatabase();
    }

    public ArrayList<ContentItem> getContentsByCategory(int categoryId) {
        return getContents("category_id", categoryId);
    }

    public ArrayList<ContentItem> getContentsByFavorite(int favorite) {
        return getContents("favorite", favorite);
    }

    public void setFavorite(int contentId, int favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        // An unknown id changes no rows and is not reported.
        database.update("contents", values, "id = ?", new String[]{String.valueOf(contentId)});
    }

    public ArrayList<ContentItem> getContents(String column, int value) {
        ArrayList<ContentItem> contents = new ArrayList<>();
        // The column name is joined into the WHERE text and the value is bound, so
        // getContents("favorite", 1) runs favorite = ? with "1", ordered by id.
        Cursor cursor = database.query("contents", new String[]{"id", "content", "favorite"}, column + " = ?",
                new String[]{String.valueOf(value)}, null, null, "id");
        while (cursor.moveToNext()) {
            contents.add(new ContentItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
        }
        cursor.close();
        return contents;
    }
}
