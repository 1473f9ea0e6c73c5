/*
 * Lists the pump heads passed in "list" and lets the user switch the pump to another head. Picking
 * a head arrives as a PumpHeadSelectEvent. If it differs from the current head, the presenter
 * sends a change command, and the screen's type and tube change only when updateType is called
 * back. Leaving returns the current type and tube with result code 6.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PumpHeadSelectAdapter;
import com.sysato.labremote.databinding.ActivityPumpHeadSelectBinding;
import com.sysato.labremote.event.PumpHeadSelectEvent;
import com.sysato.labremote.model.PumpHeadModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpHeadSelectContract;
import com.sysato.labremote.ui.pump.presenter.PumpHeadSelectPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PumpHeadSelectActivity extends BaseMvpActivity<ActivityPumpHeadSelectBinding> implements PumpHeadSelectContract.View {
    private PumpHeadSelectAdapter adapter;
    private PumpHeadSelectPresenter mPresenter;
    /**
     * The head and tube the pump is set to. They start from the extras and change only through
     * updateType.
     */
    private int type;
    private int tube;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.pump));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PumpHeadSelectAdapter();
        binding.rvPump.setAdapter(adapter);

        List<PumpHeadModel> list = (List<PumpHeadModel>) getIntent().getSerializableExtra("list");
        type = getIntent().getIntExtra("type", 0);
        tube = getIntent().getIntExtra("tube", 0);

        adapter.setDataList(list);
        // The highlighted row is the one at position type, which relies on the list being in
        // head-index order.
        adapter.setSelectPosition(type);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpHeadSelectPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String thingCode, String dataStr) {
        super.onThingCommand(thingCode, dataStr);
        mPresenter.handleData(dataStr);
        // Any device message ends the loading started in onMessage.
        hideLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PumpHeadSelectEvent event) {
        // Picking the head already in use sends nothing.
        if (event.getModel().getIndex() != type) {
            showLoading();
            // The new head is sent together with the first tube in its list. With
            // GeneralActivity's catalogue, head 2 is sent with tube 5.
            mPresenter.changePumpHead(getIntent().getIntExtra("index", 0), event.getModel().getIndex(),
                    event.getModel().getTubeTypeList().get(0).getIndex());
        }
    }

    @Override
    public void updateType(int type, int tube) {
        // Only a callback from the presenter changes the values that back returns; a pick alone
        // does not.
        this.type = type;
        this.tube = tube;
        adapter.setSelectPosition(type);
    }


    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("tube", tube);
        // On code 6, GeneralActivity copies both values into its pump model.
        setResult(6, intent);
        finish();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

}
