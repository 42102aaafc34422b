/*
 * Runs as a started service playing the raw resource that track() names; PlaySong overrides
 * track() to play R.raw.song instead.
 */
package com.pelsanex.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.pelsanex.callenderindia.R;

/**
 * Plays the national anthem while started; stopping the service stops and releases the player.
 */
public class PlayAnthem extends Service {

	private MediaPlayer player;

	protected int track() {
		return R.raw.anthem;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A repeat start while a player exists keeps it playing instead of creating a second one.
		if (player == null) {
			player = MediaPlayer.create(this, track());
			player.start();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
