/*
 * Shows the title and English meaning of either the anthem or the song, chosen by the "type"
 * argument, with buttons that start or stop a matching playback service. The PlayAnthem and
 * PlaySong services are started and stopped through intents sent via the hosting activity. Each
 * play method first stops the other service, so this screen never leaves both running, and each
 * stop method stops both. Leaving the screen stops both through onPause.
 */
package com.pelsanex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFloatSmall;
import com.pelsanex.callenderindia.R;
import com.pelsanex.utils.PlayAnthem;
import com.pelsanex.utils.PlaySong;

public class NationalFragment extends Fragment {

	private View rootView;
	private String type;

	private ButtonFloatSmall ibtnPlay, ibtnStop;
	private TextView titleNamtion, titleNamtionEng;
	private ScrollView svNationl;

	/** For the system, which recreates the page with its arguments. */
	public NationalFragment() {
	}

	/**
	 * type decides which title, meaning text and service this screen uses; "Anthem" selects the
	 * anthem, any other value the song. It is kept in the arguments, so a recreated page has it too.
	 */
	public NationalFragment(String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The type is read from the arguments on each view creation, so a page the system
		// recreates keeps its type.
		type = getArguments().getString("type");
		rootView = inflater.inflate(R.layout.fragment_national, container,
				false);

		ibtnPlay = (ButtonFloatSmall) rootView.findViewById(R.id.ibtnPlay);
		ibtnStop = (ButtonFloatSmall) rootView.findViewById(R.id.ibtnStop);

		svNationl = (ScrollView) rootView.findViewById(R.id.svNationl);
		// Drawable alpha runs from 0 to 255, so 99 makes the scroll background partly transparent.
		svNationl.getBackground().setAlpha(99);

		titleNamtion = (TextView) rootView.findViewById(R.id.titleNamtion);
		titleNamtionEng = (TextView) rootView.findViewById(R.id.titleNamtionEng);

		// A null type or any value other than "Anthem" shows the song texts.
		if (type != null && type.equals("Anthem")) {
			titleNamtion.setText(getActivity().getResources().getString(
					R.string.national_anthem));
			titleNamtionEng.setText(getActivity().getResources().getString(
					R.string.anthem_meaning));
		} else {
			titleNamtion.setText(getActivity().getResources().getString(
					R.string.national_song));
			titleNamtionEng.setText(getActivity().getResources().getString(
					R.string.song_meaing));
		}

		ibtnStop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (type.equals("Anthem"))
					stopAnthem();
				else
					stopSong();
			}
		});

		ibtnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type.equals("Anthem"))
					playAnthem();
				else
					playSong();

			}
		});

		return rootView;
	}

	public void playAnthem() {

		Intent objIntent2 = new Intent(getActivity(), PlaySong.class);
		// Stopping the song service first means that starting the anthem never overlaps with the
		// song.
		getActivity().stopService(objIntent2);

		Intent objIntent = new Intent(getActivity(), PlayAnthem.class);
		getActivity().startService(objIntent);

	}

	public void stopAnthem() {
		Intent objIntent = new Intent(getActivity(), PlayAnthem.class);
		getActivity().stopService(objIntent);

		Intent objIntent2 = new Intent(getActivity(), PlaySong.class);
		getActivity().stopService(objIntent2);
	}

	public void playSong() {
		// Stopping the anthem service first means that starting the song never overlaps with the
		// anthem.
		Intent objIntent2 = new Intent(getActivity(), PlayAnthem.class);
		getActivity().stopService(objIntent2);

		Intent objIntent = new Intent(getActivity(), PlaySong.class);
		getActivity().startService(objIntent);

	}

	public void stopSong() {
		Intent objIntent = new Intent(getActivity(), PlaySong.class);
		getActivity().stopService(objIntent);

		Intent objIntent2 = new Intent(getActivity(), PlayAnthem.class);
		getActivity().stopService(objIntent2);

	}

	@Override
	public void onPause() {
		super.onPause();
		// stopAnthem stops both services, so leaving the page silences whichever one was playing.
		stopAnthem();
	}

}
