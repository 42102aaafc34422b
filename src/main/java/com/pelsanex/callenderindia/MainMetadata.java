/*
 * Builds the navigation drawer's entries, each a label and an icon resource. MainActivity's click
 * handler relies on their order: list position 1 is the first entry because the drawer header
 * takes position 0.
 */
package com.pelsanex.callenderindia;

import java.util.ArrayList;

public class MainMetadata {

	/**
	 * Prepares Navigation Drawer List
	 * @return ArrayList<DrawerItems>
	 */
	public static ArrayList<DrawerItems> getDrawerItems() {

		ArrayList<DrawerItems> navDrawerItems = new ArrayList<DrawerItems>();

		navDrawerItems.add(new DrawerItems("Today", R.drawable.ic_clock));
		navDrawerItems.add(new DrawerItems("Calendar", R.drawable.ic_insert_invitation_black_48dp));
		navDrawerItems.add(new DrawerItems("Currency Converter", R.drawable.ic_coins));
		navDrawerItems.add(new DrawerItems("Muhurat", R.drawable.ic_murat));
		navDrawerItems.add(new DrawerItems("National Anthem", R.drawable.ic_flag));
		navDrawerItems.add(new DrawerItems("Festival", R.drawable.ic_murat));

		return navDrawerItems;
	}
}
