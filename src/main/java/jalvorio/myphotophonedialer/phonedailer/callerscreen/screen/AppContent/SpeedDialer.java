package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * The speed dial numbers: one field a digit key, each stored under the preference key that
 * MainActivity.onLongClick reads. A cleared field removes its number.
 */
public class SpeedDialer extends Activity implements View.OnClickListener {
	static final String[] KEYS = { "one", "two", "three", "four", "five", "six", "seven",
			"eight", "ningh", "zero" };
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speed_dialer);
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		for (String key : KEYS) {
			field(key).setText(preferences.getString(key, ""));
		}
		findViewById(R.id.save).setOnClickListener(this);
	}

	// Each field's id is named after its key.
	EditText field(String key) {
		return (EditText) findViewById(getResources().getIdentifier(key, "id", getPackageName()));
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = preferences.edit();
		for (String key : KEYS) {
			String number = field(key).getText().toString().trim();
			if (number.equals("")) {
				editor.remove(key);
			} else {
				editor.putString(key, number);
			}
		}
		editor.commit();
		finish();
	}
}
