/*
 * Robolectric tests of the toggle that controls the floating button: without accessibility it asks
 * for that permission, and with the accessibility service connected it shows and hides
 * ServiceFloating's static mMouseView. The second test connects the service itself before starting
 * MainActivity.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import static jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent.TestPhone.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FloatingTest {
	@Before
	public void setUp() {
		phone();
	}

	@Test
	public void withoutAccessibilityTheToggleAsksForIt() {
		MainActivity activity = start();
		// The toggle still stores ServiceOnOff as true, and the dialog tagged "permissionDialog"
		// appears; its positive button must open the accessibility settings screen.
		activity.ServiceOnOff.performClick();
		idle();
		assertTrue(prefs().getBoolean("ServiceOnOff", false));
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("permissionDialog") instanceof PermissionDialog);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started().getAction());
	}

	@Test
	public void withTheServiceOnTheToggleShowsAndHidesTheFloatingButton() {
		// Marks accessibility as on with this package's ServiceFloating listed as enabled, so the
		// app sees its service as running.
		Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
				app().getPackageName() + "/.AppContent.ServiceFloating");
		ServiceController<ServiceFloating> service = Robolectric.buildService(ServiceFloating.class).create();
		// create() only runs onCreate, so the connection callback is invoked directly; the
		// floating view must then exist but stay hidden.
		service.get().onServiceConnected();
		assertEquals(View.GONE, ServiceFloating.mMouseView.getVisibility());
		MainActivity activity = start();
		activity.ServiceOnOff.performClick();
		assertEquals(View.VISIBLE, ServiceFloating.mMouseView.getVisibility());
		// Tapping the floating view must open MainActivity, and a second toggle hides it again.
		ServiceFloating.mMouseView.performClick();
		Intent open = started();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
		activity.ServiceOnOff.performClick();
		assertEquals(View.GONE, ServiceFloating.mMouseView.getVisibility());
		// Destroying the service must clear the static view to null.
		service.destroy();
		assertNull(ServiceFloating.mMouseView);
	}
}
