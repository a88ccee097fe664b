/*
 * Feeds drawer menu entries to a list: each getView call inflates a fresh drawer row and sets its
 * icon resource and title from the entry at that position. convertView is not reused, and the
 * imgIcon, tvTitle and inflater fields hold only the values of the latest call.
 */
package com.mibeno.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibeno.android.model.MenuListItem;
import com.wc.brasil.fifa.app.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
	private Context mContext;
	private List<MenuListItem> mMenuItem;
	private ImageView imgIcon;
	private TextView tvTitle;
	private LayoutInflater inflater;

	public MenuAdapter(Context context, List<MenuListItem> menuList) {
		this.mContext = context;
		this.mMenuItem = menuList;
	}

	@Override
	public int getCount() {
		return mMenuItem.size();
	}

	@Override
	public Object getItem(int position) {
		return mMenuItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing the parent with attachToRoot false lets the row's layout parameters come from
		// the parent without adding the row to it; the list view adds the returned row itself.
		View itemView = inflater.inflate(R.layout.drawer_list_item, parent,
				false);

		imgIcon = (ImageView) itemView.findViewById(R.id.icon);
		tvTitle = (TextView) itemView.findViewById(R.id.title);

		imgIcon.setImageResource(mMenuItem.get(position).menuImageId);
		tvTitle.setText(mMenuItem.get(position).menuTitle);

		return itemView;
	}
}
