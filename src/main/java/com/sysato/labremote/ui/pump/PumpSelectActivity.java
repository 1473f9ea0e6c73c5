/*
 * Lets the user choose which pumps to start, with select-all and cancel-all. The pumps arrive in
 * the "list" extra. Select-all, cancel-all and each PumpSelectEvent go to the presenter, whose
 * answer comes back through updatePumpSelectList; that method refreshes the adapter and recomputes
 * isAllCancel. Start returns result 6 only while at least one pump is selected; back returns -1.
 */
package com.sysato.labremote.ui.pump;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PumpSelectAdapter;
import com.sysato.labremote.databinding.ActivityPumpSelectBinding;
import com.sysato.labremote.event.PumpSelectEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpSelectListUpdateModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpSelectContract;
import com.sysato.labremote.ui.pump.presenter.PumpSelectPresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PumpSelectActivity extends BaseMvpActivity<ActivityPumpSelectBinding> implements PumpSelectContract.View {
    private PumpSelectPresenter mPresenter;
    private PumpSelectAdapter pumpSelectAdapter;
    /**
     * True when no item in the list has select equal to 1; it sets the start button's colour and
     * whether start does anything.
     */
    private boolean isAllCancel;

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlCancel.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(CommonUtil.getString(R.string.select_all));
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_333));
        binding.rvPumpList.setLayoutManager(new LinearLayoutManager(this));
        pumpSelectAdapter = new PumpSelectAdapter(this);
        binding.rvPumpList.setAdapter(pumpSelectAdapter);
        // Unchecked cast of the serialized extra. The list is handed to the adapter and checked
        // once to set the start button's state.
        List<PumpHomeListModel> list = (List<PumpHomeListModel>) getIntent().getSerializableExtra("list");
        pumpSelectAdapter.setDataList(list);
        updateState(list);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpSelectPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String pid, String data) {
        super.onThingCommand(pid, data);
        mPresenter.handleData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // -1 is Activity.RESULT_OK, which the caller can tell apart from the 6 that start
                // returns.
                setResult(-1);
                finish();
                break;
            case R.id.rl_cancel:
                // Select-all and cancel-all work on the adapter's current list. The view changes
                // only when the presenter answers through updatePumpSelectList.
                mPresenter.cancelAll(pumpSelectAdapter.getDataList());
                break;
            case R.id.tv_right:
                mPresenter.selectAll(pumpSelectAdapter.getDataList());
                break;
            case R.id.tv_start:
                // Does nothing while no pump is selected.
                if (!isAllCancel) {
                    setResult(6);
                    finish();
                }
                break;
        }
    }

    @Override
    public void updatePumpSelectList(List<PumpSelectListUpdateModel> list) {
        pumpSelectAdapter.updateSelect(list);
        // Recomputed after the adapter update so that the start button follows the new selection.
        updateState(pumpSelectAdapter.getDataList());
        hideLoading();
    }

    /**
     * Runs on the main thread because it touches the view. Loading stays shown until
     * updatePumpSelectList hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PumpSelectEvent event) {
        showLoading();
        mPresenter.switchSelect(event.getList());
    }

    private void updateState(List<PumpHomeListModel> list) {
        // Starts as true and turns false at the first selected item. An empty list leaves it true,
        // so start stays grey and inactive.
        isAllCancel = true;
        for (PumpHomeListModel item : list) {
            if (item.getSelect() == 1) {
                isAllCancel = false;
                break;
            }
        }
        if (isAllCancel) {
            binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_ccc));
        } else {
            binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_0081CC));
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the back arrow.
        setResult(-1);
        finish();
    }

}
