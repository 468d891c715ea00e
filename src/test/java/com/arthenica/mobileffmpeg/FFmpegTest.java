package com.arthenica.mobileffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FFmpegTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The music trim's command (SongListAdapter.TrimAudio): cut 2 s from 1 s into a 4 s song. */
    @Test
    public void trimWritesTheRequestedPartAndAnswersOnTheMainLooper() throws Exception {
        File song = new File(tmp.getRoot(), "song.mp3");
        File out = new File(tmp.getRoot(), "trimmed.mp3");
        assertEquals(0, FFmpeg.execute(new String[]{"-f", "lavfi", "-i", "sine=frequency=440:duration=4", song.getPath()}));
        AtomicInteger lastTime = new AtomicInteger(-1);
        AtomicInteger rc = new AtomicInteger(-1);
        Config.enableStatisticsCallback(s -> lastTime.set(s.getTime()));
        FFmpeg.executeAsync(new String[]{"-ss", "00:00:01", "-i", song.getPath(), "-t", "00:00:02", "-c", "copy",
                out.getPath()}, (id, returnCode) -> rc.set(returnCode));
        for (int i = 0; i < 500 && rc.get() == -1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Config.RETURN_CODE_SUCCESS, rc.get());
        assertTrue(lastTime.get() > 1500);
        FFmpeg.execute(new String[]{"-i", out.getPath()});
        assertTrue(Config.getLastCommandOutput(), Config.getLastCommandOutput().contains("Duration: 00:00:02"));
    }
}
