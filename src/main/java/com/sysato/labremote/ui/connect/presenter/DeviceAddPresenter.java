/*
 * Builds the add-device list from two sources: devices found on the local network through
 * LocalDeviceMgr discovery, and supported products fetched from the server. Each source fills its
 * own list field, and updateList joins them with local devices first and hands a new list to the
 * view. Discovery needs the view's activity, so it must start after attachView; detachView stops
 * it. Server replies and discovery callbacks can arrive in any order, because each only changes
 * its own list before rebuilding the merged one.
 */
package com.sysato.labremote.ui.connect.presenter;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.sysato.labremote.api.NetCallback;
import com.sysato.labremote.api.NetResponse;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.FoundDeviceModel;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.model.SupportDeviceModel;
import com.sysato.labremote.ui.connect.contract.DeviceAddContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;

public class DeviceAddPresenter implements DeviceAddContract.Presenter {
    private DeviceAddContract.View mView;
    /**
     * Only ever added to in this class, so a device stays listed once discovered, across all later
     * callbacks.
     */
    private final List<FoundDeviceModel> localDeviceList = new ArrayList<>();
    /**
     * Replaced as a whole when the server returns a non-empty product list; an empty list leaves
     * the earlier entries in place.
     */
    private final List<FoundDeviceModel> supportDeviceList = new ArrayList<>();

    @Override
    public void attachView(DeviceAddContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // 关闭发现功能
        LocalDeviceMgr.getInstance().stopDiscovery();
    }

    @Override
    public void getSupportDeviceList() {
        RequestManager.getInstance().request("/thing/productInfo/getByAppKey", "1.1.1"
                , null, new NetCallback<JSONArray>() {
            @Override
            public void onComplete(NetResponse<JSONArray> response) {
                if (response.isSuccess) {
                    // If the view was detached while the request was in flight, the data is
                    // dropped and hideLoading is not called.
                    if (DeviceAddPresenter.this.mView == null) {
                        return;
                    }
                    List<SupportDeviceModel> supportDeviceList = GsonUtil.getObjectList(response.data.toString(), SupportDeviceModel.class);
                    if (supportDeviceList.size() > 0) {
                        DeviceAddPresenter.this.supportDeviceList.clear();
                        for (SupportDeviceModel supportDeviceModel : supportDeviceList) {
                            // The boolean argument is false for supported products and true for
                            // discovered devices, which tells the two kinds apart in the merged
                            // list.
                            DeviceAddPresenter.this.supportDeviceList.add(new FoundDeviceModel(supportDeviceModel.getName(), supportDeviceModel.getProductKey(), false));
                        }
                        updateList();
                    }
                } else {
                    ToastUtil.show(response.message);
                }
                // Runs for both success and failure, so the loading indicator is also dismissed
                // after an error toast.
                if (DeviceAddPresenter.this.mView != null) {
                    DeviceAddPresenter.this.mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void discoveryDevice() {
        // 指定设备发现类型为本地在线设备。
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.of(DiscoveryType.LOCAL_ONLINE_DEVICE);
        LocalDeviceMgr.getInstance().startDiscovery(mView.getMyActivity(), discoveryTypes, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> deviceInfoList) {
                // deviceInfoList为发现的设备列表。
                Utils.D("startDiscovery== " + GsonUtil.objectToJson(deviceInfoList));
                // Each batch reported by discovery goes through the same filter, which adds only
                // devices not yet listed.
                filterDevice(deviceInfoList);
            }
        });
    }

    @Override
    public void filterDevice(List<DeviceInfo> deviceInfo) {
        // A null or empty batch is ignored entirely: the list, the view and the loading state stay
        // unchanged.
        if (deviceInfo != null && deviceInfo.size() > 0) {
            // Names already listed are collected into one list. A new name is skipped if it equals
            // one of them.
            List<String> nameList = new ArrayList<>();
            if (localDeviceList.size() > 0) {
                for (FoundDeviceModel d : localDeviceList) {
                    nameList.add(d.getDeviceName());
                }
            }
            for (DeviceInfo deviceInfo1 : deviceInfo) {
                // Only the four listed product keys are accepted, and a name already present is
                // skipped. Example: a batch holding two NP04 devices both named A adds A once,
                // because the first is put into nameList before the second is checked.
                if ((deviceInfo1.productKey.equals(ProductKeyModel.NP12.key) || deviceInfo1.productKey.equals(ProductKeyModel.NP04.key)
                        || deviceInfo1.productKey.equals(ProductKeyModel.NP08.key) || deviceInfo1.productKey.equals(ProductKeyModel.NP16.key))
                        && !nameList.contains(deviceInfo1.deviceName)) {
                    localDeviceList.add(new FoundDeviceModel(deviceInfo1.deviceName, deviceInfo1.productKey, deviceInfo1.token, true));
                    nameList.add(deviceInfo1.deviceName);
                }
            }
            updateList();
            mView.hideLoading();
        }
    }

    @Override
    public void updateList() {
        // A fresh list is built on every call, so the view gets a snapshot rather than the
        // presenter's own fields.
        List<FoundDeviceModel> deviceModelList = new ArrayList<>();
        deviceModelList.addAll(localDeviceList);
        deviceModelList.addAll(supportDeviceList);
        mView.updateDeviceList(deviceModelList);
    }
}
