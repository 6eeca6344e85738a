/*
 * Keeps a fixed pool of prepared MediaPlayers for one sound, loaded from a raw resource id or a
 * URI, so the same sound can overlap on several players. playSound first asks
 * PeripheralUtils.isOkToPlaySound about the ringer mode, then starts the first idle player with
 * the configured volume applied. stopSound pauses and rewinds the first player that is playing.
 * Players that failed to build stay null in the pool and are skipped.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class PeripheralUtils$SqMediaPlayer implements PeripheralUtils$IAlarmMediaPlayer
{
    private static final String TAG = PeripheralUtils$SqMediaPlayer.class.getSimpleName();
    final AudioManager audioManager;
    private final boolean ignoreSilentMode;
    /**
     * Entries are null where building failed; startPlayer and stopPlayer skip them.
     */
    private final MediaPlayer[] players;
    private final int playerCount;
    private final int volume;
    
    public PeripheralUtils$SqMediaPlayer(final Context context, final int mediaId, final int numSimPlayers, final int streamType, final boolean ignoreSilentMode, final boolean looping, final int volume, final MediaPlayer.OnCompletionListener completionListener) {
        this(context, mediaId, null, numSimPlayers, streamType, ignoreSilentMode, looping, volume, completionListener);
    }
    
    public PeripheralUtils$SqMediaPlayer(final Context context, final Uri mediaUri, final int numSimPlayers, final int streamType, final boolean ignoreSilentMode, final boolean looping, final int volume, final MediaPlayer.OnCompletionListener completionListener) {
        this(context, 0, mediaUri, numSimPlayers, streamType, ignoreSilentMode, looping, volume, completionListener);
    }
    
    /**
     * When a URI is given it takes priority over mediaId. A playerCount of zero leaves playSound
     * with nothing to start, and a negative count makes the array allocation throw.
     */
    private PeripheralUtils$SqMediaPlayer(final Context context, final int mediaId, final Uri mediaUri, final int playerCount, final int streamType, final boolean ignoreSilentMode, final boolean looping, final int volume, final MediaPlayer.OnCompletionListener completionListener) {
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.players = new MediaPlayer[playerCount];
        for (int i = 0; i < playerCount; ++i) {
            this.players[i] = build(context, mediaId, mediaUri, streamType, looping, completionListener);
        }
        this.playerCount = playerCount;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- instantiate SqMediaPlayer");
        }
        this.ignoreSilentMode = ignoreSilentMode;
        this.volume = volume;
    }
    
    /**
     * Returns null for id 0, for a null descriptor, or when any step throws; a player that was
     * partly set up is released first.
     */
    private static MediaPlayer buildFromResource(final Context context, final int mediaId, final int streamType, final boolean looping, final MediaPlayer.OnCompletionListener completionListener) {
        MediaPlayer mediaPlayer = null;
        if (mediaId != 0) {
            try {
                final AssetFileDescriptor af = context.getResources().openRawResourceFd(mediaId);
                if (af == null) {
                    return null;
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(af.getFileDescriptor(), af.getStartOffset(), af.getLength());
                mediaPlayer.setAudioStreamType(streamType);
                // The descriptor is closed once the data source has been set, before prepare.
                af.close();
                // prepare is synchronous, so the player is ready for start() when it is returned.
                mediaPlayer.prepare();
                if (looping) {
                    mediaPlayer.setLooping(looping);
                }
                if (completionListener != null) {
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
            catch (Exception e) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                return null;
            }
        }
        return mediaPlayer;
    }
    
    /**
     * Same rules as buildFromResource: null for a null URI or on any failure, with the partial
     * player released.
     */
    private static MediaPlayer buildFromUri(final Context context, final Uri mediaUri, final int streamType, final boolean looping, final MediaPlayer.OnCompletionListener completionListener) {
        MediaPlayer mediaPlayer = null;
        if (mediaUri != null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(context, mediaUri);
                mediaPlayer.setAudioStreamType(streamType);
                mediaPlayer.prepare();
                if (looping) {
                    mediaPlayer.setLooping(looping);
                }
                if (completionListener != null) {
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
            catch (Exception e) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                return null;
            }
        }
        return mediaPlayer;
    }
    
    /**
     * A volume of 100 or more leaves the player at its current volume.
     */
    private void applyVolume(final MediaPlayer mediaPlayer) {
        if (this.volume >= 100) {
            return;
        }
        // Logarithmic mapping of the 0-100 volume setting
        final float newVolume = (float)(1.0 - Math.log(100 - this.volume) / Math.log(100.0));
        mediaPlayer.setVolume(newVolume, newVolume);
    }
    
    /**
     * Chooses the URI path whenever mediaUri is non-null; otherwise the resource id is used, and
     * an id of 0 yields null.
     */
    public static MediaPlayer build(final Context context, final int mediaId, final Uri mediaUri, final int streamType, final boolean looping, final MediaPlayer.OnCompletionListener completionListener) {
        if (mediaUri != null) {
            return buildFromUri(context, mediaUri, streamType, looping, completionListener);
        }
        return buildFromResource(context, mediaId, streamType, looping, completionListener);
    }
    
    private boolean shouldPlaySound() {
        return PeripheralUtils.isOkToPlaySound(this.audioManager, this.ignoreSilentMode);
    }
    
    /**
     * Returns true only when this call started an idle player; a null or busy player returns
     * false, so the caller moves on to the next one.
     */
    private boolean startPlayer(final int idx) {
        final MediaPlayer mediaPlayer = this.players[idx];
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            this.applyVolume(mediaPlayer);
            mediaPlayer.start();
            return true;
        }
        return false;
    }
    
    private boolean stopPlayer(final int idx) {
        final MediaPlayer mediaPlayer = this.players[idx];
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // pause and seekTo(0) keep the player prepared, so a later start plays from the
            // beginning without another prepare.
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            return true;
        }
        return false;
    }
    
    @Override
    public void playSound() {
        if (!this.shouldPlaySound()) {
            return;
        }
        // Stops at the first player it manages to start, so each call adds at most one overlapping
        // playback. For example, with 3 players and the first busy, the second starts; with all
        // busy, nothing happens.
        for (int i = 0; i < this.playerCount && !this.startPlayer(i); ++i) {}
    }
    
    @Override
    public void stopSound() {
        // Silences only the first playing player, so stopping all overlapped playbacks takes one
        // call per player. It is not gated by the ringer mode.
        for (int i = 0; i < this.playerCount && !this.stopPlayer(i); ++i) {}
    }
}
