/*
 * Stand-in for the IoT SDK's activity base class (not served by any registry): a plain Activity.
 */
package com.aliyun.iot.aep.sdk.framework;

import android.app.Activity;

public class AActivity extends Activity {
}
