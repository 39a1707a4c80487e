/*
 * Plays the warning sound once; each call makes its own MediaPlayer, which releases itself when
 * playback completes.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.welvanex.gomart.R;

public class SoundPlayer {
    public static void playSound(Context context){
        MediaPlayer mp = MediaPlayer.create(context, R.raw.warning);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
}
