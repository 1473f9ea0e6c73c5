/*
 * Shows and edits one pump's settings: head, tube, suck-back angle, speed, delay and flow rate,
 * all held in infoModel. It starts from the PumpInfoModel passed as the "info" extra, then hands
 * the pump index to GeneralPresenter and asks it for the device's detail. Device messages go to
 * the presenter's handleData, and the contract's updatePumpInfo redraws every field. Each tappable
 * field opens a child screen through one shared launcher, whose callback merges the returned
 * values into infoModel by result code. Leaving always returns the flow rate to the caller with
 * result code 8.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityGeneralBinding;
import com.sysato.labremote.model.PumpHeadModel;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.model.TubeTypeModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.GeneralContract;
import com.sysato.labremote.ui.pump.presenter.GeneralPresenter;
import com.sysato.labremote.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneralActivity extends BaseMvpActivity<ActivityGeneralBinding> implements GeneralContract.View {

    /**
     * The single copy of the settings shown on screen. updatePumpInfo replaces it with each model
     * it draws, keeping only the previous flow rate and maximum speed.
     */
    private PumpInfoModel infoModel;
    private ActivityResultLauncher launcher;
    /**
     * A head's position in this list must equal its type number, because updatePumpInfo and the
     * tube click look heads up with get(type).
     */
    private List<PumpHeadModel> pumpHeadList;
    /**
     * Maps a tube index, as a decimal string, to the label prefix shown in tvTube. For example,
     * tube 5 becomes key "5" and shows "16#".
     */
    private HashMap<String,String> tubeMap;
    private GeneralPresenter mPresenter;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        // infoModel must be non-null here, since the title and every field below read it.
        infoModel = (PumpInfoModel) getIntent().getSerializableExtra("info");
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvPump.setOnClickListener(this);
        binding.tvTube.setOnClickListener(this);
        binding.tvAngle.setOnClickListener(this);
        binding.tvRev.setOnClickListener(this);
        binding.tvDelay.setOnClickListener(this);
        binding.tvFlowRate.setOnClickListener(this);
        binding.tvVolume.setOnClickListener(this);

        // getIndex is zero-based while the title counts from 1, so index 0 is shown as 1.
        binding.rlTitle.tvTitle.setText(String.format(getString(R.string.general_title), infoModel.getIndex() + 1));
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // PumpHeadSelectActivity.back sets code 6, with the chosen head in "type" and the tube
            // in "tube". Both are copied because changing the head also changes the tube.
            if (result.getResultCode() == 6) {
                infoModel.setType(result.getData().getIntExtra("type", 0));
                infoModel.setTube(result.getData().getIntExtra("tube", 0));
                updatePumpInfo(infoModel);
            } else if (result.getResultCode() == 8) {
                // Only the tube changes here; the head type is kept.
                infoModel.setTube(result.getData().getIntExtra("tube", 0));
                updatePumpInfo(infoModel);
            } else if (result.getResultCode() == 9) {
                // Only speed, delay and angle are taken from the returned model; its other fields
                // are ignored.
                PumpInfoModel model = (PumpInfoModel) result.getData().getSerializableExtra("info");
                infoModel.setSpeed(model.getSpeed());
                infoModel.setDelay(model.getDelay());
                infoModel.setAngel(model.getAngel());
                updatePumpInfo(infoModel);
            } else if (result.getResultCode() == 10) {
                float flowSpeed = result.getData().getFloatExtra("speed", 0f);
                // A zero speed, which is also the default when the extra is missing, counts as no
                // new value and leaves the old flow rate and text in place.
                if (flowSpeed != 0f) {
                    infoModel.setFlowSpeed(flowSpeed);
                    // Only the flow-rate text is redrawn here, not the whole form.
                    binding.tvFlowRate.setText(flowSpeed + "ml/min");
                }
            }
        });

        // updatePumpInfo reads both the head list and the tube map, so they must be built first.
        initPumpAndTube();
        updatePumpInfo(infoModel);
        // mPresenter is only assigned in presenter(), which must already have run. The index is
        // converted with Utils.intToHex and stored before getPumpDetail is called.
        mPresenter.pumpIndex = Utils.intToHex(infoModel.getIndex());
        mPresenter.getPumpDetail();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new GeneralPresenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String topic, String data) {
        super.onThingCommand(topic, data);
        mPresenter.handleData(data);
    }

    /**
     * Builds a fixed catalogue: nine tube types shared between heads, and three heads, each with
     * the tubes it accepts. Head numbers 0, 1 and 2 match the order the heads are added.
     * PumpHeadSelectActivity sends the first tube of a head's list when switching to that head.
     */
    private void initPumpAndTube() {
        pumpHeadList = new ArrayList<>();

        // The first argument is the tube index kept in the model, and it equals the tubeMap key
        // for the same label.
        TubeTypeModel tube00 = new TubeTypeModel(0, "00#(2.79 x 4.49)");
        TubeTypeModel tube01 = new TubeTypeModel(1, "01#(2.54 x 4.24)");
        TubeTypeModel tube12 = new TubeTypeModel(2, "12#(1.6 x 4.8)");
        TubeTypeModel tube13 = new TubeTypeModel(3, "13#(0.8 x 4.0)");
        TubeTypeModel tube14 = new TubeTypeModel(4, "14#(1.6 x 4.8)");
        TubeTypeModel tube16 = new TubeTypeModel(5, "16#(3.2 x 6.4)");
        TubeTypeModel tube19 = new TubeTypeModel(6, "19#(2.4 x 5.6)");
        TubeTypeModel tube30 = new TubeTypeModel(7, "30#(1.65 x 3.35)");
        TubeTypeModel tube40 = new TubeTypeModel(8, "40#(4.0 x 7.2)");

        tubeMap = new HashMap<>();
        tubeMap.put("0","00#");
        tubeMap.put("1","01#");
        tubeMap.put("2","12#");
        tubeMap.put("3","13#");
        tubeMap.put("4","14#");
        tubeMap.put("5","16#");
        tubeMap.put("6","19#");
        tubeMap.put("7","30#");
        tubeMap.put("8","40#");

        PumpHeadModel kcs3Pump = new PumpHeadModel(0, "KCS 3 转子");
        List<TubeTypeModel> kcs3TubeList = new ArrayList<>();
        kcs3TubeList.add(tube00);
        kcs3TubeList.add(tube01);
        kcs3TubeList.add(tube13);
        kcs3TubeList.add(tube14);
        kcs3TubeList.add(tube16);
        kcs3TubeList.add(tube19);
        kcs3TubeList.add(tube30);
        kcs3TubeList.add(tube40);
        kcs3Pump.setTubeTypeList(kcs3TubeList);

        pumpHeadList.add(kcs3Pump);

        PumpHeadModel kcs6Pump = new PumpHeadModel(1, "KCS 6转子");
        List<TubeTypeModel> kcs6TubeList = new ArrayList<>();
        kcs6TubeList.add(tube13);
        kcs6TubeList.add(tube14);
        kcs6TubeList.add(tube16);
        kcs6TubeList.add(tube19);
        kcs6TubeList.add(tube40);
        kcs6Pump.setTubeTypeList(kcs6TubeList);

        pumpHeadList.add(kcs6Pump);

        PumpHeadModel kpas100Pump = new PumpHeadModel(2, "KPAS100");
        List<TubeTypeModel> kpas100TubeList = new ArrayList<>();
        // This head takes only one tube, so switching to it sets tube 5.
        kpas100TubeList.add(tube16);
        kpas100Pump.setTubeTypeList(kpas100TubeList);

        pumpHeadList.add(kpas100Pump);


    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_pump://选择泵头
                intent = new Intent(baseActivity, PumpHeadSelectActivity.class);
                // The head picker gets the whole catalogue plus the current type, index and tube.
                intent.putExtra("list", (Serializable) pumpHeadList);
                intent.putExtra("type", infoModel.getType());
                intent.putExtra("index", infoModel.getIndex());
                intent.putExtra("tube", infoModel.getTube());
                launcher.launch(intent);
                break;
            case R.id.tv_tube://选择管径
                intent = new Intent(baseActivity, TubeSelectActivity.class);
                // Only the current head's tubes are offered, so infoModel.getType must be 0 to 2
                // for this get.
                intent.putExtra("list", (Serializable) pumpHeadList.get(infoModel.getType()).getTubeTypeList());
                intent.putExtra("type", infoModel.getType());
                intent.putExtra("index", infoModel.getIndex());
                intent.putExtra("tube", infoModel.getTube());
                launcher.launch(intent);
                break;
            case R.id.tv_angle:
                // The three suck-back fields open the same screen and differ only in the "type"
                // extra: 0 for angle, 1 for rev, 2 for delay.
                intent = new Intent(baseActivity, SuckBackActivity.class);
                intent.putExtra("info", infoModel);
                intent.putExtra("type", 0);
                launcher.launch(intent);
                break;
            case R.id.tv_rev:
                intent = new Intent(baseActivity, SuckBackActivity.class);
                intent.putExtra("info", infoModel);
                intent.putExtra("type", 1);
                launcher.launch(intent);
                break;
            case R.id.tv_delay:
                intent = new Intent(baseActivity, SuckBackActivity.class);
                intent.putExtra("info", infoModel);
                intent.putExtra("type", 2);
                launcher.launch(intent);
                break;
            case R.id.tv_flow_rate:
                // The flow-rate screen gets only the pump index and maximum speed, not the whole
                // model.
                intent = new Intent(baseActivity, FlowSpeedActivity.class);
                intent.putExtra("index", infoModel.getIndex());
                intent.putExtra("maxSpeed", infoModel.getMaxSpeed());
                launcher.launch(intent);
                break;
            case R.id.tv_volume:
                intent = new Intent(baseActivity, CalibrationFastActivity.class);
                intent.putExtra("index", infoModel.getIndex());
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void updatePumpInfo(PumpInfoModel mode) {
        // A device reply carries no flow rate or maximum: those of the screen stay.
        mode.setFlowSpeed(infoModel.getFlowSpeed());
        mode.setMaxSpeed(infoModel.getMaxSpeed());
        infoModel = mode;
        // The head name is found by position; for example, type 1 shows the second head added.
        binding.tvPump.setText(pumpHeadList.get(mode.getType()).getName());

        // Example: tube 3 looks up "3" and shows "13#". A tube outside 0 to 8 finds no entry in
        // the map.
        binding.tvTube.setText(tubeMap.get(String.valueOf(mode.getTube())));
        binding.tvAngle.setText(String.format(getString(R.string.angel_unit), mode.getAngel()));
        binding.tvRev.setText(mode.getSpeed() + "rpm");
        binding.tvDelay.setText(mode.getDelay() + "ms");
        binding.tvFlowRate.setText(mode.getFlowSpeed() + "ml/min");
    }

    /**
     * Sends the current flow rate under code 8, so the caller receives it even when nothing else
     * changed. Both the back icon and the system back key come here.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("speed", infoModel.getFlowSpeed());
        setResult(8, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

}
