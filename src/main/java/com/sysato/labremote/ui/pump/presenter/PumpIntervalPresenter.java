package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.PumpIntervalContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

/**
 * Sends interval settings with command 09 and reports the device's answer.
 */
public class PumpIntervalPresenter implements PumpIntervalContract.Presenter {

	private PumpIntervalContract.View mView;

	@Override
	public void attachView(PumpIntervalContract.View view) {
		mView = view;
	}

	@Override
	public void detachView() {
		mView = null;
	}

	@Override
	public void handleData(String mValue) {
		ThingResultModel model = GsonUtil.jsonToObject(mValue, ThingResultModel.class);
		if (model == null || model.getItems() == null || model.getItems().getPumpSerialNumber() == null || model.getItems().getPumpSerialNumber().getValue() == null) {
			return;
		}
		mValue = model.getItems().getPumpSerialNumber().getValue();
		if (mValue.startsWith("005d0009", 8)) {
			//正常响应（注意index索引数等处理）
			if (mValue.startsWith("00", 16)) {
				if (mValue.startsWith("00", 18)) {
					ToastUtil.show("设置成功");
					mView.setSuccess();
				} else {
					ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
				}
			} else {
				ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
			}
		}
	}

	@Override
	public void changeInterval(int index, int type, int interval) {
		StringBuilder builder = new StringBuilder();
		// index and type are each written as "0" plus their decimal digits, so each must be 0-9.
		builder.append(0).append(index).append(0).append(type);
		String delayHex = Integer.toHexString(interval);// 注意需要补够8位
		// The interval is left-padded with zeros to exactly 8 hex digits. For example, 90 gives
		// "5a", padded to "0000005a". With index 1 and type 0, the full payload is
		// "01000000005a". A negative interval already yields 8 digits, so it gets no padding.
		if (delayHex.length() < 8) {
			for (int i = 0; i < 8 - delayHex.length(); i++) {
				builder.append(0);
			}
		}
		builder.append(delayHex);
		String send = RequestParamUtil.getInstance().getSendData(false, "0d", "09", builder.toString());
		//发送出去
		RequestManager.getInstance().sendCommandToDevice(send);
	}
}
