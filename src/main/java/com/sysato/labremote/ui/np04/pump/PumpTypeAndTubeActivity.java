/*
 * Lets the user pick either a pump type or a tube type for one pump and sends that choice to the
 * device. The "type" extra selects the mode: 0 lists the nine pump types, and 1 lists the tubes
 * allowed for the pump's current type. When a PumpTypeAndTubeModel arrives on the event bus,
 * onMessage stores the chosen pumpType and tubeType and calls changeType on the presenter. Device
 * replies reach onThingCommand and go to the presenter's handleData. updateState then returns
 * those stored values with result code 26 and closes, so onMessage must run before the reply.
 */
package com.sysato.labremote.ui.np04.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PumpTypeAndTubeAdapter;
import com.sysato.labremote.databinding.ActivityPumpTypeAndTubeBinding;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.model.PumpTypeAndTubeModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.PumpTypeAndTubeContract;
import com.sysato.labremote.ui.np04.pump.presenter.PumpTypeAndTubePresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PumpTypeAndTubeActivity extends BaseMvpActivity<ActivityPumpTypeAndTubeBinding> implements PumpTypeAndTubeContract.View {
    /**
     * Created lazily in presenter(); onThingCommand and onMessage call it directly and assume
     * presenter() has already created it.
     */
    private PumpTypeAndTubePresenter mPresenter;
    private PumpTypeAndTubeAdapter adapter;
    /**
     * 0 builds the pump type list and 1 builds the tube list; with any other value list stays null
     * and selectIndex is not set.
     */
    private int type;
    private List<PumpTypeAndTubeModel> list;
    /**
     * The pump being edited, read from the "model" extra; it supplies the pump index and the
     * current pump and tube types.
     */
    private PumpListModel model;

    /**
     * pumpType and tubeType hold what onMessage last requested, so updateState can return them;
     * they are not read back from the device reply.
     */
    int pumpType;
    int tubeType;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        model = (PumpListModel) getIntent().getSerializableExtra("model");
        binding.rlTitle.tvTitle.setText(type == 0 ? R.string.pump_type : R.string.tubes);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvType.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter = new PumpTypeAndTubeAdapter(baseActivity);
        binding.rvType.setAdapter(adapter);
        // Each pump type's code equals its row position, 0 through 8.
        if (type == 0) {
            list = new ArrayList<>();
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_0), 0));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_1), 1));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_2), 2));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_3), 3));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_4), 4));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_5), 5));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_6), 6));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_7), 7));
            list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.pump_type_8), 8));
        } else if (type == 1) {
            binding.tvPumpType.setVisibility(View.VISIBLE);
            // The label text comes from the "pumpType" string extra, not from model.
            binding.tvPumpType.setText(getString(R.string.pump_type) + ": " + getIntent().getStringExtra("pumpType"));
            list = new ArrayList<>();
            // The allowed tubes depend on the pump's stored type. For example, pump type 2 offers
            // only tubes 5 and 10, and a type outside 0–8 leaves the list empty.
            switch (model.getPumpType()) {
                case 0:
                case 1:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_4), 4));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_6), 6));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_7), 7));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_8), 8));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_9), 9));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_11), 11));
                    break;
                case 2:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_5), 5));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_10), 10));
                    break;
                case 3:
                case 4:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_6), 6));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_7), 7));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_8), 8));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_9), 9));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_11), 11));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_15), 15));
                    break;
                case 5:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_5), 5));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_10), 10));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_13), 13));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_14), 14));
                    break;
                case 6:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_0), 0));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_1), 1));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_3), 3));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_4), 4));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_6), 6));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_9), 9));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_12), 12));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_15), 15));
                    break;
                case 7:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_3), 3));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_4), 4));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_6), 6));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_9), 9));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_15), 15));
                    break;
                // Pump type 8 offers five tubes and then drops into default, which only breaks.
                case 8:
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_4), 4));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_6), 6));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_9), 9));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_11), 11));
                    list.add(new PumpTypeAndTubeModel(CommonUtil.getString(R.string.tube_type_15), 15));
                default:
                    break;
            }
        }
        // selectIndex gets the code stored on the pump: the pump type on the type screen and the
        // tube type on the tube screen.
        if (type == 0) {
            adapter.selectIndex = model.getPumpType();
        } else if (type == 1) {
            adapter.selectIndex = model.getTubeType();
        }
        adapter.setDataList(list);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled, and it closes the screen without returning a result.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpTypeAndTubePresenter();
        }
        return mPresenter;
    }

    /**
     * Every device message is passed to the presenter as raw data; itemKey is not used here.
     */
    @Override
    protected void onThingCommand(String itemKey, String data) {
        super.onThingCommand(itemKey, data);
        mPresenter.handleData(data);
    }

    /**
     * Runs on the main thread and is delivered only because isEventBus returns true. The parameter
     * shadows the field, so this.model means the pump being edited. The loading indicator stays
     * until updateState hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PumpTypeAndTubeModel model) {
        showLoading();
        // A new pump type also resets the tube to a default: 5 for types 2 and 5, and 6 for all
        // others. For example, choosing pump type 3 sends changeType(pumpIndex, 3, 6).
        if (type == 0) {
            switch (model.getTypeIndex()) {
                case 2:
                case 5:
                    tubeType = 5;
                    break;
                default:
                    tubeType = 6;
                    break;
            }
            pumpType = model.getTypeIndex();
            mPresenter.changeType(this.model.getPumpIndex(), pumpType, tubeType);
        } else if (type == 1) {
            pumpType = this.model.getPumpType();
            tubeType = model.getTypeIndex();
            mPresenter.changeType(this.model.getPumpIndex(), pumpType, tubeType);
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Hides the loading indicator and returns result code 26. The extras carry the index from the
     * reply, the types stored by onMessage, and the reply's rev and ratio.
     */
    @Override
    public void updateState(int pumpIndex, float rev, float ratio) {
        hideLoading();
        setResult(26, new Intent().putExtra("index", pumpIndex).putExtra("pumpType", pumpType)
                .putExtra("tubeType", tubeType).putExtra("rev", rev).putExtra("ratio", ratio));
        finish();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
