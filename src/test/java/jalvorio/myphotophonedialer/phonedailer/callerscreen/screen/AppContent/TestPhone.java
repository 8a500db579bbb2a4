/*
 * Static helpers shared by the tests, all working on Robolectric's application: they set up the
 * content stores and AsyncTask behaviour, insert contact rows, register the key sounds, start
 * MainActivity, drain the main looper and pop started activities. Tests call phone() in setUp,
 * seed data, then start().
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.concurrent.Executor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;
import phone.AppStart;

// Test helpers: the stand-in stores with contacts of the test's own, and the app's start.
class TestPhone {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app());
	}

	// Registers the stand-in stores; call before contact() and start().
	static void phone() {
		AppStart.registerStores();
		// AsyncTask background work runs at once on the calling thread; results posted back to the
		// main thread still need idle().
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable task) {
				task.run();
			}
		});
	}

	// The key sounds, as a device has their files.
	static void sounds() {
		// The loop relies on sound1 to sound6 having consecutive resource ids; each is given a 120
		// ms duration and no preparation delay.
		for (int sound = R.raw.sound1; sound <= R.raw.sound6; sound++) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ app().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(120, 0));
		}
	}

	// A contact as the phone's contacts app stores it; returns its id.
	static long contact(String name, String number, boolean starred) {
		ContentValues values = new ContentValues();
		values.put(RawContacts.STARRED, starred ? 1 : 0);
		// parseId takes the numeric id at the end of the returned URI; the name and number rows
		// hang off it.
		long id = ContentUris.parseId(app().getContentResolver().insert(RawContacts.CONTENT_URI, values));
		row(id, StructuredName.CONTENT_ITEM_TYPE, name);
		row(id, Phone.CONTENT_ITEM_TYPE, number);
		return id;
	}

	/**
	 * Inserts one Data row that ties a mimetype and its DATA1 value to the raw contact;
	 * SettingsTest uses it to give a contact an extra number.
	 */
	static void row(long id, String mimetype, String data1) {
		ContentValues values = new ContentValues();
		values.put(Data.RAW_CONTACT_ID, id);
		values.put(Data.MIMETYPE, mimetype);
		values.put(Data.DATA1, data1);
		app().getContentResolver().insert(Data.CONTENT_URI, values);
	}

	static MainActivity start() {
		// setup() runs create, start and resume; idle() then runs the posted work, such as list
		// loading.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started() {
		// Each call removes and returns the next recorded start, or null when none remain, so
		// tests use null to prove nothing was started.
		return shadowOf(app()).getNextStartedActivity();
	}
}
