/*
 * Lets the user pick a pump tube from a list passed in the launching intent, asks the device to
 * switch to it, and returns the confirmed tube to the caller. A TubeSelectEvent naming another
 * tube shows loading and calls the presenter. Device commands reach onThingCommand, and the
 * updateTube callback moves the selection that back() reports with result code 8.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.TubeSelectAdapter;
import com.sysato.labremote.databinding.ActivityTubeSelectBinding;
import com.sysato.labremote.event.TubeSelectEvent;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.TubeSelectContract;
import com.sysato.labremote.ui.pump.presenter.TubeSelectPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TubeSelectActivity extends BaseMvpActivity<ActivityTubeSelectBinding> implements TubeSelectContract.View {

    private TubeSelectPresenter mPresenter;
    private TubeSelectAdapter adapter;
    /**
     * Last confirmed tube index. It is seeded from the "tube" extra (0 when absent), replaced only
     * in updateTube, compared in onMessage and returned by back().
     */
    private int tube;
    private int type;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.pump));
        binding.rlTitle.ivBack.setOnClickListener(this);

        binding.rvTube.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TubeSelectAdapter();
        binding.rvTube.setAdapter(adapter);
        List list = (List) getIntent().getSerializableExtra("list");
        type = getIntent().getIntExtra("type", 0);
        tube = getIntent().getIntExtra("tube", 0);
        adapter.setDataList(list);
        adapter.setSelectPosition(tube);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // Built once and cached; onThingCommand and onMessage read mPresenter directly, so they
        // need this to have run first.
        if (mPresenter == null) {
            mPresenter = new TubeSelectPresenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String identify, String s) {
        super.onThingCommand(identify, s);
        // Any incoming command, tube reply or not, is parsed by the presenter and then ends the
        // loading state.
        mPresenter.handleData(s);
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(TubeSelectEvent event) {
        // Picking the tube already shown sends nothing. With tube 2, picking 3 shows loading and
        // calls changeTube(index, type, 3), and tube stays 2 until updateTube runs.
        if (event.getModel().getIndex() != tube) {
            showLoading();
            int index = getIntent().getIntExtra("index", 0);
            mPresenter.changeTube(index, type, event.getModel().getIndex());
        }
    }

    @Override
    public void updateTube(int tube) {
        this.tube = tube;
        adapter.setSelectPosition(tube);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Both the title back icon and the system back key end here, so either returns the same
        // "tube" extra.
        Intent intent = new Intent();
        intent.putExtra("tube", tube);
        setResult(8, intent);
        finish();
    }
}
