/*
 * Robolectric tests of what MainActivity shows on start and when tabs change. The default start
 * must show the dialer with regular keys and write nine background pictures; a saved photo theme
 * must show the photo keypad instead.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() {
		phone();
		contact("Anna", "5550001", false);
	}

	@Test
	public void startShowsTheDialerWithTheSavedThemeAndWritesTheBackgrounds() {
		MainActivity activity = start();
		assertEquals(View.VISIBLE, activity.dialer.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.two).getVisibility());
		assertEquals(View.GONE, MainActivity.simpleTheme.getVisibility());
		// Start must write lock_bg and lock_bg1 to lock_bg8 as non-empty JPEG files under the
		// app's external Background folder.
		File backgrounds = new File(Environment.getExternalStorageDirectory(),
				"Android/data/" + activity.getPackageName() + "/Background");
		for (String name : new String[] { "lock_bg", "lock_bg1", "lock_bg2", "lock_bg3", "lock_bg4",
				"lock_bg5", "lock_bg6", "lock_bg7", "lock_bg8" }) {
			assertTrue(name, new File(backgrounds, name + ".jpg").length() > 0);
		}
	}

	@Test
	public void aPhotoThemeShowsThePhotoKeypad() {
		// Theme 7 must show the photo keypad and hide blanckBaground.
		prefs().edit().putInt("theme", 7).commit();
		start();
		assertEquals(View.VISIBLE, MainActivity.simpleTheme.getVisibility());
		assertEquals(View.GONE, MainActivity.blanckBaground.getVisibility());
	}

	@Test
	public void eachTabShowsItsPanelAlone() {
		MainActivity activity = start();
		View[] panels = { activity.dialer, activity.contact, activity.favrite, activity.setting };
		int[] tabs = { R.id.contactTab, R.id.favriteTab, R.id.settingTab, R.id.dialerTab };
		// shown[i] is the index in panels of the one panel tabs[i] must leave visible, e.g.
		// contactTab shows panels[1], the contact panel; every other panel must be GONE.
		int[] shown = { 1, 2, 3, 0 };
		for (int i = 0; i < tabs.length; i++) {
			activity.findViewById(tabs[i]).performClick();
			for (int p = 0; p < panels.length; p++) {
				assertEquals(p == shown[i] ? View.VISIBLE : View.GONE, panels[p].getVisibility());
			}
		}
		// The add button on favourites and the back image on settings must both return to the
		// dialer.
		activity.findViewById(R.id.favriteTab).performClick();
		activity.findViewById(R.id.addFromFavritr).performClick();
		assertEquals(View.VISIBLE, activity.dialer.getVisibility());
		activity.findViewById(R.id.settingTab).performClick();
		activity.findViewById(R.id.backImage).performClick();
		assertEquals(View.VISIBLE, activity.dialer.getVisibility());
		assertEquals(View.GONE, activity.setting.getVisibility());
	}
}
