/*
 * Fetches a WebVTT thumbnail track over HTTP from a local BackendServer and parses it with
 * VttParser, then checks its cues, its sprite image list and the cue lookup by position. The
 * server starts inside the test and is stopped in finally, so a failed assertion does not leave it
 * running.
 */
package pt.nos.libraries.data_repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import backend.BackendServer;
import java.io.InputStream;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleCue;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleLine;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleObject;
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttParser;

/** Player thumbnails: the stream's WebVTT sprite track is read and a cue is found by playback position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VttThumbnailsTest {
    @Test
    public void thumbnailTrackGivesSpriteAndCueByPosition() throws Exception {
        BackendServer server = new BackendServer();
        String base = server.start();
        try (InputStream in = new URL(base + "stream/live_1/thumbnails.vtt").openStream()) {
            SubtitleObject vtt = new VttParser("utf-8").parse(in);
            assertEquals(2, vtt.getVttCues().size());
            assertEquals(1, vtt.getSprintImageList().size());
            // The sprite entry is an absolute URL on the same server, so it starts with the base
            // that start returned.
            assertEquals(base + "img/thumb/live_1.png", vtt.getSprintImageList().get(0));
            // A position of 15_000 falls in the second of the two cues, and assertSame checks that
            // the lookup returns that very cue object, not an equal copy.
            SubtitleCue cue = vtt.getSubtitleCueByProgress(15_000);
            assertSame(vtt.getVttCues().get(1), cue);
            SubtitleLine line = cue.getVttLines().get(0);
            // The first line of that cue reports a width of 160 and a height of 90.
            assertEquals(160, line.getTextsW());
            assertEquals(90, line.getTextsH());
        } finally {
            server.stop();
        }
    }
}
