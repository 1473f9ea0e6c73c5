/*
 * Sends the current pump's index together with a user-picked set of other pumps to the device
 * through ApplyToOthersPresenter. The list shows every pump in the shared
 * PumpHomePresenter.pumpHomeList except the one whose index came in the intent. Pressing OK packs
 * the selected indices into a hex string for the presenter. Device messages are forwarded to that
 * presenter, which calls setSuccess to show a toast and close the screen.
 */
package com.sysato.labremote.ui.pump;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.ApplyToOthersAdapter;
import com.sysato.labremote.databinding.ActivityApplyToOthersBinding;
import com.sysato.labremote.model.ApplyToOthersModel;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.ApplyToOthersContract;
import com.sysato.labremote.ui.pump.presenter.ApplyToOthersPresenter;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplyToOthersActivity extends BaseMvpActivity<ActivityApplyToOthersBinding> implements ApplyToOthersContract.View {

    private ApplyToOthersPresenter mPresenter;
    private int index;
    private ApplyToOthersAdapter adapter;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.apply_to_others));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(getString(R.string.ok));

        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplyToOthersAdapter(this);
        binding.rvPump.setAdapter(adapter);

        // Without the extra, index defaults to 0, and the pump with index 0 is then the one left
        // out of the list.
        index = getIntent().getIntExtra("index", 0);
        List<ApplyToOthersModel> list = new ArrayList<>();
        // The list is built once here from the static home list, so it reflects that list as it
        // stood when the screen opened.
        for (PumpHomeListModel model : PumpHomePresenter.pumpHomeList) {
            if (model.getIndex() != index)
                list.add(new ApplyToOthersModel(model.getIndex()));
        }
        adapter.setDataList(list);
        binding.llSelect.setVisibility(View.GONE);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null)
            mPresenter = new ApplyToOthersPresenter();
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String topic, String result) {
        super.onThingCommand(topic, result);
        // Every incoming message goes to the presenter and hides the loading indicator, whether or
        // not it matched.
        mPresenter.handleData(result);
        hideLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                List<ApplyToOthersModel> list = adapter.getDataList();
                int count = 0;
                StringBuilder pumpHex = new StringBuilder();
                for (ApplyToOthersModel model : list) {
                    if (model.isSelected()) {
                        count++;
                        pumpHex.append(Utils.intToHex(model.getIndex()));
                    }
                }
                if (count > 0) {
                    // The layout is source index, count, then each selected index: for index 1
                    // with pumps 3 and 4 chosen, the parts are intToHex(1), intToHex(2),
                    // intToHex(3), intToHex(4). With nothing selected, no command is sent and
                    // loading is not shown.
                    String data = Utils.intToHex(index) + Utils.intToHex(count) + pumpHex;
                    showLoading();
                    mPresenter.applyToOthers(data);
                }

                break;
        }
    }

    @Override
    public void setSuccess() {
        ToastUtil.show(getString(R.string.set_successfully));
        finish();
    }
}
