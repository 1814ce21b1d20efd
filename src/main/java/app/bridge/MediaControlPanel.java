/*
 * Presents one media session as a panel item with a title, a subtitle, artwork and a play/pause
 * control, and turns taps into session commands. The constructor takes snapshots of metadata and
 * playback state from the MediaController, then registers a callback that refreshes those
 * snapshots and reports each change to the PanelUpdateListener. bindView writes the cached
 * description, play flag and artwork into an ArtHolder. Where the session gives no art, it uses
 * either a background load, whose Job is kept on both the holder and the panel, or a placeholder
 * or lazily built default icon. onClick sends play/pause and skip taps to TransportControls with
 * spring feedback, and passes any other view to the host, then the session's activity, then the
 * owning app's launcher entry.
 */
package app.bridge;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManager;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class MediaControlPanel extends PanelItem implements PanelDelegate, PanelCallbacks {

    public final MediaController controller;
    public final MediaController.Callback controllerCallback;
    public MediaHost host;
    public final PanelUpdateListener listener;
    /**
     * Fixed at 6 by the constructor and returned unchanged by getMaxRows.
     */
    public final int maxRows;
    public final int sessionId;
    public final boolean swipeEnabled;
    public final MediaController.TransportControls transportControls;
    /**
     * Tri-state cached play flag that starts TRUE and follows the session once a non-buffering
     * state arrives; null counts as unknown, so any new state is treated as a change.
     */
    public Boolean isPlaying;
    public Drawable artDrawable;
    /**
     * Used by bindView when no session art exists and the large-icon load is off; when null,
     * getDefaultArt is used instead.
     */
    public Drawable placeholderArt;
    /**
     * Cache behind getDefaultArt; release clears it so the next request rebuilds it.
     */
    public Drawable fallbackArt;
    /**
     * When true and the session has no icon bitmap, bindView starts a background load instead of
     * showing placeholder or default art.
     */
    public boolean useDefaultArt;
    public MediaDescription metadataDescription;
    public final SpringForce playSpring;
    public final SpringForce skipSpring;
    public final float skipFlingVelocity;
    public final float seekFlingVelocity;
    /**
     * Most recent art-load job started by bindView; the holder keeps its own reference for
     * cancellation.
     */
    public Job artJob;

    public MediaControlPanel(PanelEnvironment env, PanelParams params, PanelUpdateListener listener) {
        super(env, 6, 0L, 4);
        this.listener = listener;
        this.controller = params.controller;
        this.sessionId = params.sessionId;
        this.transportControls = this.controller.getTransportControls();
        this.host = params.host;
        // A session may have no metadata yet, so the description and art can both start null.
        MediaMetadata metadata = this.controller.getMetadata();
        MediaDescription description;
        if (metadata == null) {
            description = null;
        } else {
            description = metadata.getDescription();
        }
        this.metadataDescription = description;
        this.artDrawable = loadIconDrawable(description);
        // Both velocities are negative multiples of the platform minimum fling velocity; with a
        // minimum of 50 px/s, skip is -250 and seek is -2.5.
        this.skipFlingVelocity = -(float) ViewConfiguration.get(env.context).getScaledMinimumFlingVelocity() * 5.0F;
        this.seekFlingVelocity = -(float) ViewConfiguration.get(env.context).getScaledMinimumFlingVelocity() * 0.05F;
        // Play/pause feedback springs the scale back to 1 with light damping (0.6), so it
        // overshoots slightly before settling.
        SpringForce playAnimator = new SpringForce(1.0F);
        playAnimator.setDampingRatio(0.6F);
        playAnimator.setStiffness(400.0F);
        this.playSpring = playAnimator;
        // Skip feedback rests at translation 0, so the row moves with the start velocity and then
        // settles back to where it was.
        SpringForce skipAnimator = new SpringForce(0.0F);
        skipAnimator.setDampingRatio(0.75F);
        skipAnimator.setStiffness(200.0F);
        this.skipSpring = skipAnimator;
        this.maxRows = 6;
        this.swipeEnabled = true;
        this.controllerCallback = new MediaController.Callback() {
            @Override
            public void onMetadataChanged(MediaMetadata metadata) {
                MediaControlPanel panel = MediaControlPanel.this;
                MediaMetadata current = panel.controller.getMetadata();
                panel.metadataDescription = current == null ? null : current.getDescription();
                panel.artDrawable = panel.loadIconDrawable(panel.metadataDescription);
                panel.listener.onPanelUpdated(panel, false);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackState state) {
                // Only non-null states are applied, with notify on so that listeners hear about
                // play/pause flips.
                if (state != null) {
                    MediaControlPanel.this.updatePlaybackState(state, true);
                }
            }
        };
        // A non-buffering initial state overwrites this TRUE without notifying the listener, since
        // the panel is still being constructed.
        this.isPlaying = Boolean.TRUE;
        PlaybackState playbackState = this.controller.getPlaybackState();
        if (playbackState != null) {
            updatePlaybackState(playbackState, false);
        }
        // From here on, the callback refreshes the snapshots taken above.
        this.controller.registerCallback(this.controllerCallback);
        env.panelManager.registry.add(this);
        MediaHost mediaHost = this.host;
        // Throws NullPointerException when the params carried no host.
        Objects.requireNonNull(mediaHost);
        // Large-icon loading needs Android M or later and a notification that has a large icon.
        this.useDefaultArt = Sdk.atLeastM && mediaHost.notification.getLargeIcon() != null;
    }

    /**
     * Sends the skip command first, then springs the view sideways. The fling velocity sign follows
     * the resolved direction: forward gets a positive velocity, because skipFlingVelocity is
     * negative.
     */
    public final void skipTrack(boolean next, View view) {
        // The direction is flipped when the constant is set
        boolean forward = next ^ SkipConstants.FORWARD;
        if (forward) {
            this.transportControls.skipToNext();
        } else {
            this.transportControls.skipToPrevious();
        }
        SpringAnimation animation = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X);
        animation.setSpring(this.skipSpring);
        animation.setStartVelocity(forward ? -this.skipFlingVelocity : this.skipFlingVelocity);
        animation.setStartValue(0.0F);
        animation.start();
    }

    /**
     * Maps STATE_PLAYING to true and every other non-buffering state to false. For example, a
     * cached TRUE plus STATE_PAUSED stores false and, if notify is set, calls onPanelUpdated with
     * playbackChanged true. An unchanged value never notifies.
     */
    public final void updatePlaybackState(PlaybackState playbackState, boolean notify) {
        int state = playbackState.getState();
        // Buffering keeps the previous play/pause state
        if (state != PlaybackState.STATE_BUFFERING) {
            boolean playing;
            if (state == PlaybackState.STATE_PLAYING) {
                playing = true;
            } else {
                playing = false;
            }
            Boolean current = this.isPlaying;
            if (current == null || !Intrinsics.areEqual(current, playing)) {
                this.isPlaying = playing;
                if (notify) {
                    this.listener.onPanelUpdated(this, true);
                }
            }
        }
    }

    @Override
    public void bindView(PanelHolder panelHolder) {
        // Only ArtHolder views are supported; any other holder type fails at once.
        if (!(panelHolder instanceof ArtHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArtHolder artHolder = (ArtHolder) panelHolder;
        MediaDescription mediaDescription = this.metadataDescription;
        CharSequence title;
        String text;
        if (mediaDescription != null && (title = mediaDescription.getTitle()) != null) {
            text = Texts.toText(title);
        } else {
            text = null;
        }
        // Text is compared as strings and set only when it differs, so rebinding an unchanged
        // title leaves the view's text and selected state alone.
        if (!Intrinsics.areEqual(Texts.toText(artHolder.titleView.getText()), text)) {
            artHolder.titleView.setText(text);
            artHolder.titleView.setSelected(true);
        }
        MediaDescription description = this.metadataDescription;
        artHolder.subtitleView.setText(description == null ? null : description.getSubtitle());
        // The button shows the action a tap will take: pause while playing, and play otherwise,
        // including when the flag is null.
        PlayPauseDrawable playPause = Intrinsics.areEqual(this.isPlaying, Boolean.TRUE)
                ? artHolder.pauseDrawable : artHolder.playDrawable;
        artHolder.artView.setImageDrawable(playPause);
        // A recycled holder may still have a load running for an earlier item. Cancelling
        // it and forgetting it stops stale art from landing on this view.
        Job previousJob = artHolder.artJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        artHolder.artJob = null;
        // Session art wins when present. Otherwise useDefaultArt chooses between the background
        // load and placeholderArt, falling back to the cached default icon.
        Drawable drawable = this.artDrawable;
        if (drawable == null) {
            if (!this.useDefaultArt) {
                Drawable placeholder = this.placeholderArt;
                ArtBinder.bind(artHolder, placeholder == null ? getDefaultArt() : placeholder, false, 2, null);
            } else {
                // Load the notification's large icon in the background
                Job coroutineJob = CoroutineBuilders.launch(env, null, 0,
                        new ArtLoadBlock(this, artHolder, null), 3, null);
                // Kept on the holder so the next bind of this holder can cancel it.
                artHolder.artJob = coroutineJob;
                this.artJob = coroutineJob;
            }
        } else {
            ArtBinder.bind(artHolder, drawable, false, 2, null);
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getMaxRows() {
        return this.maxRows;
    }

    @Override
    public void onClick(PanelHolder holder, View v) {
        switch (v.getId()) {
            case R.id.action_play:
                {
                    // The toggle relies on the cached flag, which changes only when the session
                    // reports a new playback state.
                    if (Intrinsics.areEqual(this.isPlaying, Boolean.TRUE)) {
                        this.transportControls.pause();
                    } else {
                        this.transportControls.play();
                    }
                    // Both axes start at scale 1 with a small negative velocity, so the button
                    // dips briefly and springs back to 1.
                    SpringAnimation playAnimation = new SpringAnimation(v, DynamicAnimation.SCALE_X);
                    playAnimation.setSpring(this.playSpring);
                    playAnimation.setStartVelocity(this.seekFlingVelocity);
                    playAnimation.setStartValue(1.0F);
                    playAnimation.start();
                    SpringAnimation pauseAnimation = new SpringAnimation(v, DynamicAnimation.SCALE_Y);
                    pauseAnimation.setSpring(this.playSpring);
                    pauseAnimation.setStartVelocity(this.seekFlingVelocity);
                    pauseAnimation.setStartValue(1.0F);
                    pauseAnimation.start();
                    break;
                }
            case R.id.action_skip_next:
                // Skip feedback moves the whole row rather than the tapped button.
                skipTrack(true, holder.rootView);
                break;
            case R.id.action_skip_previous:
                skipTrack(false, holder.rootView);
                break;
            default:
                {
                    // The host is offered other clicks first; returning true stops all further
                    // handling.
                    if (this.host.handleClick(env, v)) {
                        break;
                    }
                    PendingIntent sessionActivity = this.controller.getSessionActivity();
                    boolean launched;
                    if (sessionActivity != null) {
                        try {
                            // On M and later, the send carries transition options built from the
                            // tapped view.
                            if (Sdk.atLeastM) {
                                sessionActivity.send(this.context, 0, null, null, null, null,
                                        TransitionHelper.INSTANCE.toBundle(v));
                            } else {
                                sessionActivity.send();
                            }
                            launched = true;
                        } catch (PendingIntent.CanceledException e) {
                            launched = false;
                        }
                    } else {
                        launched = false;
                    }
                    if (launched) {
                        break;
                    }
                    // Fall back to launching the app that owns the session
                    Intent launchIntent = new Intent("android.intent.action.MAIN")
                            .addCategory("android.intent.category.LAUNCHER")
                            .setPackage(this.controller.getPackageName());
                    Context launchContext = this.context;
                    Bundle options = TransitionHelper.INSTANCE.toBundle(v);
                    try {
                        // The launcher intent is wrapped in an untitled chooser, and the chooser
                        // is what gets started.
                        Intent chooser = Intent.createChooser(launchIntent, null);
                        Intents.prepare(chooser, true);
                        launchContext.startActivity(chooser, options);
                        break;
                    } catch (ActivityNotFoundException e) {
                        Toasts.show(launchContext, R.string.error_unknown, launchContext, Toast.LENGTH_SHORT);
                        break;
                    }
                }
        }
    }

    @Override
    public boolean onInfoClicked(PanelHolder holder, View view) {
        // Always reports the click as handled after showing the confirmation dialog.
        ConfirmDialogData confirmDialogData = new ConfirmDialogData(env);
        DialogManager.show(confirmDialogData.context, false, new ConfirmDialogContent(false, confirmDialogData), 1);
        return true;
    }

    @Override
    public boolean onLongPress(int x, int y) {
        // The touch coordinates are ignored; the host alone decides whether the long press is
        // consumed.
        return this.host.handleLongPress(env);
    }

    @Override
    public void release(Object item) {
        // Dropping the cached default art makes the next getDefaultArt call rebuild it with the
        // current panel colours; the listener is then asked to refresh.
        this.fallbackArt = null;
        this.listener.onPanelUpdated(this, false);
    }

    @Override
    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public int getPlayState() {
        // The result depends only on whether the host is compact.
        return this.host.compact ? 3 : 0;
    }

    @Override
    public String toString() {
        return "MHsi";
    }

    public final Drawable getDefaultArt() {
        Drawable defaultArt = this.fallbackArt;
        // Built lazily from the music-note icon, tinted with the registry's primary and secondary
        // panel colours, and cached until release clears it.
        if (defaultArt == null) {
            Drawable icon = Drawables.load(this.context, R.drawable.ic_music_note_24dp);
            PanelInfo panelInfo = env.panelManager.registry.getPanelInfo();
            return this.fallbackArt = new IconDrawable(icon, panelInfo.primary, panelInfo.secondary, 0.5F);
        }
        return defaultArt;
    }

    public final BitmapDrawable loadIconDrawable(MediaDescription description) {
        BitmapDrawable drawable = null;
        // Returns null when there is no description or no icon bitmap, which bindView treats as
        // missing art.
        if (description != null) {
            Bitmap iconBitmap = description.getIconBitmap();
            if (iconBitmap != null) {
                drawable = new BitmapDrawable(this.context.getResources(), iconBitmap);
            }
        }
        return drawable;
    }
}
