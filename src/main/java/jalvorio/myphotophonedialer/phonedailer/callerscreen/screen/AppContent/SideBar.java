/*
 * Draws 26 letters in equal-height cells that fill the view's height. Each touch's y position is
 * mapped to a cell. The touched field remembers the current cell, so the listener fires only when
 * the finger enters a new cell. Lifting or cancelling resets it.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A thin vertical strip of the letters A to Z beside the contact list. Touching or sliding over
 * it reports the letter under the finger, once each time that letter changes.
 */
public class SideBar extends View {
	static final String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private OnTouchingLetterChangedListener listener;
	private int touched = -1;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.parseColor("#00897B"));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each letter gets an equal slice of the height. The text size is 80% of the smaller of
		// the slice and the width, so the letter fits both ways.
		float cell = getHeight() / (float) letters.length;
		paint.setTextSize(Math.min(cell, getWidth()) * 0.8f);
		for (int i = 0; i < letters.length; i++) {
			// Placing the baseline at 0.8 of a cell keeps the letter inside its slice. For a 520px
			// tall view the cell is 20px, so A's baseline is at 16.
			canvas.drawText(letters[i], getWidth() / 2f, cell * (i + 0.8f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Resetting lets the next touch report its letter even when it is the same letter as
			// last time.
			touched = -1;
			return true;
		}
		// For a height of 520 and y of 45, the index is 45/520*26 = 2.25, which truncates to 2, so
		// the letter is C. A y at or below the bottom gives 26 or more, and that index is skipped.
		int index = (int) (event.getY() / getHeight() * letters.length);
		if (index != touched && index >= 0 && index < letters.length) {
			touched = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(letters[index]);
			}
		}
		return true;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
