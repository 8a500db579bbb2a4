package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

/**
 * The contacts panel's list: a header row shows its letter, a contact row its name, number and
 * photo.
 */
public class SelectUserAdapter extends ArrayAdapter<SelectUser> {
	Vector<SelectUser> list;
	ArrayList<SelectUser> all;

	public SelectUserAdapter(Vector<SelectUser> list, Context context) {
		super(context, R.layout.contact_row, list);
		this.list = list;
		all = new ArrayList<SelectUser>(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_row, parent, false);
		}
		SelectUser user = list.get(position);
		TextView header = (TextView) convertView.findViewById(R.id.header);
		header.setText(user.getName());
		header.setVisibility(user.header ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.contactRow).setVisibility(
				user.header ? View.GONE : View.VISIBLE);
		((TextView) convertView.findViewById(R.id.name)).setText(user.getName());
		((TextView) convertView.findViewById(R.id.number)).setText(user.getPhone());
		ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
		if (user.getThumb() != null) {
			photo.setImageURI(Uri.parse(user.getThumb()));
		} else {
			photo.setImageResource(R.drawable.ic_launcher);
		}
		return convertView;
	}

	// The position of the header row for that letter, or -1 where the list has none.
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			SelectUser user = list.get(i);
			if (user.header && user.getName().toUpperCase(Locale.getDefault()).charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Keeps the contacts whose name contains the text, ignoring case; an empty text restores all.
	 * It filters in place, because Util.contactList and MainActivity.contactList are this same
	 * Vector.
	 */
	public void filterByName(String text) {
		keep(text, true);
	}

	void keep(String text, boolean byName) {
		String lower = text.toLowerCase(Locale.getDefault());
		list.clear();
		for (SelectUser user : all) {
			String field = byName ? user.getName() : user.getPhone();
			if (lower.length() == 0 || (!user.header && field != null
					&& field.toLowerCase(Locale.getDefault()).contains(lower))) {
				list.add(user);
			}
		}
		notifyDataSetChanged();
	}
}
