package com.github.prirelin.sensey;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The Sensor detector.
 */
public abstract class SensorDetector implements SensorEventListener {

  /**
   * The Sensor types.
   */
  final int[] sensorTypes;

  /**
   * Instantiates a new Sensor detector.
   *
   * @param sensorTypes the sensor types
   */
  public SensorDetector(int... sensorTypes) {
    this.sensorTypes = sensorTypes;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
    // Nothing to do here
  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    // Events from sensors whose type is not in sensorTypes are dropped before reaching
    // onSensorEvent.
    if (sensorMatches(event.sensor)) {
      onSensorEvent(event);
    }
  }

  /**
   * Sensor matches boolean.
   *
   * @param sensor the sensor
   * @return the boolean
   */
  private boolean sensorMatches(Sensor sensor) {

    // Matches on sensor type only, so any sensor of a listed type passes; an empty type list never
    // matches.
    for (final int sensorType : sensorTypes) {
      if (sensor.getType() == sensorType) {
        return true;
      }
    }
    return false;
  }

  /**
   * Override to receive the onSensorChanged events of the matching sensor types
   *
   * @param event the SensorEvent
   */
  protected void onSensorEvent(SensorEvent event) {

  }
}
