package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;

import java.util.Vector;

/**
 * The dialer's suggestion list: each row shows a contact's name and number.
 */
public class SelectUserAdapter1 extends SelectUserAdapter {

	public SelectUserAdapter1(Vector<SelectUser> list, Context context) {
		super(list, context);
	}

	// Keeps the contacts whose number contains the typed text; an empty text keeps all.
	public void filterByNumber(String text) {
		keep(text, false);
	}
}
