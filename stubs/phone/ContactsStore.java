package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the phone's contacts store (authority com.android.contacts), which Robolectric
 * does not have: an in-memory SQLite database of raw contacts and their data rows, one contact a
 * raw contact. Queries on Contacts.CONTENT_URI and Phone.CONTENT_URI run with their own
 * projection, selection and sort; inserts (AddContact's applyBatch) are stored as real rows.
 */
public class ContactsStore extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " account_name TEXT, account_type TEXT, starred INTEGER NOT NULL DEFAULT 0)");
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " raw_contact_id INTEGER NOT NULL, mimetype TEXT, data1 TEXT, data2 TEXT)");
		db.execSQL("CREATE VIEW contacts AS SELECT r._id AS _id, n.data1 AS display_name,"
				+ " r.starred AS starred, NULL AS photo_uri, EXISTS (SELECT 1 FROM data p"
				+ " WHERE p.raw_contact_id = r._id AND p.mimetype = 'vnd.android.cursor.item/phone_v2')"
				+ " AS has_phone_number FROM raw_contacts r LEFT JOIN data n"
				+ " ON n.raw_contact_id = r._id AND n.mimetype = 'vnd.android.cursor.item/name'");
		db.execSQL("CREATE VIEW phones AS SELECT p._id AS _id, c._id AS contact_id,"
				+ " c.display_name, c.photo_uri, c.starred, p.data1, p.data2 FROM data p"
				+ " JOIN contacts c ON c._id = p.raw_contact_id"
				+ " WHERE p.mimetype = 'vnd.android.cursor.item/phone_v2'");
		return true;
	}

	// raw_contacts, data, contacts, or data/phones (the phones view).
	private static String table(Uri uri) {
		List<String> path = uri.getPathSegments();
		return path.size() == 2 && path.get(1).equals("phones") ? "phones" : path.get(0);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app updates no contact");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app deletes no contact");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
