/*
 * Adapts a list of favriteAdd entries to rows of the shared contact_row layout, filling in only
 * the name view.
 */
package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

// The favourites grid: one cell a starred contact, showing its name.
public class FavoritesAdapter extends ArrayAdapter<favriteAdd> {

	public FavoritesAdapter(ArrayList<favriteAdd> favourites, Context context) {
		super(context, R.layout.contact_row, favourites);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The header is hidden only when a row is first inflated. Recycled rows come from this
		// same adapter, so their header is already hidden.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_row, parent, false);
			convertView.findViewById(R.id.header).setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(getItem(position).getName());
		return convertView;
	}
}
