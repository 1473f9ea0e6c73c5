/*
 * Drives the pump fill/recycle screen. It takes a pump list from the launching intent, gives each
 * pump separate fill and recycle selections, and offers one action button that either starts the
 * pumps selected for the current mode or stops every running pump. Mode switches and pump picking
 * are allowed only while no pump has state 1. Device replies come in through onThingCommand and go
 * to the presenter, which calls back updateState(int) for mode changes and updateRunState for
 * start/stop results. The screen asks the presenter to enter fill/recycle mode (1) unless told it
 * already is, and to leave it (0) on exit.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.FillOrRecycleAdapter;
import com.sysato.labremote.databinding.ActivityFillOrRecycleBinding;
import com.sysato.labremote.event.FillOrRecycleEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.pump.contract.FillOrRecycleContract;
import com.sysato.labremote.ui.pump.presenter.FillOrRecyclePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillOrRecycleActivity extends BaseMvpActivity<ActivityFillOrRecycleBinding> implements FillOrRecycleContract.View {

    private FillOrRecyclePresenter mPresenter;
    private FillOrRecycleAdapter adapter;
    /**
     * True means fill mode and false means recycle mode. It decides whether fillSelect or
     * recoverySelect is read, and it is sent with every start/stop request.
     */
    private boolean isFill = true;
    /**
     * Set once the device is known to be in fill/recycle mode, either from the intent's uiState 1
     * or from a reply. Until then, pull-to-refresh resends the mode request.
     */
    private boolean isFillOrRecycleModel;
    /**
     * Receives results from the selection screen. It is registered during initBase, so it is ready
     * before any click can launch it.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);

        binding.ivBack.setOnClickListener(this);
        binding.tvFill.setOnClickListener(this);
        binding.tvRecycle.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.rlSelect.setOnClickListener(this);

        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FillOrRecycleAdapter(this);
        binding.rvPump.setAdapter(adapter);

        List<PumpHomeListModel> list = (List<PumpHomeListModel>) getIntent().getSerializableExtra("list");

        // Seeds both selection flags on the intent's models before they go to the adapter, so the
        // first render and the button state reflect them.
        initSelect(list);

        adapter.setFill(isFill);

        adapter.setDataList(list);

        // The boolean overload only restyles the action button. It is not the int overload that
        // the presenter calls.
        updateState(isAllStop());

        // A uiState of 1 from the caller means the device is already in this mode, so no request
        // or loading spinner is needed.
        if (getIntent().getIntExtra("uiState", 0) == 1) {
            isFillOrRecycleModel = true;
        } else {
            showLoading();
            // 主动切换为填充回收模式
            mPresenter.changeFillOrRecycleMode(1);
        }

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // A pull only retries the mode-1 request while the mode is still unconfirmed. Otherwise it
        // just stops the spinner.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (!isFillOrRecycleModel) {
                mPresenter.changeFillOrRecycleMode(1);
            } else {
                binding.refreshLayout.setRefreshing(false);
            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // Code 6 comes from the selection screen's start button. The returned list and mode
            // are applied and the selected pumps are started at once. RESULT_OK comes from backing
            // out, which applies the edits without starting anything.
            if (result.getResultCode() == 6) {
                List<PumpHomeListModel> list1 = (List<PumpHomeListModel>) result.getData().getSerializableExtra("list");
                isFill = result.getData().getBooleanExtra("fill", true);
                adapter.setFill(isFill);
                adapter.setDataList(list1);
                changeMode(isFill);
                showLoading();
                startSelect();
            } else if (result.getResultCode() == RESULT_OK) {
                List<PumpHomeListModel> list1 = (List<PumpHomeListModel>) result.getData().getSerializableExtra("list");
                isFill = result.getData().getBooleanExtra("fill", true);
                adapter.setFill(isFill);
                adapter.setDataList(list1);
                changeMode(isFill);
                updateState(isAllStop());
            }
        });
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new FillOrRecyclePresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 取消主动切换填充回收模式
            showLoading();
            // Leaving is a request to exit the mode. The activity only finishes when the presenter
            // reports uiState 0.
            mPresenter.changeFillOrRecycleMode(0);
        } else if (id == R.id.rl_select) {
            // 跳转选择泵界面
            if (!isAllStop()) {
                ToastUtil.show("请全部停止后选择");
                return;
            }
            // The selection screen works on the current list and mode and hands both back through
            // the launcher callback.
            Intent intent = new Intent(baseActivity, FillOrRecycleSelectActivity.class);
            intent.putExtra("list", (Serializable) adapter.getDataList());
            intent.putExtra("fill", isFill);
            launcher.launch(intent);
        } else if (id == R.id.tv_all) {
            // 开启/停止选中泵
            startSelect();
        } else if (id == R.id.tv_fill) {
            // 切换成填充模式
            if (!isFill) {
                // 之前为回收模式才会处理
                if (isAllStop()) {
                    // The button is re-evaluated because the new mode reads the other selection
                    // flag. A pump picked for recycle may not be picked for fill.
                    isFill = true;
                    adapter.setFill(isFill);
                    changeMode(isFill);
                    updateState(isAllStop());
                } else {
                    ToastUtil.show("全部停止后才可操作");
                }
            }
        } else if (id == R.id.tv_recycle) {
            // 切换成回收模式
            if (isFill) {
                if (isAllStop()) {
                    // 之前为填充模式才会处理
                    isFill = false;
                    adapter.setFill(isFill);
                    changeMode(isFill);
                    updateState(isAllStop());
                } else {
                    ToastUtil.show("请全部停止后选择模式");
                }
            }
        }
    }

    @Override
    protected void onThingCommand(String identifier, String response) {
        super.onThingCommand(identifier, response);
        // Every device reply is forwarded. The presenter parses it and calls back updateState or
        // updateRunState.
        mPresenter.handleData(response);
    }

    /**
     * 0 means the device left fill/recycle mode, so the screen closes. 1 means the mode is now
     * active. Any other value only hides the loading indicator.
     */
    @Override
    public void updateState(int uiState) {
        if (uiState == 0) {
            // 取消主动切换填充回收模式
            finish();
        } else if (uiState == 1) {
            isFillOrRecycleModel = true;
        }
        hideLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so every path that ends loading ends a refresh
        // too.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateRunState(int type, int runState, int[] lastMap) {
        // lastMap holds pump indexes. Example: lastMap {0, 2} with runState 1 marks pumps 0 and 2
        // as running.
        for (int j = 0; j < lastMap.length; j++) {
            // Pumps are matched by their index field, not by list position. Pumps not named in
            // lastMap keep their previous state.
            for (PumpHomeListModel model : adapter.getDataList()) {
                if (model.getIndex() == lastMap[j]) model.setState(runState);
            }
        }
        adapter.notifyDataSetChanged();
        updateState(isAllStop());
        hideLoading();
    }

    /**
     * Only state 1 counts as running, so an empty list counts as all stopped.
     */
    private boolean isAllStop() {
        for (PumpHomeListModel model : adapter.getDataList()) {
            if (model.getState() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posted when a single pump row is toggled. A pump with state 0 is sent a start request and
     * any other state is sent a stop request, in the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FillOrRecycleEvent event) {
        List<PumpHomeListModel> list = new ArrayList<>();
        list.add(event.getModel());
        showLoading();
        mPresenter.fillOrRecycle(list, event.getModel().getState() == 0, isFill);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the screen stays open until the device confirms the exit with
        // uiState 0.
        showLoading();
        // 取消主动切换填充回收模式
        mPresenter.changeFillOrRecycleMode(0);
    }

    /**
     * When all pumps are stopped, the button reads start-selected and is enabled only if some pump
     * carries the current mode's flag. For example, in fill mode one pump with fillSelect 1
     * enables it. If any pump runs, it becomes a red stop-all button that is always enabled.
     */
    private void updateState(boolean isStop) {

        if (isStop) {
            // 是否都没有勾选
            boolean selectNone = true;

            for (PumpHomeListModel model : adapter.getDataList()) {

                if (isFill) {
                    if (model.getFillSelect() == 1) {
                        selectNone = false;
                        break;
                    }
                } else {
                    if (model.getRecoverySelect() == 1) {
                        selectNone = false;
                        break;
                    }
                }

            }

            if (selectNone) {
                binding.tvAll.setEnabled(false);
                binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_ccc));
            } else {
                binding.tvAll.setEnabled(true);
                binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_0081CC));
            }
            binding.tvAll.setText(CommonUtil.getString(R.string.selected_start));
        } else {
            binding.tvAll.setText(CommonUtil.getString(R.string.all_stop));
            binding.tvAll.setBackgroundColor(CommonUtil.getColor(R.color.color_EC5A64));
            binding.tvAll.setEnabled(true);
        }
    }

    /**
     * Stop takes priority over start. For example, if pump A has state 1 and pump B has fillSelect
     * 1, the first press stops only A. Once all pumps report stopped, the next press starts B. An
     * empty selection shows a toast and sends nothing.
     */
    private void startSelect() {
        if (!isAllStop()) {
            // 停止已经开启的泵
            showLoading();
            List<PumpHomeListModel> list = new ArrayList<>();
            for (PumpHomeListModel model : adapter.getDataList()) {
                if (model.getState() == 1) {
                    list.add(model);
                }
            }
            mPresenter.fillOrRecycle(list, false, isFill);
        } else {
            // 启动选中的泵
            List<PumpHomeListModel> list = new ArrayList<>();

            if (isFill) {
                // 填充模式
                for (PumpHomeListModel model : adapter.getDataList()) {
                    if (model.getFillSelect() == 1) {
                        list.add(model);
                    }
                }
            } else {
                // 回收模式
                for (PumpHomeListModel model : adapter.getDataList()) {
                    if (model.getRecoverySelect() == 1) {
                        list.add(model);
                    }
                }
            }

            if (list.size() > 0) {
                showLoading();
                mPresenter.fillOrRecycle(list, true, isFill);
            } else {
                ToastUtil.show("请先选择泵");
            }
        }
    }

    /**
     * Only restyles the two tabs, with fill in blue and recycle in yellow and the inactive one
     * transparent. Callers set the adapter's mode themselves.
     */
    private void changeMode(boolean isFill) {
        binding.tvFill.setBackgroundResource(isFill ? R.drawable.shape_bg_blue_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvFill.setTextColor(isFill ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_333));
        binding.tvRecycle.setBackgroundResource(!isFill ? R.drawable.shape_bg_yellow_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvRecycle.setTextColor(isFill ? CommonUtil.getColor(R.color.color_333) : CommonUtil.getColor(R.color.white));
    }

    /**
     * A null or empty list is left alone. Both flags start as copies of getSelect and then change
     * independently per mode.
     */
    private void initSelect(List<PumpHomeListModel> list) {
        if (list != null && list.size() > 0) {
            for (PumpHomeListModel model : list) {
                // 填充选中
                model.setFillSelect(model.getSelect());
                // 回收选中
                model.setRecoverySelect(model.getSelect());
            }
        }
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
