/*
 * Plays short sounds on its own looper thread with one reused MediaPlayer. Callers start the
 * thread, then call initHandlers, which needs the thread's looper, and then queue sounds with
 * playFile or playRawResource. Each message carries the sound id in what, the source type in arg1
 * and the path or raw resource id in obj. The worker plays one message at a time; stop,
 * stopIfCurrent and quit lock the same object from other threads, so they never touch the player
 * in the middle of a setup.
 */
package com.selsarix.image.function.play;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.selsarix.image.AKApplication;
import com.google.firebase.crash.FirebaseCrash;

import core.util.DLog;

public class PlaySoundThread extends HandlerThread implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    private Handler workerHandler, uiHandler;
    private MediaPlayer mediaPlayer;
    /**
     * A quarter of the maximum music volume with the fraction dropped; for example, a maximum of
     * 15 gives 3.
     */
    private int volume;
    private PlayListener listener;
    private AudioManager audioManager;

    /**
     * Tag values for arg1 that say how to read obj.
     */
    private final int sourceTypePath = 1;
    private final int sourceTypeResource = 2;
    /**
     * Id of the sound last given to the player; stopIfCurrent compares against it under the same
     * lock.
     */
    private int currentSoundId;

    public PlaySoundThread(String name, PlayListener listener) {
        super(name);
        this.listener = listener;
    }

    public void initHandlers () {
        uiHandler = new Handler(AKApplication.getInstance().getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return true;
            }
        });

        // getLooper only returns a looper once the thread has started, so start must be called
        // before initHandlers.
        workerHandler = new Handler(getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                playSound(msg);
                return false;
            }
        });

        audioManager = (AudioManager) AKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        volume = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 4f);
    }

    private void playSound(final Message msg) {
        DLog.log("pictolex" , "pictolex play " + msg.obj);
        try {
            // The UI thread stops and releases the same player, so each holds this lock.
            synchronized (this) {
                if (mediaPlayer == null) {
                    // Created on first use, with its listeners attached only once.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setOnInfoListener(this);

                }

                currentSoundId = msg.what;
                // Reset puts the player back to idle whatever state the last sound left it in,
                // which is needed before setting a new data source.
                mediaPlayer.reset();

                // Any value other than the path type is read as a raw resource, so obj must then
                // be an Integer.
                if (msg.arg1 == sourceTypePath) {
                    mediaPlayer.setDataSource(msg.obj.toString());
                } else {
                    AssetFileDescriptor afd = AKApplication.getInstance().getResources().openRawResourceFd((int) msg.obj);
                    // This return leaves the lock and skips the pause below.
                    if (afd == null) return;
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                }
                // Prepare runs synchronously while holding the lock, so a stop from another thread
                // waits until playback has begun.
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
            // The pause is outside the lock so stops can get in; it gives each sound at least 200
            // ms before a queued one resets the player.
            Thread.sleep(200);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrash.report(e);
            FirebaseCrash.report(new Exception(msg.obj.toString()));
        }
    }

    public synchronized void stopPlayback() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    /**
     * For example, after playing id 5 and then id 7, stopIfCurrent(5) does nothing, because 7 is
     * current.
     */
    public synchronized void stopIfCurrent(int soundId){
        if(currentSoundId == soundId) {
            stopPlayback();
        }
    }

    public void playFile(int soundId, String soundPath) {
        final Message msg = workerHandler.obtainMessage();
        msg.obj = soundPath;
        msg.what = soundId;
        msg.arg1 = sourceTypePath;
        msg.sendToTarget();
    }

    public void playRawResource(int soundId, int soundRawResource) {
        final Message msg = workerHandler.obtainMessage();
        msg.obj = soundRawResource;
        msg.what = soundId;
        msg.arg1 = sourceTypeResource;
        msg.sendToTarget();
    }

    @Override
    public synchronized boolean quit() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return super.quit();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        DLog.log("pictolex" , "pictolex onCompletion");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        DLog.log("pictolex" , "pictolex onError");
        FirebaseCrash.report(new Exception("pictolex fail play sound what " + what + " - extra " + extra));
        // Returning false makes MediaPlayer call onCompletion after the error.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    public interface PlayListener {

    }
}
