/*
 * Pairs an integer image ID with a title for one menu row. Both fields are public and first set by
 * the constructor.
 */
package com.mibeno.android.model;

import java.io.Serializable;

public class MenuListItem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public int menuImageId;
	public String menuTitle;

	public MenuListItem(int imageId, String title) {
		this.menuImageId = imageId;
		this.menuTitle = title;
	}
}
