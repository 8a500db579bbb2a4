/*
 * Lists the theme names from R.array.themes. A tap stores the row's position as the integer
 * preference "theme", asks MainActivity to reapply the theme, and closes the screen.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.app.ListActivity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

// The nine keypad themes by name. The chosen one is saved as "theme" and restyles the dialer.
public class AllTheme extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.themes)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The row position is used directly as the theme index. The order of R.array.themes must
		// therefore match PhotoDisplayActivity.BACKGROUNDS. commit finishes the write before
		// checkTheme runs.
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
				.putInt("theme", position).commit();
		MainActivity.checkTheme();
		finish();
	}
}
