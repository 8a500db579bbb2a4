package jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.AppContent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import jalvorio.myphotophonedialer.phonedailer.callerscreen.screen.R;

// The favourites grid: one cell a starred contact, showing its name.
public class FavoritesAdapter extends BaseAdapter {
	ArrayList<favriteAdd> favourites;
	Context context;

	public FavoritesAdapter(ArrayList<favriteAdd> favourites, Context context) {
		this.favourites = favourites;
		this.context = context;
	}

	@Override
	public int getCount() {
		return favourites.size();
	}

	@Override
	public Object getItem(int position) {
		return favourites.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.contact_row, parent, false);
			convertView.findViewById(R.id.header).setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(favourites.get(position).getName());
		return convertView;
	}
}
