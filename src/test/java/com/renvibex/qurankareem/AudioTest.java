package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.renvibex.qurankareem.activity.AudioListActivity;
import com.renvibex.qurankareem.downloadManager.DownloadUtils;
import com.renvibex.qurankareem.model.MainViewModel;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The audio list: 114 rows, playback of a surah on disk, the download offer, clearing the downloads. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /** Puts surah no's file at its path with the given size and tells Robolectric's player its duration. */
    static File placeSurah(AudioListActivity a, int no, long size, int durationMs) throws Exception {
        String name = a.getResources().getStringArray(R.array.eng_surah_names)[no - 1];
        String path = DownloadUtils.getFilePath(a, name);
        try (RandomAccessFile f = new RandomAccessFile(path, "rw")) {
            f.setLength(size);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return new File(path);
    }

    static long expectedSize(AudioListActivity a, int no) {
        return a.getResources().getIntArray(R.array.surah_sizes_sudais)[no - 1];
    }

    /** Taps the row of surah no, scrolling the list to it first. */
    static void tap(AudioListActivity a, int no) {
        RecyclerView list = a.findViewById(R.id.surahList);
        list.scrollToPosition(no - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(no - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MediaPlayer player(AudioListActivity a) {
        return ReflectionHelpers.getField(a, "mediaPlayer");
    }

    static String text(AudioListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOnASurahOnDiskPlaysItAndTheControlsFollow() throws Exception {
        AudioListActivity a = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.surahList);
        assertEquals(114, list.getAdapter().getItemCount());
        for (int no : new int[] {1, 2, 113, 114}) placeSurah(a, no, expectedSize(a, no), 245900);
        View music = a.findViewById(R.id.music_layout);
        View play = a.findViewById(R.id.playBtn), stop = a.findViewById(R.id.stopBtn);
        View next = a.findViewById(R.id.nextBtn), prev = a.findViewById(R.id.prevBtn);
        SeekBar seek = a.findViewById(R.id.seek_bar);
        assertEquals(View.GONE, music.getVisibility());

        tap(a, 2);
        MediaPlayer mp = player(a);
        assertEquals(View.VISIBLE, music.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.toolbar).getVisibility());
        assertEquals("Al-Baqarah", text(a, R.id.surah_title));
        assertTrue(mp.isPlaying());
        assertEquals(245, seek.getMax());
        play.performClick();
        assertFalse(mp.isPlaying());
        // A drag of the seek bar (seconds) seeks the player in milliseconds; the next tick shows it.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 100, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100000, mp.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(100, seek.getProgress());
        assertEquals("100 sec", text(a, R.id.tv_pass));
        assertEquals("145 sec", text(a, R.id.tv_due));
        play.performClick();
        assertTrue(mp.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(seek.getProgress() > 100); // the ticks follow playback
        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // Robolectric's seek completes on the looper
        assertFalse(mp.isPlaying());
        assertEquals(0, mp.getCurrentPosition());
        assertEquals(0, seek.getProgress());

        prev.performClick();
        assertEquals("Al-Fatihah", text(a, R.id.surah_title));
        assertFalse(prev.isEnabled());
        assertEquals(State.END, shadowOf(mp).getState());
        assertTrue(player(a).isPlaying());
        next.performClick();
        assertEquals("Al-Baqarah", text(a, R.id.surah_title));
        assertTrue(prev.isEnabled());

        tap(a, 113);
        next.performClick();
        assertEquals("An-Nas", text(a, R.id.surah_title));
        assertFalse(next.isEnabled());
        assertTrue(player(a).isPlaying());
        // A tap on a row sets both ends again: from 114 back to 1, prev is off and next is on.
        tap(a, 1);
        assertFalse(prev.isEnabled());
        assertTrue(next.isEnabled());

        // A file of another size is offered for download, and the playing surah pauses.
        placeSurah(a, 3, expectedSize(a, 3) - 1, 1000);
        tap(a, 3);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Download Surah", shadowOf(offer).getTitle().toString());
        assertFalse(player(a).isPlaying());

        mp = player(a);
        a.onBackPressed();
        assertEquals(State.END, shadowOf(mp).getState());
    }

    @Test
    public void aFileThePlayerCannotPrepareKeepsThePlayingSurahAndDestroyReleasesIt() throws Exception {
        ActivityController<AudioListActivity> screen = Robolectric.buildActivity(AudioListActivity.class).setup();
        AudioListActivity a = screen.get();
        placeSurah(a, 2, expectedSize(a, 2), 245900);
        File unreadable = placeSurah(a, 3, expectedSize(a, 3), 1000);
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreadable.getPath()), new IOException("unreadable"));
        tap(a, 2);
        MediaPlayer mp = player(a);
        shadowOf(mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does
        tap(a, 3);
        assertSame(mp, player(a));
        assertTrue(mp.isPlaying());
        assertEquals("Al-Baqarah", text(a, R.id.surah_title));
        assertTrue(ShadowToast.showedToast("Al-Imran cannot be played"));

        // Not only Back ends playback: a destroy (a rotation, a finish) releases the player and stops its ticks.
        screen.pause().stop().destroy();
        assertEquals(State.END, shadowOf(mp).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** Clears the downloads through the activity's own view model and waits for its toast. */
    static void clearDownloads(AudioListActivity a) throws Exception {
        ShadowToast.reset();
        new ViewModelProvider(a).get(MainViewModel.class).clearFiles(a);
        for (int i = 0; i < 400 && !ShadowToast.showedToast("Downloads cleared !!"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(ShadowToast.showedToast("Downloads cleared !!"));
    }

    @Test
    public void clearFilesEmptiesTheDownloadsFolder() throws Exception {
        AudioListActivity a = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        File file = placeSurah(a, 1, expectedSize(a, 1), 1000);
        // Nothing in the activity triggers clearFiles: it is called on the activity's own view model.
        clearDownloads(a);
        assertFalse(file.exists());

        // The clear took the folder too; a plain file at its path has nothing to list, and clearing still completes.
        File downloads = file.getParentFile();
        assertTrue(downloads.createNewFile());
        clearDownloads(a);
        assertFalse(downloads.exists());
    }
}
