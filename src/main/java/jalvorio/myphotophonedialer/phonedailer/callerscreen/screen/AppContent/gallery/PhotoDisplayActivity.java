/*
 * onCreate calls listPictures to fill pictures, then shows them through PictureAdapter, which
 * decodes each cell via open. Subclasses change the source by overriding listPictures and open,
 * and decide whether taps count by overriding choosing. A tap looks up the saved theme's
 * background file name and decodes the picture scaled to the screen. It writes the result as a
 * JPEG over that file, then clears Util.changeBackground and asks MainActivity to reload the
 * theme.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.BitmapHelper;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.MainActivity;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.Util;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.media.MediaGalleryController;
import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * The phone's photos in a grid. While Util.changeBackground is set, a tapped photo becomes the
 * background of the saved theme.
 */
public class PhotoDisplayActivity extends Activity implements AdapterView.OnItemClickListener {
	// The background file that MainActivity.checkTheme loads for each theme; themes 3 and 5
	// draw a fixed drawable instead.
	static final String[] BACKGROUNDS = { "lock_bg.jpg", "lock_bg2.jpg", "lock_bg3.jpg", null,
			"lock_bg7.jpg", null, "lock_bg5.jpg", "lock_bg4.jpg", "lock_bg8.jpg" };
	/**
	 * Holds file paths here and asset names in subclasses. open(position) must resolve the same
	 * index.
	 */
	protected ArrayList<String> pictures = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_grid);
		// Runs before the adapter is built, so the grid's first layout already has every picture.
		listPictures();
		GridView grid = (GridView) findViewById(R.id.pictures);
		grid.setAdapter(new PictureAdapter());
		grid.setOnItemClickListener(this);
	}

	protected void listPictures() {
		// Each album's paths are appended in the map's order; with no albums loaded the grid is
		// empty.
		for (ArrayList<String> album : MediaGalleryController.albums.values()) {
			pictures.addAll(album);
		}
	}

	protected InputStream open(int position) throws IOException {
		return new FileInputStream(pictures.get(position));
	}

	protected boolean choosing() {
		return Util.changeBackground;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!choosing()) {
			return;
		}
		// When no theme was ever chosen the index defaults to 5. That entry is null, so the tap
		// only shows no_background.
		String background = BACKGROUNDS[PreferenceManager.getDefaultSharedPreferences(
				getApplicationContext()).getInt("theme", 5)];
		if (background == null) {
			Toast.makeText(this, R.string.no_background, Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// Decoded scaled to the screen, as MainActivity.storeBackgrounds does.
			byte[] picture = read(open(position));
			DisplayMetrics dm = getResources().getDisplayMetrics();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first decode reads only the size, and inSampleSize is chosen from it. A
			// 4000x3000 photo on a 1080x1920 screen targets a height of 1820. Halving once gives
			// 2000x1500, and 1500 is under 1820, so the sample size stays 1.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
			options.inSampleSize = BitmapHelper.calculateInSampleSize(options, dm.widthPixels,
					dm.heightPixels - 100);
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
			FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory()
					+ "/Android/data/" + getPackageName() + "/Background/" + background));
			// The JPEG at quality 70 replaces the theme's file, which sits under the app's folder
			// on external storage.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
			out.close();
		} catch (IOException e) {
			// A read or write failure keeps the screen open and leaves Util.changeBackground set,
			// so the user can pick again.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		// Cleared only after a successful write, so a later visit to the gallery just browses.
		Util.changeBackground = false;
		MainActivity.checkTheme();
		finish();
	}

	static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Copies 8 KB at a time until the end of the stream. It closes the stream it was given, so
		// callers must not use that stream again.
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}

	class PictureAdapter extends ArrayAdapter<String> {
		PictureAdapter() {
			super(PhotoDisplayActivity.this, 0, pictures);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = (ImageView) convertView;
			if (image == null) {
				image = new ImageView(PhotoDisplayActivity.this);
				// Cells are 96 dp square, converted to pixels using the screen density.
				int size = (int) (96 * getResources().getDisplayMetrics().density);
				image.setLayoutParams(new GridView.LayoutParams(size, size));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Thumbnails decode at a quarter of each side, a sixteenth of the pixels, whatever the
			// picture's size.
			options.inSampleSize = 4;
			try {
				InputStream in = open(position);
				image.setImageBitmap(BitmapFactory.decodeStream(in, null, options));
				in.close();
			} catch (IOException e) {
				// An unreadable picture leaves the cell blank instead of showing a recycled cell's
				// old image.
				image.setImageBitmap(null);
			}
			return image;
		}
	}
}
