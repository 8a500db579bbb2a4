package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Values passed between the screens. transparentBlackbg is the dark overlay's alpha out of 255.
 */
public class Util {
	public static int transparentBlackbg;
	public static boolean changeBackground;
	public static String contactNumber;
	public static String name, number, email, photo;
	public static ArrayList<String> allNumbers = new ArrayList<String>();
	public static Vector<SelectUser> contactList = new Vector<SelectUser>();

	// Loads the overlay alpha that BrightnessSeekListener saved, half dark by default.
	public static void setStaticVariables(Context context) {
		transparentBlackbg = PreferenceManager.getDefaultSharedPreferences(context)
				.getInt("transparentBlackbg", 128);
	}
}
