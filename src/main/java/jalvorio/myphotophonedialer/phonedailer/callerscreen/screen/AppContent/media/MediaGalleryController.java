/*
 * Groups every image in the external media store by album (bucket) name into one shared static
 * map, keeping albums in the order the query first returns them. Each load clears the map before
 * querying, so a later load replaces the earlier result.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the phone's photos from its media store and keeps their paths, album by album, for
 * PhotoDisplayActivity.
 */
public class MediaGalleryController {
	/**
	 * Static, so one instance is shared by every caller; the LinkedHashMap keeps albums in the
	 * order they were first met, and a null bucket name groups under a null key.
	 */
	public static LinkedHashMap<String, ArrayList<String>> albums =
			new LinkedHashMap<String, ArrayList<String>>();

	public void loadGalleryPhotosAlbums(Context context) {
		albums.clear();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, null);
		// With no cursor the map stays empty, because it was cleared above.
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			// Index 1 is the bucket name and index 0 the file path, following the order of the
			// projection above.
			String album = cursor.getString(1);
			if (!albums.containsKey(album)) {
				albums.put(album, new ArrayList<String>());
			}
			albums.get(album).add(cursor.getString(0));
		}
		cursor.close();
	}
}
