/*
 * Supplies the home GridView's cells from a list of GridInfo. Each cell is inflated from grid_item
 * only when the grid has none to reuse, then gets the label of the item at its position and the
 * picture at the same index of images. setList must be called before the grid first asks for a
 * count or a cell.
 */
package com.rensalix.Unitconversion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Fills the home grid: each cell shows its category's label and, by position, its picture.
 */
public class GridAdapter extends BaseAdapter {
	// One picture a category, in the order abc adds the categories.
	private static final int[] images = { R.drawable.img1, R.drawable.img2, R.drawable.img3,
			R.drawable.img4, R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8,
			R.drawable.img9, R.drawable.img10, R.drawable.img11, R.drawable.img12 };

	private Context context;
	private List<GridInfo> list;

	public GridAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list as given. images is indexed by the same positions, so the list may
	 * hold at most twelve entries.
	 */
	public void setList(List<GridInfo> list) {
		this.list = list;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The position doubles as the id, since items carry no id of their own.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell keeps its inflated views and only has its picture and text replaced
		// below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.itemImage)).setImageResource(images[position]);
		((TextView) convertView.findViewById(R.id.itemText)).setText(list.get(position).getName());
		return convertView;
	}
}
