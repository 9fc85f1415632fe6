/*
 * Maps files to content uris under three fixed roots, named by the first path segment: files,
 * cache and the first external media folder. androidx FileProvider reads its roots from the paths
 * XML named in the manifest.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for androidx FileProvider: content uris for files under the app's files, cache and
 * external media folders, answering display-name and size queries and opening the files.
 */
public class FileProvider extends ContentProvider {

    private static File[] roots(Context context) {
        File[] media = context.getExternalMediaDirs();
        return new File[] {context.getFilesDir(), context.getCacheDir(), media.length > 0 ? media[0] : null};
    }

    private static final String[] ROOT_NAMES = {"files", "cache", "media"};

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        File[] roots = roots(context);
        // The first root that contains the file wins here, whereas androidx picks the most
        // specific matching root.
        for (int i = 0; i < roots.length; i++) {
            if (roots[i] == null) {
                continue;
            }
            try {
                String root = roots[i].getCanonicalPath();
                if (path.startsWith(root + File.separator)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(ROOT_NAMES[i]).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
                }
            } catch (IOException ignored) {
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileFor(Uri uri) {
        File[] roots = roots(getContext());
        if (uri.getPathSegments().size() < 2) {
            throw new IllegalArgumentException("No file in " + uri);
        }
        String first = uri.getPathSegments().get(0);
        for (int i = 0; i < ROOT_NAMES.length; i++) {
            if (ROOT_NAMES[i].equals(first) && roots[i] != null) {
                return new File(roots[i], uri.getPath().substring(first.length() + 2));
            }
        }
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        java.util.ArrayList<String> columns = new java.util.ArrayList<>();
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (String column : projection == null ? new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE} : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                columns.add(column);
                values.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                columns.add(column);
                values.add(file.length());
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
        cursor.addRow(values.toArray());
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Any name not ending in .pdf, .png or .webp gets image/jpeg here, whereas androidx uses
        // MimeTypeMap, falling back to application/octet-stream.
        String name = fileFor(uri).getName().toLowerCase();
        return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
