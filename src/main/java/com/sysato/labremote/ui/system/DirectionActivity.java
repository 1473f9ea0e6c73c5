/*
 * Lists each pump's rotation direction and sends changes made in the list. The list is loaded at
 * start and on pull-to-refresh through getDirectionList and arrives in updateDirectionList. A
 * DirectionChangeEvent from EventBus carries the model to change; it is kept in changing and
 * passed to changeDirection. Device replies go through onThingCommand to handleData, and
 * updateDirectionState then writes the new state into the row that was kept.
 */
package com.sysato.labremote.ui.system;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.DirectionAdapter;
import com.sysato.labremote.databinding.ActivityDirectionBinding;
import com.sysato.labremote.event.DirectionChangeEvent;
import com.sysato.labremote.model.PumpDirectionListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.DirectionContract;
import com.sysato.labremote.ui.system.presenter.DirectionPresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DirectionActivity extends BaseMvpActivity<ActivityDirectionBinding> implements DirectionContract.View {

    /**
     * Held as the concrete DirectionPresenter rather than the contract type.
     */
    private DirectionPresenter mPresenter;

    private DirectionAdapter directionAdapter;
    /**
     * Row whose change was last sent; updateDirectionState needs it to still be in the adapter's
     * list.
     */
    private PumpDirectionListModel changing;
    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.direction));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvPumpList.setLayoutManager(new LinearLayoutManager(this));
        directionAdapter = new DirectionAdapter(this);
        binding.rvPumpList.setAdapter(directionAdapter);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getDirectionList();
        });
        // The spinner is turned on for the first load, which starts on the next line.
        binding.refreshLayout.setRefreshing(true);
        mPresenter.getDirectionList();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new DirectionPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String cmdCode, String json) {
        super.onThingCommand(cmdCode, json);
        mPresenter.handleData(json);
        // Every reply ends loading, and through the override below this also stops the refresh
        // spinner.
        hideLoading();
    }
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DirectionChangeEvent messageEvent) {
        showLoading();
        // Stored before sending so the reply can be applied to this row.
        changing = messageEvent.getModel();
        mPresenter.changeDirection(messageEvent.getModel());
    }

    @Override
    public void updateDirectionList(List<PumpDirectionListModel> data) {
        // Used for both the first load and each refresh.
        directionAdapter.setDataList(data);
    }

    @Override
    public void updateDirectionState(int state) {
        // The reply does not name the pump, so the row updated is the one whose change was sent.
        int pos = directionAdapter.getDataList().indexOf(changing);
        PumpDirectionListModel pump = directionAdapter.getDataList().get(pos);
        pump.setDirection(state);
        // Only the changed row is redrawn.
        directionAdapter.notifyItemChanged(pos);
    }
}
