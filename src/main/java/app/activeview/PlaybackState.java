/*
 * An immutable snapshot of playback state: timeline, current and loading period keys, positions
 * and durations, track groups and selector result, play-when-ready with its suppression value,
 * repeat mode, playback parameters and flags. Each copyWith method builds a new instance from this
 * one with a field, or a group of fields, replaced. The final fields of an existing snapshot
 * therefore never change. The three position fields are volatile rather than final, so writes to
 * them are visible to other threads without locking.
 */
package app.activeview;

import java.util.List;

public final class PlaybackState {
    /**
     * Shared default period key wrapping a fresh Object made in the static block. createInitial
     * uses it for both the current and the loading period.
     */
    public static final MediaPeriodKey DEFAULT_ID;
    public final boolean isLoading;
    public final int playbackState;
    public final MediaPeriodKey periodId;
    public final long requestedPositionUs;
    public final RepeatSettings repeatMode;
    public final MediaTimeline timeline;
    public final List staticMetadata;
    public final TrackGroupList trackGroups;
    public final PlaybackSettings playbackParams;
    public final com.google.android.gms.internal.ads.g_2 trackSelectorResult;
    public final long durationUs;
    public final boolean playWhenReady;
    public final int playbackSuppression;
    /**
     * Most copy methods carry these volatile values forward as they stand at the call.
     * copyWithPeriodId replaces the buffered position and total buffered duration.
     */
    public volatile long contentPositionUs;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public final MediaPeriodKey loadingPeriodId;
    public final boolean isOffloaded;
    public final boolean isRecovering;

    /**
     * Starting state: empty timeline, default key for both periods, requested position
     * Long.MIN_VALUE + 1, duration 0, playback state 1, not loading, not playing when ready, zero
     * positions and empty track groups. Playback parameters start as null until
     * copyWithPlaybackParams sets them.
     */
    public static PlaybackState createInitial(com.google.android.gms.internal.ads.g_2 trackSelectorResult) {
        MediaTimeline timeline = MediaTimeline.EMPTY;
        MediaPeriodKey periodKey = DEFAULT_ID;
        return new PlaybackState(timeline, periodKey, -9223372036854775807L, 0, 1, null, false, TrackGroupList.EMPTY, trackSelectorResult, com.google.android.gms.internal.ads.w6.y, periodKey, false,  0, RepeatSettings.DEFAULT, 0, 0, 0, false, false);
    }

    /**
     * Replaces the period key, requested position, duration, buffered position, total buffered
     * duration, track groups, selector result and static metadata in one step, while timeline,
     * loading period, content position and flags carry over. The argument order differs from the
     * constructor: total buffered duration comes second and buffered position fifth.
     */
    public final PlaybackState copyWithPeriodId(MediaPeriodKey newPeriodId, long newTotalBufferedDurationUs, long newRequestedPositionUs, long newDurationUs, long newBufferedPositionUs, TrackGroupList newTrackGroups, com.google.android.gms.internal.ads.g_2 newTrackSelectorResult, List newStaticMetadata) {
        return new PlaybackState(this.timeline, newPeriodId, newRequestedPositionUs, newDurationUs, this.playbackState, this.playbackParams, this.isLoading, newTrackGroups, newTrackSelectorResult, newStaticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, newBufferedPositionUs, newTotalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    /**
     * This and the other single-field copies pass every other field through unchanged.
     */
    public final PlaybackState copyWithTimeline(MediaTimeline newTimeline) {
        return new PlaybackState(newTimeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    public final PlaybackState copyWithPlaybackState(int newPlaybackState) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, newPlaybackState, this.playbackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    public final PlaybackState copyWithPlaybackParams(PlaybackSettings newPlaybackParams) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, newPlaybackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    public final PlaybackState copyWithLoadingPeriodId(MediaPeriodKey newLoadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, newLoadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    /**
     * Play-when-ready and its suppression value always change together, so callers must restate
     * both.
     */
    public final PlaybackState copyWithPlayWhenReady(boolean newPlayWhenReady, int playbackSuppression) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, newPlayWhenReady, playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, this.isOffloaded, this.isRecovering);
    }

    public final PlaybackState copyWithOffloaded(boolean newIsOffloaded) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackParams, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppression, this.repeatMode, this.contentPositionUs, this.bufferedPositionUs, this.totalBufferedDurationUs, newIsOffloaded, this.isRecovering);
    }

    /**
     * Positional constructor with nineteen arguments. Several adjacent ones share a type, long or
     * boolean, so a swapped pair still compiles.
     */
    public PlaybackState(MediaTimeline timeline, MediaPeriodKey periodId, long requestedPositionUs, long durationUs, int playbackState, PlaybackSettings playbackParams, boolean isLoading, TrackGroupList trackGroups, com.google.android.gms.internal.ads.g_2 trackSelectorResult, List staticMetadata, MediaPeriodKey loadingPeriodId, boolean playWhenReady, int playbackSuppression, RepeatSettings repeatMode, long contentPositionUs, long bufferedPositionUs, long totalBufferedDurationUs, boolean isOffloaded, boolean isRecovering) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackParams = playbackParams;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppression = playbackSuppression;
        this.repeatMode = repeatMode;
        this.contentPositionUs = contentPositionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.isOffloaded = isOffloaded;
        this.isRecovering = isRecovering;
    }

    static {
        // The wrapped value is a new Object, so no other object is equal to it.
        Object obj = new Object();
        DEFAULT_ID = new MediaPeriodKey(obj);
    }
}
