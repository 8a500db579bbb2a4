package phone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;

/**
 * Stand-in for the phone's media store (authority media), which Robolectric does not have. The
 * images query is answered from the image files under DCIM on external storage: one row a file,
 * with its path and its folder's name as the album.
 */
public class PhotoStore extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(projection);
		addImages(cursor, new File(Environment.getExternalStorageDirectory(), "DCIM"));
		return cursor;
	}

	private void addImages(MatrixCursor cursor, File folder) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory()) {
				addImages(cursor, file);
			} else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
				cursor.newRow().add(MediaStore.Images.Media.DATA, file.getPath())
						.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
			}
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("the app adds no photo");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app changes no photo");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app deletes no photo");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
