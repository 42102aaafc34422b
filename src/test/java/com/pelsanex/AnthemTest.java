/*
 * Drives the national anthem screen and its PlayAnthem and PlaySong services. Service checks pop
 * intents, in issue order, from the stopped and started queues the shadow application keeps, so
 * each assertion consumes one entry.
 */
package com.pelsanex;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.utils.PlayAnthem;
import com.pelsanex.utils.PlaySong;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AnthemTest extends AppHost {

	private ShadowApplication host;

	/** The host knows the two tracks. */
	@Before
	public void knowTheTracks() {
		// The shadow media player needs media info for each data source it loads, so both raw
		// tracks are registered by android.resource URI with a 1000 ms duration and no preparation
		// delay.
		for (int track : new int[] { R.raw.anthem, R.raw.song })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + track),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		host = shadowOf((Application) context());
	}

	/** The page whose words are the given text. */
	private View page(int words) {
		// Pages are matched by title text, not index, so the check holds whatever order the pager
		// keeps its children in.
		ViewPager pager = find(R.id.nationalViewPager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			TextView title = (TextView) pager.getChildAt(i).findViewById(R.id.titleNamtion);
			if (title.getText().toString().equals(context().getString(words)))
				return pager.getChildAt(i);
		}
		throw new AssertionError("no page");
	}

	private void assertService(Intent intent, Class<?> service) {
		assertEquals(service.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void playAndStopStartAndStopThePagesTrack() throws Exception {
		start();
		// Drawer position 5, with the header at 0, is National Anthem.
		open(5);
		View anthem = page(R.string.national_anthem);
		assertEquals(context().getString(R.string.anthem_meaning),
				((TextView) anthem.findViewById(R.id.titleNamtionEng)).getText().toString());

		anthem.findViewById(R.id.ibtnPlay).performClick();
		// Play on the anthem page stops PlaySong and starts PlayAnthem.
		assertService(host.getNextStoppedService(), PlaySong.class);
		assertService(host.getNextStartedService(), PlayAnthem.class);
		anthem.findViewById(R.id.ibtnStop).performClick();
		// Stop stops both services, the anthem's first.
		assertService(host.getNextStoppedService(), PlayAnthem.class);
		assertService(host.getNextStoppedService(), PlaySong.class);

		page(R.string.national_song).findViewById(R.id.ibtnPlay).performClick();
		assertService(host.getNextStoppedService(), PlayAnthem.class);
		assertService(host.getNextStartedService(), PlaySong.class);

		// Pausing the activity stops both services too.
		controller.pause();
		assertService(host.getNextStoppedService(), PlayAnthem.class);
		assertService(host.getNextStoppedService(), PlaySong.class);
	}

	@Test
	public void leavingTheScreenStopsTheTrackAndRecreationDoesNotFail() throws Exception {
		start();
		open(5);
		page(R.string.national_anthem).findViewById(R.id.ibtnPlay).performClick();
		assertService(host.getNextStoppedService(), PlaySong.class);
		// Opening drawer entry 6 leaves the screen and stops the anthem service.
		open(6);
		assertService(host.getNextStoppedService(), PlayAnthem.class);

		open(5);
		// After recreation the screen must be rebuilt with the song page's meaning text.
		activity = controller.recreate().get();
		idle();
		open(5);
		assertEquals(context().getString(R.string.song_meaing),
				((TextView) page(R.string.national_song).findViewById(R.id.titleNamtionEng)).getText().toString());
	}

	@Test
	public void tappingTheSecondTabShowsTheSongPage() throws Exception {
		start();
		open(5);
		// Child 0 of the tab layout is its strip, holding one TextView per page.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) find(R.id.sliding_tabs_national)).getChildAt(0);
		assertEquals("Anthem", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Song", ((TextView) tabs.getChildAt(1)).getText().toString());

		tabs.getChildAt(1).performClick();
		idle();
		assertEquals(1, ((ViewPager) find(R.id.nationalViewPager)).getCurrentItem());
		assertTrue(tabs.getChildAt(1).isSelected());
	}

	@Test
	public void theServicePlaysItsTrackUntilStopped() {
		// The service is run alone: create, then one start command with flags 0 and start id 1.
		ServiceController<PlaySong> song = Robolectric.buildService(PlaySong.class).create().startCommand(0, 1);
		// player is private, so it is read by reflection.
		MediaPlayer player = ReflectionHelpers.getField(song.get(), "player");
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertEquals(DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + R.raw.song),
				shadowOf(player).getDataSource());

		song.destroy();
		// destroy stops and releases the player, leaving it in END, and clears the field.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(ReflectionHelpers.getField(song.get(), "player"));
	}
}
