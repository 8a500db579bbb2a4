/*
 * Robolectric tests of MainActivity's settings and favourites: starred contacts, key sound on/off
 * and choice, the home shortcut, background opacity and the rate link. Preferences are read back
 * through prefs(), and broadcasts and started activities through Robolectric's shadows.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Before
	public void setUp() {
		phone();
		contact("Anna", "5550001", false);
		// Bob is starred and gets a second number, 5550003, so favourites list him alone and a tap
		// must call his first number, 5550002.
		long bob = contact("Bob", "5550002", true);
		row(bob, Phone.CONTENT_ITEM_TYPE, "5550003");
	}

	@Test
	public void favouritesListTheStarredAndATapCallsTheFirstNumber() {
		MainActivity activity = start();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		assertEquals(1, grid.getCount());
		assertEquals("Bob", ((favriteAdd) grid.getItemAtPosition(0)).getName());
		grid.performItemClick(null, 0, 0);
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550002", call.getDataString());
	}

	@Test
	public void theSoundToggleTurnsTheKeySoundOnAndOff() {
		sounds();
		MainActivity activity = start();
		// Each click flips the "sound" preference; with it off, a key press must leave the player
		// not playing.
		activity.sound.performClick();
		assertTrue(prefs().getBoolean("sound", false));
		activity.findViewById(R.id.btnOne).performClick();
		assertTrue(activity.mediaPlayer.isPlaying());
		activity.sound.performClick();
		assertFalse(prefs().getBoolean("sound", true));
		activity.findViewById(R.id.btnOne).performClick();
		assertFalse(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void choosingASoundSavesItsIndex() {
		MainActivity activity = start();
		((Spinner) activity.findViewById(R.id.spinner2)).setSelection(3);
		// The spinner's selection callback runs from the main looper, so idle() lets it store
		// index 3 under "sound_set" before the check.
		idle();
		assertEquals(3, prefs().getInt("sound_set", 0));
	}

	@Test
	public void theShortcutToggleInstallsAndUninstallsTheShortcut() {
		MainActivity activity = start();
		// The first click must broadcast INSTALL_SHORTCUT with the app name and an icon; the
		// second must broadcast UNINSTALL_SHORTCUT and store shorcutEffect as false.
		activity.shorcut.performClick();
		Intent install = last(shadowOf(app()).getBroadcastIntents());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals(activity.getString(R.string.app_name), install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertNotNull(install.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE));
		activity.shorcut.performClick();
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT",
				last(shadowOf(app()).getBroadcastIntents()).getAction());
		assertFalse(prefs().getBoolean("shorcutEffect", true));
	}

	/**
	 * Assumes at least one intent; an empty list makes get(-1) throw.
	 */
	static Intent last(List<Intent> intents) {
		return intents.get(intents.size() - 1);
	}

	@Test
	public void theOpacityBarDarkensTheBackgroundAndIsKeptOnRelease() {
		MainActivity activity = start();
		SeekBar bar = (SeekBar) activity.findViewById(R.id.seekBar1);
		// Progress 204 is expected to give imageView4 an alpha of 204/255 = 0.8.
		bar.setProgress(204);
		assertEquals(0.8f, MainActivity.imageView4.getAlpha(), 0.01f);
		// setProgress does not fire onStopTrackingTouch, so it is called by hand.
		// Util.transparentBlackbg is then zeroed, so the 204 seen after a new start must come from
		// stored state.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		Util.transparentBlackbg = 0;
		bar = (SeekBar) start().findViewById(R.id.seekBar1);
		assertEquals(204, Util.transparentBlackbg);
		assertEquals(204, bar.getProgress());
	}

	@Test
	public void rateOpensTheStorePage() {
		MainActivity activity = start();
		activity.ratenow.performClick();
		assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
	}
}
