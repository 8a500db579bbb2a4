/*
 * Collects a name and a number and writes them to the system contacts provider as one batch of
 * three inserts. The screen closes only if the batch succeeds. onCreate prefills the number only
 * when the launching intent has no type. onClick checks the trimmed name before it builds the
 * batch.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * Saves a new contact. From the dialer it shows the typed number (Util.contactNumber); from the
 * contacts panel (type vnd.android.cursor.item/contact) it starts empty.
 */
public class AddContact extends Activity implements View.OnClickListener {
	EditText name, number;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_contact);
		name = (EditText) findViewById(R.id.name);
		number = (EditText) findViewById(R.id.number);
		// A null intent type means the dialer opened the screen, so the number field takes
		// Util.contactNumber; otherwise the field starts blank.
		if (getIntent().getType() == null) {
			number.setText(Util.contactNumber);
		}
		findViewById(R.id.save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String contactName = name.getText().toString().trim();
		// A name made only of spaces trims to empty and is refused. The number is not checked and
		// may be blank.
		if (contactName.equals("")) {
			Toast.makeText(this, R.string.enter_name, Toast.LENGTH_SHORT).show();
			return;
		}
		// One raw contact with its name and number rows, as the phone's own contacts app saves it.
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// Both account fields are null, so the raw contact belongs to no account.
		ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
				.withValue(RawContacts.ACCOUNT_TYPE, null)
				.withValue(RawContacts.ACCOUNT_NAME, null).build());
		// withValueBackReference(..., 0) takes the id produced by operation 0, the raw contact
		// insert. This row and the phone row must therefore stay after it in the list.
		ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
				.withValueBackReference(Data.RAW_CONTACT_ID, 0)
				.withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
				.withValue(StructuredName.DISPLAY_NAME, contactName).build());
		ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
				.withValueBackReference(Data.RAW_CONTACT_ID, 0)
				.withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
				.withValue(Phone.NUMBER, number.getText().toString())
				.withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
		try {
			// applyBatch runs all three operations together. On any exception the screen stays
			// open and shows the exception's message, so the user can try again.
			getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
			finish();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
