/*
 * Builds a scrolling strip of equal-width tabs from a ViewPager's adapter, one titled tab per
 * page. A tap on a tab sets the pager's page, and each page selection, by tap or swipe, goes
 * through the pager's listener to markTab, which selects and shades only the current tab.
 */
package com.pelsanex.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of tabs over a ViewPager, one per page, titled by the pager adapter's page titles. A tap
 * on a tab shows its page; the tab of the page shown is marked.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	private LinearLayout tabStrip;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The strip is stretched to the view's width so the weighted tabs share it.
		setFillViewport(true);
		tabStrip = new LinearLayout(context);
		addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setViewPager(final ViewPager viewPager) {
		tabStrip.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// 14 dp in pixels, e.g. 28 px at density 2.
		int padding = (int) (14 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			final int page = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			tab.setTextColor(Color.WHITE);
			tab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(page);
				}
			});
			tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				markTab(position);
			}
		});
		// The page shown at setup gets no selection event, so its tab is marked here.
		markTab(viewPager.getCurrentItem());
	}

	private void markTab(int position) {
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			View tab = tabStrip.getChildAt(i);
			tab.setSelected(i == position);
			// The marked tab gets a black shade at alpha 80 of 255.
			tab.setBackgroundColor(i == position ? Color.argb(80, 0, 0, 0) : Color.TRANSPARENT);
		}
	}
}
