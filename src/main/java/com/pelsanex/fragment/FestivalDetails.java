/*
 * Shows one festival's banner image, title, date and long text, taken from the fragment arguments,
 * under a toolbar that fades in as the page scrolls. onCreateView fills the views and registers
 * itself for scroll callbacks. onScrollChanged then sets the toolbar colour's alpha from the
 * scroll distance and shifts the banner for a parallax effect.
 */
package com.pelsanex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.pelsanex.callenderindia.R;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;

public class FestivalDetails extends Fragment implements
		ObservableScrollViewCallbacks {
	private View rootView;
	private Toolbar toolbarFestivalDetails;
	private ObservableScrollView scrollFestival_details;
	private TextView festivalDetailsTitle;
	private TextView festivalDetailsDate;
	private TextView festivalDetailsLongDescription;
	private ImageView ivFestivalDetailsBanner;
	private int mParallaxImageHeight;
	private String title,details,date,image;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_festival_details,
				container, false);
		festivalDetailsTitle = (TextView) rootView
				.findViewById(R.id.festivalDetailsTitle);
		festivalDetailsDate = (TextView) rootView
				.findViewById(R.id.festivalDetailsDate);
		festivalDetailsLongDescription = (TextView) rootView
				.findViewById(R.id.festivalDetailsLongDescription);

		toolbarFestivalDetails = (Toolbar) rootView
				.findViewById(R.id.toolbarFestivalDetails);

		ivFestivalDetailsBanner = (ImageView) rootView
				.findViewById(R.id.ivFestivalDetailsBanner);
		// The toolbar starts fully transparent, alpha 0 on the primary colour, so the banner shows
		// through it until the page scrolls.
		toolbarFestivalDetails
				.setNavigationIcon(R.drawable.ic_arrow_back_white_36dp);
		toolbarFestivalDetails.setBackgroundColor(ScrollUtils
				.getColorWithAlpha(0, getResources().getColor(
						R.color.primaryColor)));

		scrollFestival_details = (ObservableScrollView) rootView
				.findViewById(R.id.scrollFestival_details);
		scrollFestival_details.setScrollViewCallbacks(this);
		mParallaxImageHeight = getResources().getDimensionPixelSize(
				R.dimen.parallax_image_height);
		
		// The arguments must carry the keys "title", "date", "details" and "image"; a fragment
		// created without arguments throws here.
		title=getArguments().getString("title");
		date=getArguments().getString("date");
		details=getArguments().getString("details");
		image=getArguments().getString("image");
		
		
		// Picasso treats the image string as a location and sets the banner when the load
		// finishes, not during this call.
		Picasso.with(getActivity()).load(image).into(ivFestivalDetailsBanner);
		festivalDetailsTitle.setText(title);
		festivalDetailsLongDescription.setText(details);
		festivalDetailsDate.setText(date);

		return rootView;
	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll,
			boolean dragging) {
		int baseColor = getResources().getColor(R.color.primaryColor);
		// Alpha grows from 0 to 1 over the first mParallaxImageHeight pixels and stays at 1 beyond
		// that; with a height of 200, a scrollY of 50 gives 1 - 150/200 = 0.25.
		float alpha = 1 - (float) Math.max(0, mParallaxImageHeight - scrollY)
				/ mParallaxImageHeight;
		toolbarFestivalDetails.setBackgroundColor(ScrollUtils.getColorWithAlpha(
				alpha, baseColor));
		// The banner moves down by half the scroll, using integer division, so it trails the
		// content; a scrollY of 51 gives 25.
		ViewHelper.setTranslationY(ivFestivalDetailsBanner, scrollY / 2);
	}

	/**
	 * Required by the callback interface; down, up and cancel events need no handling here.
	 */
	@Override
	public void onDownMotionEvent() {
	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {
	}
}
