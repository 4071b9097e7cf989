package com.meltaro.cairometro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltaro.dubaitram.R;

import java.util.ArrayList;
import java.util.Locale;

import activities.Vertex;

/**
 * Shows the list it is given, one row a station. filter narrows that very list, so a clicked
 * position indexes it directly; the full list is kept in a copy.
 */
public class ListViewAdapter extends BaseAdapter {

	Context mContext;
	LayoutInflater inflater;
	private ArrayList<Vertex> stationsList;
	private ArrayList<Vertex> arraylist;

	public ListViewAdapter(Context context, ArrayList<Vertex> stationsList) {
		mContext = context;
		this.stationsList = stationsList;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<Vertex>();
		this.arraylist.addAll(stationsList);
	}

	public class ViewHolder {
		TextView stationName;
	}

	@Override
	public int getCount() {
		return stationsList.size();
	}

	@Override
	public Vertex getItem(int position) {
		return stationsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.listview_item, null);
			holder.stationName = (TextView) view.findViewById(R.id.stationName);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.stationName.setText(stationsList.get(position).toString());
		return view;
	}

	/**
	 * Keeps the stations whose name contains charText; an empty text brings all back.
	 */
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		stationsList.clear();
		if (charText.length() == 0) {
			stationsList.addAll(arraylist);
		} else {
			for (Vertex station : arraylist) {
				if (station.toString().toLowerCase(Locale.getDefault()).contains(charText)) {
					stationsList.add(station);
				}
			}
		}
		notifyDataSetChanged();
	}
}
