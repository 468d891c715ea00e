// Stand-in for the host's external-storage documents provider (the host's part; see the class comment).
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

/**
 * Stand-in for the host's external-storage documents provider (authority
 * com.android.externalstorage.documents): the host's part behind the SAF tree URIs that
 * MainActivityNew stores under fileN/fileB. It serves the files under
 * Environment.getExternalStorageDirectory() with the host's document ids ("primary:" + the path
 * below it) and the documents contract's URIs (tree, document, children), columns, file opening
 * and deleteDocument. A plain ContentProvider that speaks that contract: Robolectric's
 * ContentResolver hands queries to the provider's old query form, which DocumentsProvider declares
 * final and refuses. Never declared in the app's manifest: the tests and the launcher register it
 * as the host does (exported, grantUriPermissions, MANAGE_DOCUMENTS).
 */
public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String PRIMARY = "primary:";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS,
            Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /** The file of a document URI; one of a tree must lie in that tree, as the host enforces. */
    private static File fileFor(Uri uri) throws FileNotFoundException {
        // A roots URI has no document id, so this throws here, while the host's provider lists its
        // roots.
        String documentId = DocumentsContract.getDocumentId(uri);
        if (DocumentsContract.isTreeUri(uri)) {
            String tree = DocumentsContract.getTreeDocumentId(uri);
            if (!documentId.equals(tree) && !documentId.startsWith(tree.endsWith(":") ? tree : tree + "/")) {
                throw new SecurityException(uri + " is not in the tree " + tree);
            }
        }
        // Only the primary volume is served; other roots give FileNotFoundException, so query
        // returns null, while the host's provider also serves other mounted volumes.
        if (!documentId.startsWith(PRIMARY)) throw new FileNotFoundException("No root for " + documentId);
        File file = new File(root(), documentId.substring(PRIMARY.length()));
        if (!file.exists()) throw new FileNotFoundException("Missing file for " + documentId);
        return file;
    }

    private static String idFor(File file) {
        String path = file.getAbsolutePath().substring(root().getAbsolutePath().length());
        return PRIMARY + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String typeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return file.isDirectory() ? Document.MIME_TYPE_DIR : type != null ? type : "application/octet-stream";
    }

    private static void addRow(MatrixCursor cursor, File file) {
        // Writable entries get only create or write, plus delete, here; the host's provider also
        // flags them for rename and move.
        int flags = !file.canWrite() ? 0 : file.isDirectory()
                ? Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_DELETE
                : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE;
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, idFor(file))
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, typeOf(file))
                .add(Document.COLUMN_FLAGS, flags)
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
    }

    /** A document's row, or (URI ending in /children) its children's rows. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
            if ("children".equals(uri.getLastPathSegment())) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) addRow(cursor, child);
                }
            } else {
                addRow(cursor, file);
            }
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        try {
            return typeOf(fileFor(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only deleteDocument is handled; calls such as createDocument or renameDocument fall to
        // ContentProvider.call, which returns null, while the host's provider carries them out.
        if (!DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) return super.call(method, arg, extras);
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        try {
            if (!fileFor(uri).delete()) throw new IllegalStateException("Failed to delete " + uri);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Documents are created through the documents contract");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Documents are renamed through the documents contract");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Documents are deleted through deleteDocument");
    }
}
