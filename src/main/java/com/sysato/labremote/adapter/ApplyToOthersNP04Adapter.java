package com.sysato.labremote.adapter;

import android.content.Context;

/**
 * Checkbox list of the NP04 pumps that can take the calibration of pump index.
 */
public class ApplyToOthersNP04Adapter extends ApplyToPumpAdapter {
  /**
   * The source pump; the presenter already leaves it out of the list.
   */
  public int index;

  public ApplyToOthersNP04Adapter(Context context) {
    super(context);
  }
}
