package dralalio.launcher;

import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static android.media.MediaMetadata.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ArtHolder;
import app.bridge.IconDrawable;
import app.bridge.MediaControlPanel;
import app.bridge.PanelEnvironment;
import app.bridge.PanelItem;

import org.junit.Before;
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
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The media panel from a posted media notification to the home screen, and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaPanelTest.Transport.class)
public class MediaPanelTest {
    /** The session's end of the controls: Robolectric's controllers reach no session. */
    @Implements(MediaController.TransportControls.class)
    public static class Transport {
        static final List<String> sent = new ArrayList<>();
        @Implementation protected void play() { sent.add("play"); }
        @Implementation protected void pause() { sent.add("pause"); }
        @Implementation protected void skipToNext() { sent.add("next"); }
    }

    Application app = RuntimeEnvironment.getApplication();
    MediaSession session;
    RecyclerView list;

    @Before
    public void setUp() {
        Transport.sent.clear();
        session = new MediaSession(app, "player");
        list = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.media_panels);
    }

    private List<PanelItem> panels() {
        return PanelEnvironment.of(app).panelManager.registry.panels;
    }

    private Notification.Builder media() {
        return new Notification.Builder(app, "media").setSmallIcon(android.R.drawable.ic_media_play)
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken()));
    }

    private MediaControlPanel post(Notification.Builder builder) {
        Robolectric.setupService(MediaNotificationListener.class).onNotificationPosted(new StatusBarNotification(
                "player", "player", 1, null, 0, 0, builder.build(), Process.myUserHandle(), null, 0L));
        return (MediaControlPanel) panels().get(panels().size() - 1);
    }

    /** What the system would deliver from the session to the panel's controller. */
    private ShadowMediaController state(MediaControlPanel panel, int state) {
        ShadowMediaController controller = shadowOf(panel.controller);
        PlaybackState playback = new PlaybackState.Builder().setState(state, 0L, 1.0F).build();
        controller.setPlaybackState(playback);
        controller.executeOnPlaybackStateChanged(playback);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private ArtHolder holder() {
        ShadowLooper.idleMainLooper();
        return (ArtHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void postedSessionShowsItsPanelThatDrivesTheSession() {
        MediaMetadata metadata = new MediaMetadata.Builder().putString(METADATA_KEY_TITLE, "Song")
                .putString(METADATA_KEY_ARTIST, "Band").build();
        session.setMetadata(metadata);
        MediaControlPanel panel = post(media());
        ShadowMediaController controller = state(panel, PlaybackState.STATE_PLAYING);
        controller.setMetadata(metadata);
        controller.executeOnMetadataChanged(metadata);
        assertEquals("Song", holder().titleView.getText().toString());
        assertEquals("Band", holder().subtitleView.getText().toString());
        assertSame(holder().pauseDrawable, holder().artView.getDrawable());

        holder().artView.performClick();
        assertEquals("[pause]", Transport.sent.toString());
        state(panel, PlaybackState.STATE_PAUSED);
        assertSame(holder().playDrawable, holder().artView.getDrawable());
        // Buffering keeps what was shown.
        state(panel, PlaybackState.STATE_BUFFERING);
        assertSame(holder().playDrawable, holder().artView.getDrawable());
        holder().artView.performClick();
        holder().rootView.findViewById(R.id.action_skip_next).performClick();
        assertEquals("[pause, play, next]", Transport.sent.toString());

        controller.setSessionActivity(PendingIntent.getActivity(app, 0, new Intent("player.OPEN"), FLAG_IMMUTABLE));
        holder().rootView.performClick();
        assertEquals("player.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void tapGoesToTheNotificationElseTheAppWithAToastOnFailureAndInfoOpensTheDialog() {
        post(media().setContentIntent(PendingIntent.getActivity(app, 0, new Intent("player.NOW_PLAYING"), FLAG_IMMUTABLE)));
        holder().rootView.performClick();
        assertEquals("player.NOW_PLAYING", shadowOf(app).getNextStartedActivity().getAction());

        post(media()); // the same session again: its panel now answers to this one
        assertEquals(1, panels().size());
        holder().rootView.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getPackageName(), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());
        shadowOf(app).checkActivities(true);
        holder().rootView.performClick();
        assertEquals(app.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        holder().rootView.findViewById(R.id.action_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void artIsTheSessionIconElseTheTintedNoteCachedUntilRelease() {
        MediaControlPanel panel = post(media());
        IconDrawable note = (IconDrawable) holder().artView.getBackground();
        state(panel, PlaybackState.STATE_PAUSED);
        assertSame(note, holder().artView.getBackground());
        panel.release(null);
        assertTrue(holder().artView.getBackground() != note);

        MediaMetadata withIcon = new MediaMetadata.Builder().putBitmap(METADATA_KEY_DISPLAY_ICON,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build();
        shadowOf(panel.controller).setMetadata(withIcon);
        shadowOf(panel.controller).executeOnMetadataChanged(withIcon);
        assertTrue(holder().artView.getBackground() instanceof BitmapDrawable);
    }
}
