/*
 * Fills the name, number and email views from the static Util fields. Those fields must be set
 * before this activity starts.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

// Shows the contact tapped in the contacts panel, passed in Util.name, number, email and photo.
public class ViewContactActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_contact);
		((TextView) findViewById(R.id.name)).setText(Util.name);
		((TextView) findViewById(R.id.number)).setText(Util.number);
		((TextView) findViewById(R.id.email)).setText(Util.email);
		// Without a photo URI, the layout's own image stays in place.
		if (Util.photo != null) {
			((ImageView) findViewById(R.id.photo)).setImageURI(Uri.parse(Util.photo));
		}
	}
}
