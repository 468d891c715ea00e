/*
 * A ContentProvider that answers every query with the same table of songs, one row per add() call.
 * It ignores the URI, projection, selection and sort order. Tests call add() before the code under
 * test queries audio. insert, update, delete and getType change nothing and return null or 0.
 */
package elrerex.storymaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The host's part that Robolectric lacks: MediaStore's audio table, holding the songs a test puts on the device. */
public class HostMediaStore extends ContentProvider {
    /**
     * Static, so every provider instance and every query sees the same rows.
     */
    static final List<Object[]> songs = new ArrayList<>();

    /**
     * Row values follow the cursor columns: id, file name, full path, duration in milliseconds as
     * a string, and is_music set to 1. For example, add(7, new File("/s/a.mp3"), 3000) adds 7,
     * a.mp3, /s/a.mp3, "3000", 1.
     */
    static void add(int id, java.io.File file, int durationMs) {
        songs.add(new Object[] {id, file.getName(), file.getPath(), String.valueOf(durationMs), 1});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // All five columns are always returned whatever the projection, so callers must read them
        // by name.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_display_name", "_data", "duration", "is_music"});
        for (Object[] song : songs) cursor.addRow(song);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
