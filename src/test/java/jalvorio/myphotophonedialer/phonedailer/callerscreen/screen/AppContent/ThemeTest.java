/*
 * Robolectric tests of themes and backgrounds: choosing a theme from AllTheme, picking a gallery
 * photo, and picking a bundled picture. setUp writes two coloured photos to DCIM, and the chosen
 * background is checked by decoding lock_bg.jpg and sampling the centre of the picture.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.gallery.PhotoDisplayActivity;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
	/**
	 * The file a chosen background must be written to.
	 */
	File background;

	@Before
	public void setUp() throws Exception {
		phone();
		// Two solid-colour photos in separate DCIM folders, Camera and Trip, which the gallery
		// grid must show as two items.
		photo("Camera/blue.png", Color.BLUE);
		photo("Trip/green.png", Color.GREEN);
		background = new File(Environment.getExternalStorageDirectory(),
				"Android/data/" + app().getPackageName() + "/Background/lock_bg.jpg");
	}

	static void photo(String name, int color) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	// The picture's centre is the colour, give or take JPEG's loss.
	static void assertCentre(int colour, Bitmap bitmap) {
		int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Each channel must be within 11 of the target, e.g. a decoded blue of (4, 2, 250) passes
		// for pure blue.
		assertTrue(Math.abs(Color.red(centre) - Color.red(colour)) < 12
				&& Math.abs(Color.green(centre) - Color.green(colour)) < 12
				&& Math.abs(Color.blue(centre) - Color.blue(colour)) < 12);
	}

	@Test
	public void aChosenThemeIsSavedAndRestylesTheKeypad() {
		MainActivity activity = start();
		AllTheme themes = Robolectric.buildActivity(AllTheme.class).setup().get();
		// Item 7 must be saved as theme 7; the default 5 passed to getInt differs, so the check
		// fails unless the value was written. AllTheme finishes and the running MainActivity must
		// switch to the photo keypad without a restart, and item 5 must switch it back.
		themes.getListView().performItemClick(null, 7, 7);
		assertEquals(7, prefs().getInt("theme", 5));
		assertTrue(themes.isFinishing());
		assertEquals(View.VISIBLE, MainActivity.simpleTheme.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.two).getVisibility());
		Robolectric.buildActivity(AllTheme.class).setup().get().getListView().performItemClick(null, 5, 5);
		assertEquals(View.GONE, MainActivity.simpleTheme.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.two).getVisibility());
	}

	PhotoDisplayActivity openPhotos() {
		MainActivity activity = start();
		// This click must open the photo picker and set Util.changeBackground, which a pick is
		// expected to reset.
		activity.findViewById(R.id.LinearLayout02).performClick();
		Intent open = started();
		assertTrue(Util.changeBackground);
		return Robolectric.buildActivity(PhotoDisplayActivity.class, open).setup().get();
	}

	@Test
	public void aTappedPhotoBecomesTheThemesBackground() {
		// Theme 0 accepts a custom background. Tapping item 0 (blue) must close the picker, write
		// blue to lock_bg.jpg and set it as AllThemeBackground's background.
		prefs().edit().putInt("theme", 0).commit();
		PhotoDisplayActivity photos = openPhotos();
		GridView grid = (GridView) photos.findViewById(R.id.pictures);
		assertEquals(2, grid.getCount());
		grid.performItemClick(null, 0, 0);
		assertTrue(photos.isFinishing());
		assertFalse(Util.changeBackground);
		assertCentre(Color.BLUE, BitmapFactory.decodeFile(background.getPath()));
		assertCentre(Color.BLUE, ((BitmapDrawable) MainActivity.AllThemeBackground.getBackground()).getBitmap());
	}

	@Test
	public void aThemeWithAFixedBackgroundKeepsIt() {
		PhotoDisplayActivity photos = openPhotos();
		// With no theme saved, a tap must show the no_background toast, keep the picker open and
		// leave the file length unchanged.
		long written = background.length();
		((GridView) photos.findViewById(R.id.pictures)).performItemClick(null, 1, 1);
		assertEquals(photos.getString(R.string.no_background), ShadowToast.getTextOfLatestToast());
		assertFalse(photos.isFinishing());
		assertEquals(written, background.length());
	}

	@Test
	public void aTappedBundledPictureBecomesTheThemesBackground() {
		prefs().edit().putInt("theme", 0).commit();
		start();
		DefaultBackground bundled = Robolectric.buildActivity(DefaultBackground.class).setup().get();
		GridView grid = (GridView) bundled.findViewById(R.id.pictures);
		// Nine bundled pictures are listed; item 1's centre is expected to be #AD1457 once it is
		// saved.
		assertEquals(9, grid.getCount());
		grid.performItemClick(null, 1, 1);
		assertTrue(bundled.isFinishing());
		assertCentre(Color.parseColor("#AD1457"), BitmapFactory.decodeFile(background.getPath()));
	}
}
