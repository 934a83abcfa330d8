/*
 * Adapter for a ListView whose rows are string maps. Count and items come straight from the list
 * it was given, and the item id is just the position. getView reuses a recycled row when the list
 * passes one in, and inflates listview_row otherwise. It then copies the four Constant-keyed
 * values into the row's four text views.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows each row's four columns, keyed by Constant, in a listview_row.
 */
public class listviewAdapter extends BaseAdapter {

	private final Activity activity;
	/**
	 * Held by reference, so changes made to the caller's list show up once the list view asks
	 * again.
	 */
	private final ArrayList<HashMap<String, String>> list;

	public listviewAdapter(Activity activity, ArrayList<HashMap<String, String>> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no ids of their own, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with the parent only for layout params and not attached, because
			// the ListView adds the returned view itself.
			convertView = activity.getLayoutInflater().inflate(R.layout.listview_row, parent, false);
		}
		// Each text view is set again on every call, so a recycled row never keeps the values from
		// its last position.
		HashMap<String, String> row = list.get(position);
		((TextView) convertView.findViewById(R.id.FirstText)).setText(row.get(Constant.FIRST_COLUMN));
		((TextView) convertView.findViewById(R.id.SecondText)).setText(row.get(Constant.SECOND_COLUMN));
		((TextView) convertView.findViewById(R.id.ThirdText)).setText(row.get(Constant.THIRD_COLUMN));
		((TextView) convertView.findViewById(R.id.FourthText)).setText(row.get(Constant.FOURTH_COLUMN));
		return convertView;
	}
}
