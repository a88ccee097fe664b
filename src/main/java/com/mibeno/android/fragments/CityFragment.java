/*
 * Shows a destination's cities. onCreateView inflates the layout and attaches a CityAdapter over
 * an empty list. setData later swaps in the cities of a DestinationDetailResponse and refreshes
 * the rows.
 */
package com.mibeno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.mibeno.android.adapter.CityAdapter;
import com.mibeno.android.model.Cities;
import com.mibeno.android.webservices.responsebean.DestinationDetailResponse;
import com.wc.brasil.fifa.app.R;

import java.util.ArrayList;

public class CityFragment extends SherlockFragment {
	private ListView lvCity;
	private CityAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_city, container,
				false);
		lvCity = (ListView) rootView.findViewById(R.id.lvCity);
		// The empty list gives the list view a valid adapter before any data arrives.
		mAdapter = new CityAdapter(getActivity(), new ArrayList<Cities>());
		lvCity.setAdapter(mAdapter);
		return rootView;
	}

	/**
	 * Call only after onCreateView, because the list and its adapter are made there.
	 */
	public void setData(DestinationDetailResponse mResponse) {
		// mResponse and its data must be non-null here.
		mAdapter.setData(mResponse.data.cities);
		mAdapter.notifyDataSetChanged();
	}
}
