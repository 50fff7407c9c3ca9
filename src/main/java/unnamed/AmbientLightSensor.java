/*
 * Switches the camera torch according to ambient light, using two thresholds so that the torch
 * does not flicker around one value. Readings at or below 45 lux turn it on, readings at or above
 * 450 turn it off, and readings in between leave it as it is. Torch calls are posted to a Handler
 * created in the constructor, so that thread must have a Looper and setTorch runs on it. start
 * registers only when auto torch is enabled and a light sensor exists, and stop undoes that
 * registration.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.journeyapps.barcodescanner.camera.CameraSettings;

/**
 * Detects ambient light and switches the torch on when very dark, and off
 * again when sufficiently light.
 */
 public final class AmbientLightSensor implements SensorEventListener {


  /**
   * Example: 30 lux turns the torch on, 500 turns it off, and 100 falls between the thresholds and
   * changes nothing.
   */
  public static final float TOO_DARK_LUX = 45.0f;
  public static final float BRIGHT_ENOUGH_LUX = 450.0f;

  public Context context;
  public com.journeyapps.barcodescanner.camera.CameraManager cameraManager;
  public Sensor lightSensor;
  public CameraSettings settings;
  public Handler handler;

  public AmbientLightSensor(Context context, com.journeyapps.barcodescanner.camera.CameraManager cameraManager, CameraSettings settings) {
    this.context = context;
    this.cameraManager = cameraManager;
    this.settings = settings;
    // new Handler() binds to the constructing thread's Looper, which is where notifyTorch later
    // runs setTorch.
    handler = new Handler();
  }

  public final void notifyTorch(final boolean on) {
    handler.post(new Runnable() {

      @Override
      public void run() {
        cameraManager.setTorch(on);
      }
    });

  }


  /**
   * Registers only when auto torch is enabled in the settings and the device has a light sensor. Otherwise
   * lightSensor stays null and stop() does nothing.
   */
  public void start() {
    if(settings.isAutoTorchEnabled()) {
      SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
      if(lightSensor != null) {
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
      }
    }
  }


  public void stop() {
    if(lightSensor != null) {
      SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      // unregisterListener(this) removes this listener from every sensor it was registered for.
      sensorManager.unregisterListener(this);
      // Clearing the field makes a second stop a no-op and lets start register again.
      lightSensor = null;
    }
  }

  @Override
  public void onSensorChanged(SensorEvent sensorEvent) {
    final float ambientLightLux = sensorEvent.values[0];
    // With no camera manager, readings are dropped.
    if (cameraManager != null) {
      if (ambientLightLux <= TOO_DARK_LUX) {
        notifyTorch(true);
      } else if (ambientLightLux >= BRIGHT_ENOUGH_LUX) {
        notifyTorch(false);
      }
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
    // do nothing
  }

}
