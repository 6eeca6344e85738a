/*
 * Stand-in for com.google.android.gms.location.ActivityRecognitionApi (Google Play services),
 * which can't run here. It recognises activity from Android's own accelerometer: at each interval
 * it samples the acceleration magnitude for a few seconds and rates its spread as still, on foot
 * (walking) or running, then sends an ActivityRecognitionResult to the PendingIntent. Without an
 * accelerometer the activity is unknown.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRecognitionApi {
    static final long SAMPLE_MS = 3000L;
    /** Standard deviations of the acceleration magnitude, in m/s^2. */
    static final double STILL_LIMIT = 0.3;
    static final double RUNNING_LIMIT = 4.0;

    private final Map<PendingIntent, Sampler> mSamplers = new HashMap<PendingIntent, Sampler>();

    ActivityRecognitionApi() {
    }

    public synchronized void requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent) {
        removeActivityUpdates(client, callbackIntent);
        Sampler sampler = new Sampler(client.getContext().getApplicationContext(), detectionIntervalMillis, callbackIntent);
        mSamplers.put(callbackIntent, sampler);
        sampler.schedule(0);
    }

    public synchronized void removeActivityUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
        Sampler sampler = mSamplers.remove(callbackIntent);
        if (sampler != null) {
            sampler.quit();
        }
    }

    /**
     * Only 0 or 100 comes out, and vehicle, bicycle and tilting are never reported; Play services
     * grades confidences and detects those too.
     */
    static int[] rate(List<Float> magnitudes) {
        int[] confidences = new int[ActivityRecognitionResult.RUNNING + 1];
        if (magnitudes.isEmpty()) {
            confidences[ActivityRecognitionResult.UNKNOWN] = 100;
            return confidences;
        }
        double sum = 0;
        for (float m : magnitudes) {
            sum += m;
        }
        double mean = sum / magnitudes.size();
        double squares = 0;
        for (float m : magnitudes) {
            squares += (m - mean) * (m - mean);
        }
        double deviation = Math.sqrt(squares / magnitudes.size());
        if (deviation < STILL_LIMIT) {
            confidences[ActivityRecognitionResult.STILL] = 100;
        } else if (deviation < RUNNING_LIMIT) {
            confidences[ActivityRecognitionResult.ON_FOOT] = 100;
            confidences[ActivityRecognitionResult.WALKING] = 100;
        } else {
            confidences[ActivityRecognitionResult.ON_FOOT] = 100;
            confidences[ActivityRecognitionResult.RUNNING] = 100;
        }
        return confidences;
    }

    private static final class Sampler implements SensorEventListener {
        private final Context mContext;
        private final long mInterval;
        private final PendingIntent mCallbackIntent;
        private final HandlerThread mThread = new HandlerThread("ActivityRecognitionApi");
        private final Handler mHandler;
        private final List<Float> mMagnitudes = new ArrayList<Float>();

        Sampler(Context context, long interval, PendingIntent callbackIntent) {
            mContext = context;
            mInterval = interval;
            mCallbackIntent = callbackIntent;
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }

        void schedule(long delay) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startSampling();
                }
            }, delay);
        }

        void quit() {
            SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            mThread.quit();
        }

        private void startSampling() {
            mMagnitudes.clear();
            SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME, mHandler);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishSampling();
                }
            }, SAMPLE_MS);
        }

        private void finishSampling() {
            SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            ActivityRecognitionResult result = new ActivityRecognitionResult(System.currentTimeMillis(), rate(mMagnitudes));
            try {
                mCallbackIntent.send(mContext, 0, new Intent().putExtra(ActivityRecognitionResult.EXTRA_ACTIVITY_RESULT, result));
                schedule(Math.max(0, mInterval - SAMPLE_MS));
            } catch (PendingIntent.CanceledException e) {
                quit();
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            mMagnitudes.add((float) Math.sqrt(x * x + y * y + z * z));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
