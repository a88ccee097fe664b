/*
 * Binds groups to row_group_list rows, each showing a logo image, the English team name and the
 * group code. The public setData(List) replaces the backing list, and the private overload
 * setData(View, int) fills one row; getView calls the overload on a new or recycled row.
 */
package com.mibeno.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mibeno.android.application.FifaApplication;
import com.mibeno.android.customview.CustomTextView;
import com.mibeno.android.model.Group;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wc.brasil.fifa.app.R;

import java.util.List;

public class GroupListAdapter extends BaseAdapter {
	private Context mContext;
	private List<Group> mGroupList;
	private ImageLoader imageLoader ;
	private DisplayImageOptions options;
	public GroupListAdapter(Context context,List<Group> groupLIst){
		this.mContext  = context;
		this.mGroupList = groupLIst;
		imageLoader = ImageLoader.getInstance();
		options = FifaApplication.getDisplayImageOptionsWithNewsImage();
	}
	
	/**
	 * Does not notify observers, so callers must call notifyDataSetChanged for the list to redraw.
	 */
	public void setData(List<Group> mGroupList){
		this.mGroupList = mGroupList;
	}
	
	@Override
	public int getCount() {
		return mGroupList.size();
	}

	@Override
	public Object getItem(int postion) {
		return mGroupList.get(postion);
	}

	@Override
	public long getItemId(int postion) {
		// The id is the position, not a value taken from the group.
		return postion;
	}

	@Override
	public View getView(int position, View converview, ViewGroup parent) {
		View view = converview;
		if(converview == null){
			view = View.inflate(mContext, R.layout.row_group_list, null);
		}
		try {
			setData(view, position);
		} catch (Exception e) {
			// Binding errors are only logged here, with no toast, and the row keeps whatever
			// content it had.
			e.printStackTrace();
		}
		return view;
	}
	private void setData(View view, int position){
		Group items = mGroupList.get(position);

		ImageView imgFlag = (ImageView)view.findViewById(R.id.img_flag_row_group);
		imageLoader.displayImage(items.LogoImage, imgFlag, options);
		CustomTextView tvTeam = (CustomTextView)view.findViewById(R.id.tv_team_row_group);
		tvTeam.setText(items.c_Team_en);
		CustomTextView TvGroup = (CustomTextView)view.findViewById(R.id.tv_team_row_group_code);
		TvGroup.setText(items.Group);
	}

}
