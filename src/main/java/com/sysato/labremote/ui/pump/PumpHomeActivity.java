/*
 * Shows one device's pumps in a refreshable list and starts or stops them. PumpHomePresenter loads
 * the data on open, on pull-to-refresh and after PumpSelectActivity returns. Device messages go to
 * the presenter's handleData. The contract methods updatePumpHomeList and updatePumpHomeStateList
 * redraw the rows and recompute isRunning. isRunning decides whether the bottom button starts the
 * selected pumps or stops the running ones. Load failures with code "01" are retried through
 * requestAgain.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PumpHomeAdapter;
import com.sysato.labremote.databinding.ActivityPumpHomeBinding;
import com.sysato.labremote.event.PumpSwitchEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpHomeListUpdateModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.PumpHomeContract;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.SystemActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PumpHomeActivity extends BaseMvpActivity<ActivityPumpHomeBinding> implements PumpHomeContract.View{

    private PumpHomePresenter mPresenter;
    private PumpHomeAdapter pumpHomeAdapter;
    private boolean isRunning;
    private ActivityResultLauncher launcher;
    /**
     * Set when PumpSelectActivity returns code 6. The next full list update consumes it and then
     * starts the selected pumps.
     */
    private boolean isStartRunSelect;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.rlTitle.tvRight.setText(getText(R.string.system));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.tvFillOrRecycle.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.rlSelect.setOnClickListener(this);

        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        pumpHomeAdapter = new PumpHomeAdapter(this);
        binding.rvPump.setAdapter(pumpHomeAdapter);
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // A pull reloads the data; the spinner is stopped by the hideLoading override.
        binding.refreshLayout.setOnRefreshListener(()-> mPresenter.getPumpData());

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // The launcher is used only for PumpSelectActivity. RESULT_OK just reloads. Code 6
            // also sets isStartRunSelect, so the start is sent once the reloaded list arrives.
            if (result.getResultCode() == RESULT_OK) {
                binding.refreshLayout.setRefreshing(true);
                mPresenter.getPumpData();
            } else if (result.getResultCode() == 6) {
                //启动泵
                isStartRunSelect = true;
                binding.refreshLayout.setRefreshing(true);
                mPresenter.getPumpData();
            }
        });
        // The first load runs with the spinner showing.
        binding.refreshLayout.setRefreshing(true);
        mPresenter.getPumpData();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PumpHomePresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every path that ends loading also stops the pull-to-refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_right://进入系统
                // With an empty list or any pump running, the system screen does not open, and no
                // message is shown.
                if (pumpHomeAdapter.getItemCount() > 0) {
                    if (!isRunning) {
                        intent = new Intent(baseActivity, SystemActivity.class);
                        intent.putExtra("list", (Serializable) pumpHomeAdapter.getDataList());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_all://选择停泵操作
                startSelect();
                break;
            case R.id.rl_select://多选
                if (pumpHomeAdapter.getItemCount() > 0) {
                    if (isRunning) {
                        ToastUtil.show("请全部停止后选择");
                        return;
                    }
                    // Unlike the system and fill screens, this one is opened for a result, so its
                    // return can reload the list.
                    intent = new Intent(baseActivity, PumpSelectActivity.class);
                    intent.putExtra("iotId", getIntent().getStringExtra("iotId"));
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    intent.putExtra("list", (Serializable) pumpHomeAdapter.getDataList());
                    launcher.launch(intent);
                }
                break;
            case R.id.tv_fill_or_recycle:
                if (pumpHomeAdapter.getItemCount() > 0) {
                    if (isRunning) {
                        ToastUtil.show("请全部停止后选择");
                        return;
                    }
                    intent = new Intent(baseActivity, FillOrRecycleActivity.class);
                    intent.putExtra("uiState", 0);
                    intent.putExtra("list", (Serializable) pumpHomeAdapter.getDataList());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The bottom button has two jobs. While any pump runs, it stops every running pump. Otherwise
     * it starts the selected pumps, or shows a toast when none is selected.
     */
    private void startSelect() {
        if (isRunning) {//全停
            showLoading();
            mPresenter.switchPump(pumpHomeAdapter.getRuningList(), false);
        } else {
            if (pumpHomeAdapter.geSelectList().size() > 0) {
                showLoading();
                mPresenter.switchPump(pumpHomeAdapter.geSelectList(), true);
            } else {
                ToastUtil.show("请先选择泵");
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void onThingCommand(String thingCode, String dataStr) {
        super.onThingCommand(thingCode, dataStr);
        mPresenter.handleData(dataStr);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void updatePumpHomeList(List<PumpHomeListModel> listModels) {
        // The adapter gets the list before updateState, which reads the selections from it.
        pumpHomeAdapter.setDataList(listModels);
        boolean isRun = false;
        for (PumpHomeListModel model : listModels) {
            if (model.getState() == 1) {
                isRun = true;
                break;
            }
        }
        // isRunning is true when at least one pump has state 1. In that state the bottom button
        // becomes all-stop, and the system, select and fill screens are blocked.
        isRunning = isRun;

        updateState(isRunning);

        // The flag is cleared before switching, so a later list update does not start the pumps
        // again.
        if (isStartRunSelect) {
            //获取数据后启动已选中的泵
            isStartRunSelect = false;
            showLoading();
            mPresenter.switchPump(pumpHomeAdapter.geSelectList(), true);
        }

        hideLoading();
    }

    @Override
    public void updatePumpHomeStateList(List<PumpHomeListUpdateModel> listModels) {
        // A state-only update changes rows in place, and isRunning is recomputed from these models
        // alone. For example, an update with no state 1 switches the button back to start.
        pumpHomeAdapter.updateState(listModels);
        boolean isRun = false;
        for (PumpHomeListUpdateModel model : listModels) {
            if (model.getState() == 1) {
                isRun = true;
                break;
            }
        }

        isRunning = isRun;
        updateState(isRunning);
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PumpSwitchEvent event) {
        showLoading();
        // The first pump's state chooses the action for the whole list: state 0 switches all on,
        // and any other state switches all off. The list must not be empty.
        mPresenter.switchPump(event.getList(), event.getList().get(0).getState() == 0);
    }

    /**
     * When running, the button reads all-stop and is enabled. When idle, it reads selected-start
     * and is enabled only if some row has select 1; otherwise it is disabled and greyed.
     */
    private void updateState(boolean isRunning) {
        if (isRunning) {
            binding.tvAll.setText(CommonUtil.getString(R.string.all_stop));
            // 全停按钮颜色
            binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_EC5A64));
            binding.tvAll.setEnabled(true);
        } else {
            boolean selectNone = true;
            for (PumpHomeListModel e : pumpHomeAdapter.getDataList()) {
                if (e.getSelect() == 1) {
                    selectNone = false;
                    break;
                }
            }
            if (selectNone) {
                binding.tvAll.setEnabled(false);
            // 关闭 全选开启 按钮灰
                binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_ccc));
            }else {
                binding.tvAll.setEnabled(true);
                binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_0081CC));
            }
            binding.tvAll.setText(CommonUtil.getString(R.string.selected_start));
        }
    }

    /**
     * Only code "01" is retried. retryCount is incremented before the check, so after a reset to 1
     * the failures at counts 2 and 3 retry, and the one reaching 4 gives up and resets the count.
     * The toast differs by whether a list is already shown.
     */
    @Override
    protected void requestAgain(String code) {
        super.requestAgain(code);
        if (code.equals("01")) {
            mPresenter.retryCount++;
            Utils.D("retryCount== " + mPresenter.retryCount);
            if (mPresenter.retryCount < 4) {
                mPresenter.getPumpData();
            } else {
                mPresenter.retryCount = 1;
                if (pumpHomeAdapter.getItemCount() > 0) {
                    ToastUtil.show("刷新数据失败，请重试");
                } else {
                    ToastUtil.show("获取数据失败，请重试");
                }
                hideLoading();
            }
        }
    }

}
