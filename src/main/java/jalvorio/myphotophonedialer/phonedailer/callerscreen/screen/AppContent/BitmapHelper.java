package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.graphics.BitmapFactory;

public class BitmapHelper {
	/**
	 * The largest power of two that keeps both decoded sides at least the requested size, read
	 * from options.outWidth and outHeight. A picture smaller than asked decodes whole (1).
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}
}
