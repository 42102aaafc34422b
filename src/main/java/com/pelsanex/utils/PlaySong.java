package com.pelsanex.utils;

import com.pelsanex.callenderindia.R;

/**
 * Plays the national song, as PlayAnthem plays the anthem.
 */
public class PlaySong extends PlayAnthem {

	@Override
	protected int track() {
		return R.raw.song;
	}
}
