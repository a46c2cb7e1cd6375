/*
 * Between start and stop it receives accelerometer and magnetometer events and low-pass filters
 * each into its own stored vector. After each reading it combines the two vectors into a rotation
 * matrix, and the first orientation angle becomes the azimuth. The listener is called on every
 * event that yields a valid matrix, so it fires at sensor rate.
 */
package com.jallenia.weather.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device's heading from its accelerometer and magnetometer, reported to a listener as an
 * azimuth in degrees (0 = north, clockwise) while started.
 */
public class Compass implements SensorEventListener {

    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    /**
     * Weight kept from the previous filtered value; each new reading contributes only 3%, which
     * smooths heavily but makes the heading lag behind turns.
     */
    private static final float ALPHA = 0.97f;

    private final SensorManager sensorManager;
    private final Sensor gsensor;
    private final Sensor msensor;
    /**
     * The filtered vectors start at zero, and getRotationMatrix fails while a vector is still at
     * zero, so no azimuth is reported at first.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] inclination = new float[9];
    private final float[] orientation = new float[3];
    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    /**
     * Without the sensor service nothing registers. If one sensor is missing, its vector stays at
     * zero and no heading is ever computed.
     */
    public void start() {
        if (sensorManager == null) {
            return;
        }
        if (gsensor != null) {
            sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
        }
        if (msensor != null) {
            sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Unregisters this listener from both sensors at once.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Guards the shared vectors and matrices that every event reads and writes.
        synchronized (this) {
            float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity
                    : event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD ? geomagnetic : null;
            if (target == null) {
                return;
            }
            // Low-pass filter, so the needle does not shake with every reading.
            for (int i = 0; i < 3; i++) {
                target[i] = ALPHA * target[i] + (1 - ALPHA) * event.values[i];
            }
            // Returns false when the two vectors cannot give a rotation, for example while one is
            // still near zero; that event then reports nothing.
            if (SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
                SensorManager.getOrientation(rotation, orientation);
                float azimuth = (float) Math.toDegrees(orientation[0]);
                // getOrientation gives -180 to 180 degrees; the shift maps, for example, -90
                // (west) to 270.
                azimuth = (azimuth + 360) % 360;
                if (listener != null) {
                    listener.onNewAzimuth(azimuth);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
