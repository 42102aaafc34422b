package com.pelsanex.callenderindia;

/**
 * One navigation drawer entry: its label and icon.
 */
public class DrawerItems {

	private String title;
	/**
	 * A drawable resource id, passed as is to setCompoundDrawablesWithIntrinsicBounds.
	 */
	private int icon;

	public DrawerItems(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}
}
