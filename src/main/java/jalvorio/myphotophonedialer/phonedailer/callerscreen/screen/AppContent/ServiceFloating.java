/*
 * When the accessibility service connects, it creates the floating button. It adds the button to
 * the window manager as an accessibility overlay, centred on the right edge. It keeps the button
 * in the static mMouseView so onDestroy can remove it. This class reads "ServiceOnOff" only while
 * connecting, so any later change to the button's visibility has to go through mMouseView. The
 * event and interrupt callbacks are empty.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * The app's accessibility service. It only puts a small floating button (the app's icon) over
 * other apps, shown while the "ServiceOnOff" setting is on; a tap opens the dialer. It reads no
 * screen content.
 */
public class ServiceFloating extends AccessibilityService {
	/**
	 * Public and static so other classes can reach the attached button. It is null while no button
	 * is attached.
	 */
	public static View mMouseView;

	@Override
	protected void onServiceConnected() {
		super.onServiceConnected();
		ImageView button = new ImageView(this);
		button.setImageResource(R.drawable.ic_launcher);
		button.setVisibility(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
				.getBoolean("ServiceOnOff", false) ? View.VISIBLE : View.GONE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent dialer = new Intent(getApplicationContext(), MainActivity.class);
				// A service has no activity task of its own, so starting an activity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				dialer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(dialer);
			}
		});
		// TYPE_ACCESSIBILITY_OVERLAY lets an accessibility service draw over other apps without
		// the separate overlay permission. FLAG_NOT_FOCUSABLE leaves key input with the app
		// underneath.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(button, params);
		mMouseView = button;
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
	}

	@Override
	public void onInterrupt() {
	}

	@Override
	public void onDestroy() {
		// The null check and the reset stop a second destroy from trying to remove the same view
		// again.
		if (mMouseView != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mMouseView);
			mMouseView = null;
		}
		super.onDestroy();
	}
}
