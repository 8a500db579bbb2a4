/*
 * Robolectric tests of the dialer keypad: typing, deleting, calling, suggestions from contacts,
 * adding a contact, speed dial and per-key photos. Typed text is read from MainActivity's static
 * edtPhoneNo (or edtPhoneNo1 for the photo keypad), and started activities are taken one at a time
 * through started().
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

@RunWith(RobolectricTestRunner.class)
public class DialerTest {
	/**
	 * The order 1 to 9, 0, *, # is what makes the typed text "1234567890*#".
	 */
	static final int[] KEYS = { R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive,
			R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine, R.id.btnZero, R.id.btnAterisk,
			R.id.btnHash };

	@Before
	public void setUp() {
		phone();
		contact("Anna", "5550001", false);
		contact("Bob", "5551234", false);
	}

	static void type(MainActivity activity, int... keys) {
		for (int key : keys) {
			activity.findViewById(key).performClick();
		}
	}

	static String number() {
		return MainActivity.edtPhoneNo.getText().toString();
	}

	@Test
	public void theKeysTypeTheNumberAndPlayTheKeySound() {
		// The sound preference is set before start(), and sounds() registers the sound files so a
		// MediaPlayer can prepare and play.
		prefs().edit().putBoolean("sound", true).commit();
		sounds();
		MainActivity activity = start();
		type(activity, R.id.btnOne);
		// The first player is kept so the test can check it reached END, i.e. was released, after
		// later key presses. The text is "1" followed by the twelve KEYS.
		MediaPlayer first = activity.mediaPlayer;
		type(activity, KEYS);
		assertEquals("11234567890*#", number());
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void deleteDropsTheLastDigitAndALongPressClears() {
		MainActivity activity = start();
		// "123" followed by delete leaves "12".
		type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btndel);
		assertEquals("12", number());
		activity.findViewById(R.id.btndel).performLongClick();
		assertEquals("", number());
	}

	@Test
	public void thePhotoKeysTypeDeleteAndClear() throws Exception {
		// Theme 6 is expected to show the photo keypad. The twelve photo keys give "1234567890*#",
		// and the photo delete key drops the final "#".
		prefs().edit().putInt("theme", 6).commit();
		MainActivity activity = start();
		type(activity, R.id.img_oner, R.id.img_twor, R.id.img_threer, R.id.img_fourr, R.id.img_fiver,
				R.id.img_sixr, R.id.img_sevenr, R.id.img_eightr, R.id.img_ninieer, R.id.img_zeror,
				R.id.img_starrr, R.id.img_hasher, R.id.btndelT);
		assertEquals("1234567890*", MainActivity.edtPhoneNo1.getText().toString());
		activity.findViewById(R.id.delete).performLongClick();
		assertEquals("", MainActivity.edtPhoneNo1.getText().toString());
	}

	@Test
	public void callDialsTheTypedNumber() {
		MainActivity activity = start();
		// Two fives and the call key must fire ACTION_CALL for tel:55.
		type(activity, R.id.btnFive, R.id.btnFive, R.id.btnCall);
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:55", call.getDataString());
	}

	@Test
	public void thePhotoCallKeyDialsThePhotoKeypadNumber() {
		prefs().edit().putInt("theme", 6).commit();
		MainActivity activity = start();
		type(activity, R.id.img_threer, R.id.img_oner, R.id.img_zeror, R.id.btnCallT);
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:310", call.getDataString());
	}

	@Test
	public void typingFiltersTheSuggestionsAndATapCallsThatContact() {
		MainActivity activity = start();
		// Typing "123" matches only Bob's 5551234 and not Anna's 5550001, so one suggestion shows,
		// and tapping it calls Bob.
		type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree);
		assertEquals(View.VISIBLE, activity.suggestionList.getVisibility());
		assertEquals(1, activity.suggestionList.getCount());
		activity.suggestionList.performItemClick(null, 0, 0);
		assertEquals("tel:5551234", started().getDataString());
	}

	@Test
	public void addKeySavesTheTypedNumberAsANewContact() {
		MainActivity activity = start();
		// The typed "99" must reach AddContact's number field; saving under the name Cara finishes
		// that activity and stores a phone row readable by display name.
		type(activity, R.id.btnNine, R.id.btnNine, R.id.addContact);
		Intent open = started();
		assertEquals(AddContact.class.getName(), open.getComponent().getClassName());
		AddContact add = Robolectric.buildActivity(AddContact.class, open).setup().get();
		assertEquals("99", add.number.getText().toString());
		add.name.setText("Cara");
		add.findViewById(R.id.save).performClick();
		assertTrue(add.isFinishing());
		Cursor saved = app().getContentResolver().query(Phone.CONTENT_URI, null,
				Phone.DISPLAY_NAME + "=?", new String[] { "Cara" }, null);
		assertTrue(saved.moveToFirst());
		assertEquals("99", saved.getString(saved.getColumnIndex(Phone.NUMBER)));
		saved.close();
	}

	@Test
	public void anEmptyNumberOrNameAddsNothing() {
		MainActivity activity = start();
		// Add with nothing typed must start no activity and must show a toast.
		type(activity, R.id.addContact);
		assertNull(started());
		assertNotNull(ShadowToast.getLatestToast());
		// AddContact is opened straight away with no number; saving without a name must keep it
		// open with the enter_name toast and add nothing, so only setUp's two phone rows remain.
		AddContact add = Robolectric.buildActivity(AddContact.class,
				new Intent().setType("vnd.android.cursor.item/contact")).setup().get();
		assertEquals("", add.number.getText().toString());
		add.findViewById(R.id.save).performClick();
		assertFalse(add.isFinishing());
		assertEquals(add.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
		Cursor all = app().getContentResolver().query(Phone.CONTENT_URI, null, null, null, null);
		assertEquals(2, all.getCount());
		all.close();
	}

	@Test
	public void aLongPressCallsTheSpeedDialNumberUntilItIsCleared() {
		MainActivity activity = start();
		// The number saved for key three in SpeedDialer must be dialled by a long press on
		// btnThree, be shown again when SpeedDialer reopens, and stop being dialled once it is
		// saved empty.
		SpeedDialer speed = Robolectric.buildActivity(SpeedDialer.class).setup().get();
		((EditText) speed.findViewById(R.id.three)).setText("5559999");
		speed.findViewById(R.id.save).performClick();
		activity.findViewById(R.id.btnThree).performLongClick();
		assertEquals("tel:5559999", started().getDataString());
		speed = Robolectric.buildActivity(SpeedDialer.class).setup().get();
		assertEquals("5559999", ((EditText) speed.findViewById(R.id.three)).getText().toString());
		((EditText) speed.findViewById(R.id.three)).setText("");
		speed.findViewById(R.id.save).performClick();
		activity.findViewById(R.id.btnThree).performLongClick();
		assertNull(started());
	}

	@Test
	public void aSavedKeyPhotoIsCutToTheMask() throws Exception {
		prefs().edit().putInt("theme", 6).commit();
		// Under theme 6, a file named ro_one.png in the app's external data folder is expected to
		// be used as the photo for key one.
		File photo = new File(Environment.getExternalStorageDirectory(),
				"Android/data/" + app().getPackageName() + "/ro_one.png");
		photo.getParentFile().mkdirs();
		Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		FileOutputStream out = new FileOutputStream(photo);
		red.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		start();
		Bitmap shown = ((BitmapDrawable) MainActivity.one.getDrawable()).getBitmap();
		// A solid 20x20 red picture must come out with a transparent corner and a red centre, so
		// the mask has cut it. Key two, having no file, must share the identical keyPlaceholder
		// bitmap.
		assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
		assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
		assertSame(MainActivity.keyPlaceholder, ((BitmapDrawable) MainActivity.two.getDrawable()).getBitmap());
	}
}
