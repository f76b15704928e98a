/*
 * Stores watched and favourite videos in a local SQLite database, in two tables that share the
 * same columns: id as primary key, title and thumbnail URL. createHistory and createfav replace
 * any row with the same id. getHistory and getFav read a whole table into three parallel lists and
 * pass them to a callback, which must first be registered through historyGetter or favGetter.
 * isFavourite checks one id, and deleteVid removes one row from a table chosen by number.
 */
package prinera.com.playgisto.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import prinera.com.playgisto.interfaces.GetFav;
import prinera.com.playgisto.interfaces.GetHistory;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {
    private final String videoHistory = "videohistory", favVideo = "fav", videoId = "videoid", videoTitle = "videotitle", videoThumbUrl = "vturl";
    private GetHistory getHistory;// This interface will be used to send the response
    private GetFav getFav;

    public DbHelper(Context context) {
        // Raising this version number makes onUpgrade drop both tables, and their rows are lost.
        super(context, "lifetube.db", null, 1);
    }

    public void historyGetter(GetHistory getHistory) {
        this.getHistory = getHistory;
    }

    public void favGetter(GetFav getFav) {
        this.getFav = getFav;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key on videoid allows only one row per video in each table.
        String sqlQuery1 = "CREATE TABLE " + videoHistory + "(" + videoId + " TEXT PRIMARY KEY," + videoTitle + " TEXT, " + videoThumbUrl + " TEXT)";
        String sqlQuery2 = "CREATE TABLE " + favVideo + "(" + videoId + " TEXT PRIMARY KEY," + videoTitle + " TEXT, " + videoThumbUrl + " TEXT )";
        db.execSQL(sqlQuery1);
        db.execSQL(sqlQuery2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + videoHistory);
        db.execSQL("DROP TABLE IF EXISTS " + favVideo);
        onCreate(db);
    }

    public void createHistory(String id, String title, String thumbUrl) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first lets a repeat id be stored again, rather than having the insert rejected
        // by the primary key.
        db.delete(videoHistory, videoId + "=?", new String[]{id});
        ContentValues contentValues = new ContentValues();
        contentValues.put(videoId, id);
        contentValues.put(videoTitle, title);
        contentValues.put(videoThumbUrl, thumbUrl);
        db.insert(videoHistory, null, contentValues);
    }

    public void createfav(String id, String title, String thumbUrl) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(favVideo, videoId + "=?", new String[]{id});
        ContentValues contentValues = new ContentValues();
        contentValues.put(videoId, id);
        contentValues.put(videoTitle, title);
        contentValues.put(videoThumbUrl, thumbUrl);
        db.insert(favVideo, null, contentValues);
    }

    public void getFav() {
        ArrayList<String> videoId = new ArrayList<>();
        ArrayList<String> videoTitle = new ArrayList<>();
        ArrayList<String> videoTbUrl = new ArrayList<>();
        String sqlQuery = "SELECT * FROM " + DbHelper.this.favVideo;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        // On an empty table the callback is never called, so callers get no result at all rather
        // than empty lists.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // Columns are read by index 0 to 2, which follows the column order in onCreate:
                // id, title, thumbnail URL.
                videoId.add(cursor.getString(0));
                videoTitle.add(cursor.getString(1));
                videoTbUrl.add(cursor.getString(2));
            }
            // The callback runs on the calling thread before this method returns.
            getFav.getFav(videoId, videoTitle, videoTbUrl);
        }
        cursor.close();
    }

    public void getHistory() {
        ArrayList<String> videoId = new ArrayList<>();
        ArrayList<String> videoTitle = new ArrayList<>();
        ArrayList<String> videoTbUrl = new ArrayList<>();
        String sqlQuery = "SELECT * FROM " + DbHelper.this.videoHistory;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sqlQuery, null);
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                videoId.add(cursor.getString(0));
                videoTitle.add(cursor.getString(1));
                videoTbUrl.add(cursor.getString(2));
            }
            getHistory.gethistory(videoId, videoTitle, videoTbUrl);
        }
        cursor.close();
    }

    public boolean isFavourite(String vId) {
        String sqlquery = "SELECT * FROM " + favVideo + " WHERE " + videoId + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sqlquery, new String[]{String.valueOf(vId)});
        // True when the id has a row in the favourites table.
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public void deleteVid(String vId, int Fav_History) {
        // A value of 1 selects the favourites table and 2 the history table. Any other value
        // deletes nothing.
        if (Fav_History == 1)
            getWritableDatabase().delete(favVideo, videoId + "=?", new String[]{String.valueOf(vId)});
        else if (Fav_History == 2)
            getWritableDatabase().delete(videoHistory, videoId + "=?", new String[]{String.valueOf(vId)});
    }
}
