package com.mibeno.android.fragments;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * DestinationActivity creates the stadium page but pages only the country and city pages, so this
 * page holds nothing.
 */
public class StadiumFragment extends SherlockFragment {
}
