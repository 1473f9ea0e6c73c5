/*
 * Reads a pump head's current type and tube from the device and sends changes to them.
 * changePumpHead only sends a command. The device's reply comes back through handleData, which
 * passes type and tube to the view only when both status codes are "00".
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.PumpHeadSelectContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class PumpHeadSelectPresenter implements PumpHeadSelectContract.Presenter {

	private PumpHeadSelectContract.View mView;

	@Override
	public void attachView(PumpHeadSelectContract.View view) {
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
		// Accepts only replies with "005d000a" at characters 8-15. Type is at 22-23 and tube at
		// 24-25, each one hex byte.
		if (mValue.startsWith("005d000a", 8)) {
			//正常响应（注意index索引数等处理）
			if (mValue.startsWith("00", 16)) {
				if (mValue.startsWith("00", 18)) {
					//开始业务操作
					Integer.parseInt(mValue.substring(20, 22), 16);
					int type = Integer.parseInt(mValue.substring(22, 24), 16);
					int tube = Integer.parseInt(mValue.substring(24, 26), 16);
					mView.updateType(type, tube);
				} else {
					ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
				}
			} else {
				ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
			}
		}
	}

	@Override
	public void changePumpHead(int index, int type, int tube) {
		StringBuilder value = new StringBuilder();
		// Each value becomes "0" plus its decimal digits, so index, type and tube must each be 0-9
		// to fill exactly one two-digit byte. For example, index 2, type 1 and tube 3 give
		// "020103".
		value.append("0");
		value.append(index);
		value.append("0");
		value.append(type);
		value.append("0");
		value.append(tube);
		String send = RequestParamUtil.getInstance().getSendData(false, "0d", "0a", value.toString());
		//发送出去
		RequestManager.getInstance().sendCommandToDevice(send);
	}
}
