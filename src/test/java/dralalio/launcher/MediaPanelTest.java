/*
 * Robolectric tests of the media panels on the home screen. A media-style notification posted to
 * MediaNotificationListener registers a MediaControlPanel, and the first row of the home
 * activity's media_panels list shows it. The tests push playback state and metadata through the
 * shadow of the panel's controller and tap the row's views. They then read what the Transport
 * shadow recorded, which activity started, or which toast and dialog appeared. Transport replaces
 * the controller's transport controls so that play, pause and skip are logged as text.
 */
package dralalio.launcher;

import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static android.media.MediaMetadata.*;
import static android.media.session.PlaybackState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ArtHolder;
import app.bridge.MediaControlPanel;
import app.bridge.PanelEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaPanelTest.Transport.class)
public class MediaPanelTest {
    /** Robolectric's controllers reach no session. */
    @Implements(MediaController.TransportControls.class)
    public static class Transport {
        /**
         * The field is static, so the instance initializer below empties it for each test before
         * any tap is logged.
         */
        static String sent;
        @Implementation protected void play() { sent += " play"; }
        @Implementation protected void pause() { sent += " pause"; }
        @Implementation protected void skipToNext() { sent += " next"; }
    }

    Application app = RuntimeEnvironment.getApplication();
    MediaSession session = new MediaSession(app, "player");
    RecyclerView list = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.media_panels);
    {
        Transport.sent = "";
    }

    static void postNotification(Notification notification) {
        // setupService makes a fresh service for each notification, yet panels come back from the
        // application's PanelEnvironment, so a session's panel carries over between posts.
        Robolectric.setupService(MediaNotificationListener.class).onNotificationPosted(new StatusBarNotification(
                "player", "player", 1, null, 0, 0, notification, Process.myUserHandle(), null, 0L));
    }

    private MediaControlPanel post(Notification.Builder builder) {
        postNotification(builder.build());
        var panels = PanelEnvironment.of(app).panelManager.registry.panels;
        // The newest panel is the last one registered.
        return (MediaControlPanel) panels.get(panels.size() - 1);
    }

    private Notification.Builder media() {
        return new Notification.Builder(app, "media").setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken()));
    }

    private void deliver(MediaControlPanel panel, MediaMetadata metadata, int state) {
        shadowOf(panel.controller).executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(state, 0L, 1).build());
        shadowOf(panel.controller).executeOnMetadataChanged(metadata);
    }

    private ArtHolder holder() {
        // Idling the main looper lets the adapter bind pending changes before the holder at
        // position 0 is read.
        ShadowLooper.idleMainLooper();
        return (ArtHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void playingSessionShowsItsPanelThatDrivesTheSession() {
        MediaControlPanel panel = post(media());
        // This is the background the row shows before any metadata. It is kept to check that
        // metadata without art leaves it in place and that release replaces it.
        Object note = holder().artView.getBackground();
        MediaMetadata metadata = new MediaMetadata.Builder().putString(METADATA_KEY_TITLE, "Song")
                .putString(METADATA_KEY_ARTIST, "Band").build();
        deliver(panel, metadata, STATE_PLAYING);
        assertEquals("Song", holder().titleView.getText().toString());
        assertEquals("Band", holder().subtitleView.getText().toString());
        assertSame(holder().pauseDrawable, holder().artView.getDrawable());
        assertSame(note, holder().artView.getBackground());

        // A tap while playing sends pause, and after a paused state the art shows the play
        // drawable. A tap while buffering sends play, and skip-next sends next. Each shadow call
        // adds a leading space, which gives the expected string.
        holder().artView.performClick();
        deliver(panel, metadata, STATE_PAUSED);
        assertSame(holder().playDrawable, holder().artView.getDrawable());
        deliver(panel, metadata, STATE_BUFFERING);
        holder().artView.performClick();
        holder().rootView.findViewById(R.id.action_skip_next).performClick();
        assertEquals(" pause play next", Transport.sent);

        // With a session activity set, tapping the row starts that intent.
        shadowOf(panel.controller).setSessionActivity(PendingIntent.getActivity(app, 0, new Intent("player.OPEN"), FLAG_IMMUTABLE));
        holder().rootView.performClick();
        assertEquals("player.OPEN", shadowOf(app).getNextStartedActivity().getAction());
        panel.release(null);
        assertNotSame(note, holder().artView.getBackground());
    }

    @Test
    public void artArrivingWhileTheIconLoadsIsNotOverwrittenByIt() throws Exception {
        // The icon stream blocks until this latch opens, which holds the large-icon load in artJob
        // while the cover arrives through metadata.
        var loading = new CountDownLatch(1);
        var icon = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, icon);
        Uri uri = Uri.parse("content://player/icon");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                loading.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new ByteArrayInputStream(icon.toByteArray());
        });
        MediaControlPanel panel = post(media().setLargeIcon(Icon.createWithContentUri(uri)));
        Job load = holder().artJob;
        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(panel.controller).executeOnMetadataChanged(new MediaMetadata.Builder().putBitmap(METADATA_KEY_ART, cover).build());
        holder();
        loading.countDown();
        // The load finishes off the test thread, so the test polls until the job completes. It
        // then checks that the late icon did not replace the cover.
        while (!load.isCompleted()) {
            Thread.sleep(1);
        }
        Drawable art = holder().artView.getBackground();
        assertTrue(art instanceof BitmapDrawable && ((BitmapDrawable) art).getBitmap() == cover);
    }

    @Test
    public void tapGoesToTheNotificationElseAToastAndInfoOpensTheDialog() {
        MediaControlPanel panel = post(media().setContentIntent(
                PendingIntent.getActivity(app, 0, new Intent("player.NOW_PLAYING"), FLAG_IMMUTABLE)));
        holder().rootView.performClick();
        assertEquals("player.NOW_PLAYING", shadowOf(app).getNextStartedActivity().getAction());

        // A second notification for the same session returns the same panel, now without a content
        // intent.
        assertSame(panel, post(media())); // the session's panel, now for the newest notification
        // This makes an intent with no matching activity fail to start, so the tap ends in the
        // unknown-error toast.
        shadowOf(app).checkActivities(true);
        holder().rootView.performClick();
        assertEquals(app.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        holder().rootView.findViewById(R.id.action_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
