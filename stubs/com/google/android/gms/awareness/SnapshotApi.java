/*
 * Stand-in for com.google.android.gms.awareness.SnapshotApi (Google Play services), which can't
 * run here. The headphone state is read from Android's AudioManager: plugged in when a wired
 * headset, wired headphones or a USB headset is connected.
 */
package com.google.android.gms.awareness;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.Callable;

public class SnapshotApi {

    SnapshotApi() {
    }

    public PendingResult<HeadphoneStateResult> getHeadphoneState(final GoogleApiClient client) {
        return new PendingResult<HeadphoneStateResult>(new Callable<HeadphoneStateResult>() {
            @Override
            public HeadphoneStateResult call() {
                AudioManager audioManager = (AudioManager) client.getContext().getSystemService(Context.AUDIO_SERVICE);
                boolean pluggedIn = false;
                for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                    int type = device.getType();
                    pluggedIn |= type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || type == AudioDeviceInfo.TYPE_USB_HEADSET;
                }
                return new HeadphoneStateResult(Status.RESULT_SUCCESS,
                        new HeadphoneState(pluggedIn ? HeadphoneState.PLUGGED_IN : HeadphoneState.UNPLUGGED));
            }
        });
    }
}
