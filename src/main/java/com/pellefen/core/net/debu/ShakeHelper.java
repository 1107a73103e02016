/*
 * Detects a shake from accelerometer readings and calls back one registered listener. One shared
 * instance is created lazily with the application context. register stores the listener and
 * subscribes this object to the default accelerometer, and unregister unsubscribes it. Callbacks
 * are spaced at least four seconds apart.
 */
package com.pellefen.core.net.debu;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pellefen.core.BaseApp;

/**
 * <pre>
 * desc   : 摇一摇功能辅助类
 * </pre>
 */
public class ShakeHelper implements SensorEventListener {


  /**
   * Compared against the absolute value of each axis; gravity alone is about 9.8, so a device at
   * rest stays below it.
   */
  private static final int SENSOR_VALUE = 18;
  private static ShakeHelper sShakeHelper = null;
  private OnShakeListener mOnShakeListener = null;
  private long mLastTimes;
  private SensorManager mSensorManager = null;

  private ShakeHelper(Context context) {
    mSensorManager = (SensorManager) context
            .getSystemService(Context.SENSOR_SERVICE);
  }

  /**
   * Creates the instance on first use with the context from BaseApp, then returns the same object
   * on later calls.
   */
  public static ShakeHelper getInstance() {
    synchronized (ShakeHelper.class) {
      if (sShakeHelper == null) {
        synchronized (ShakeHelper.class) {
          sShakeHelper = new ShakeHelper(BaseApp.Companion.getCONTEXT());
        }
      }
      return sShakeHelper;
    }
  }

  /**
   * 注册 OnShakeListener
   *
   * @param listener
   */
  public void register(OnShakeListener listener) {
    mOnShakeListener = listener;
    mSensorManager.registerListener(this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL);
  }

  /**
   * 取消注册
   */
  public void unregister() {
    mSensorManager.unregisterListener(this);

  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    int sensorType = event.sensor.getType();
    float[] values = event.values;
    if (sensorType == Sensor.TYPE_ACCELEROMETER) {

      if (Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE
              || Math.abs(values[2]) > SENSOR_VALUE) {
        // mLastTimes starts at 0, so the first reading over the threshold fires; a second one 3000
        // ms later is ignored, and one 4500 ms later fires again.
        if (mOnShakeListener != null && System.currentTimeMillis() - mLastTimes > 4000) {
          mLastTimes = System.currentTimeMillis();
          mOnShakeListener.onShake();
        }
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  public interface OnShakeListener {
    void onShake();
  }
}
