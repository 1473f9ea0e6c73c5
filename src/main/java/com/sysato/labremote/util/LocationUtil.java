/*
 * Reads the device's location and turns it into an address, checks whether system location is
 * switched on, and prompts the user to open location settings. getCountryCode calls
 * getLocationInfo and reverse-geocodes the result. getLocationInfo asks for both location
 * permissions through PermissionX, stores the last known fix in the shared static field from the
 * result callback, and returns that field. isLocationEnabled and remindStartLocateService stand
 * alone and use no shared state.
 */
package com.sysato.labremote.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.link.ui.component.LinkAlertDialog;
import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtil {
    /**
     * Shared across all callers and written by getLocationInfo's permission callback, so a fix
     * from an earlier successful request stays here until a later one replaces it.
     */
    public static Location location;


    /**
     * Returns the geocoder's first address for the current location. It returns null when no
     * location is available, when the geocoder finds nothing or when it throws IOException. The
     * caller gets the full Address and must pick the country out itself.
     */
    static Address getCountryCode(BaseActivity context) {//获取国家代码
        Location location = getLocationInfo(context);
        if (location != null) {
            try {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Asking for at most one result keeps only the best match; the list can still be
                // empty, which the size check below handles.
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                if (addressList.size() > 0) {
                    Address address = addressList.get(0);
                    Utils.D(address.toString());
                    return address;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Utils.D("解析获取国家码失败");

        return null;
    }

    /**
     * Returns whatever the static field holds at the moment this method returns. The callback
     * fills that field only when both permissions are granted, a provider is found and that
     * provider has a cached fix, so the result can be null or a fix stored by an earlier call.
     */
    public static Location getLocationInfo(BaseActivity activity) {
        PermissionX.init(activity).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new RequestCallback() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // 获取LocationManager对象
                            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                            // 设置Criteria对象
                            Criteria criteria = new Criteria();
                            criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度
                            criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗
                            criteria.setSpeedRequired(false); // 不要求速度
                            criteria.setBearingRequired(false); // 不要求方向
                            // Passing true limits the choice to enabled providers, so this is null
                            // when every provider is switched off, and no location is read.
                            String provider = locationManager.getBestProvider(criteria, true); // 获取最佳提供者
                            // Checks the permissions again directly before reading the location;
                            // getLastKnownLocation can still return null when the provider has no
                            // cached fix.
                            if (provider != null && (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                                location = locationManager.getLastKnownLocation(provider);
                            }
                        }
                    }
                });
        return location;
    }

    //判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
    public static boolean isLocationEnabled(Context context) {
        //位置模式
        int locationMode = 0;
        //定位提供者
        String locationProviders;
        // KitKat and later expose a single location mode setting; a missing setting is treated as
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            // Any mode other than off, such as battery saving or device only, counts as enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            //4.4版本以下获取定位提供者
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Older versions keep a string of allowed providers, and any non-empty value means at
            // least one provider is on.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static void remindStartLocateService(Context context) {
        // The strings come from the application instance, but the dialog is built on the passed
        // context, which must be able to show a dialog and start an activity.
        String connectWifiTitle = AApplication.getInstance().getString(R.string.component_unopened_location_service);
        String connectWifiDes = AApplication.getInstance().getString(R.string.component_unopened_location_service_des);
        new LinkAlertDialog
                .Builder(context)
                .setTitle(connectWifiTitle)
                .setMessage(connectWifiDes)
                .setPositiveButton(AApplication.getInstance().getString(R.string.component_set_up), new LinkAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LinkAlertDialog linkAlertDialog) {
                        // Opens the system location settings screen and then dismisses the dialog,
                        // whether or not the user goes on to enable location.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                        linkAlertDialog.dismiss();
                    }
                }).setNegativeButton(AApplication.getInstance().getString(R.string.component_cancel), new LinkAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LinkAlertDialog linkAlertDialog) {
                        linkAlertDialog.dismiss();
                    }
                })
                .create().show();
    }

}
