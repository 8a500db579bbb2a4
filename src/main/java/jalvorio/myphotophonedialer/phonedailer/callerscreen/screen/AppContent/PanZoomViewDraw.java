package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A photo key of themes 6 to 8. The mask gives the key its shape: a saved photo is scaled to the
 * mask and cut to it, transparent where the mask is transparent.
 */
public class PanZoomViewDraw extends ImageView {
	private Bitmap mask;

	public PanZoomViewDraw(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMask(Bitmap mask) {
		this.mask = mask;
	}

	// Shows the picture as it is.
	public void setBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
	}

	@Override
	public void setImageBitmap(Bitmap photo) {
		if (mask == null || photo == null) {
			super.setImageBitmap(photo);
			return;
		}
		Bitmap shaped = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shaped);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(mask, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(photo, null, new Rect(0, 0, shaped.getWidth(), shaped.getHeight()), paint);
		super.setImageBitmap(shaped);
	}
}
