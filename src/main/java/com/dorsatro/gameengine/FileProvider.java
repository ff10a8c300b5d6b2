/*
 * Extends the androidx FileProvider so every query result also has a _data column. query copies
 * each row of the parent cursor, as strings, into a MatrixCursor and returns that in its place.
 */
package com.dorsatro.gameengine;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;

public class FileProvider
        extends androidx.core.content.FileProvider {
    /**
     * Returns the projection itself if it already names _data; otherwise it returns a copy one
     * longer with _data last, e.g. [_display_name, _size] becomes [_display_name, _size, _data].
     */
    private String[] columnNamesWithData(String[] projection) {
        for (String p : projection)
            if ("_data".equals(p)) return projection;
        String[] withData = Arrays.copyOf(projection, projection.length + 1);
        withData[projection.length] = "_data";
        return withData;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        Cursor c = super.query(uri, projection, selection, selectionArgs, sortOrder);
        String[] columnNames = c.getColumnNames();
        String[] columnNamesWithData = columnNamesWithData(columnNames);
        MatrixCursor mc = new MatrixCursor(columnNamesWithData, c.getCount());
        c.moveToPosition(-1);
        while (c.moveToNext()) {
            MatrixCursor.RowBuilder rb = mc.newRow();
            // Only the original columns are added, so the appended _data cell stays null in each
            // row.
            for (int i = 0; i < columnNames.length; i++)
                rb.add(c.getString(i));
        }
        c.close();
        return mc;
    }
}
