/*
 * Shows two swipeable pages, each a NationalFragment built with a label, under a sliding tab
 * strip. The adapter decides which label and title each position gets. The tab strip is attached
 * to the pager after the adapter is set.
 */
package com.pelsanex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsanex.callenderindia.R;
import com.pelsanex.custom.SlidingTabLayout;

public class AnthemFragment extends Fragment {
	private View rootView;
	private ViewPager nationalViewPager;
	private SlidingTabLayout mSlidingTabLayout;
	private FragmentManager fragmentManager;
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView= inflater.inflate(R.layout.fragment_anthem, container, false);
		// The pages belong to this fragment, so they pause and go with it.
		fragmentManager=getChildFragmentManager();
		nationalViewPager=(ViewPager)rootView.findViewById(R.id.nationalViewPager);
		mSlidingTabLayout= (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs_national);
		
		nationalViewPager.setAdapter(new SamplePagerAdapter(fragmentManager));
		mSlidingTabLayout.setViewPager(nationalViewPager);
		return rootView;
	}
	/**
	 * As a state adapter, it may destroy page fragments that move out of reach, keeping their
	 * saved state, and later recreate them through getItem.
	 */
	public class SamplePagerAdapter extends FragmentStatePagerAdapter
	{
		public SamplePagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int pos) 
		{
			Fragment fragment = null;
			// Only positions 0 and 1 are requested, since getCount returns 2. Position 0 gets
			// "Anthem" and position 1 gets "Song", matching getPageTitle.
			switch (pos) 
			{
			case 0:
				fragment=new NationalFragment("Anthem");
				break;
			case 1:
				fragment=new NationalFragment("Song");
				
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int pos) {
			return pos == 0 ? "Anthem" : "Song";
		}

		
	}
}
