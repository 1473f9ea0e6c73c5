/*
 * Drives a pump screen with two modes, fill and recycle: it loads the pump list through the
 * presenter, keeps a separate selection per mode, starts the selected pumps or stops the running
 * ones, and edits the shared rotation direction. Adapter rows report taps through EventBus events,
 * device pushes arrive via onThingCommand, and the presenter answers through the View callbacks.
 * The isFill flag, the two selection counters, direction and the adapter's list are state shared
 * by every handler here. The screen does not close on back; it asks the presenter to leave the
 * mode and closes only when updateState(0) comes back.
 */
package com.sysato.labremote.ui.np04.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.adapter.FillOrRecycleNP04Adapter;
import com.sysato.labremote.databinding.ActivityFillOrRecycleNp04Binding;
import com.sysato.labremote.event.FillOrRecycleNP04Event;
import com.sysato.labremote.event.FillOrRecycleNP04PumpSelectEvent;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.FillOrRecycleNP04Contract;
import com.sysato.labremote.ui.np04.pump.presenter.FillOrRecycleNP04Presenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillOrRecycleNP04Activity extends BaseMvpActivity<ActivityFillOrRecycleNp04Binding> implements FillOrRecycleNP04Contract.View {

    /**
     * Created lazily in presenter(); every handler below assumes it already exists.
     */
    private FillOrRecycleNP04Presenter mPresenter;

    /**
     * The screen opens in fill mode unless uiState is 2 (the device is mid-recycle). The adapter
     * is told the mode again on every list refresh.
     */
    private boolean isFill = true;


    /**
     * Wires the clicks, list, pull-to-refresh and direction picker, then sets the starting mode
     * and makes the first list request. The result launcher is registered here because the
     * activity result API requires registration before the activity is started.
     */
    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.ivBack.setOnClickListener(this);
        binding.tvFill.setOnClickListener(this);
        binding.tvRecycle.setOnClickListener(this);
        binding.rlSelectAll.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.llDirection.setOnClickListener(this);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FillOrRecycleNP04Adapter(this);
        binding.rvPump.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // A pull reloads the list; the spinner is stopped in hideLoading, which runs after the
        // list arrives.
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getPumpList();
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // Result code 6 marks a confirmed choice. Only pump 0 gets the new direction, matching
            // how the picker and updatePumpList read direction from pump 0. The label ignores the
            // recycle inversion in updateDirection, which is consistent because the picker only
            // opens in fill mode.
            if (result.getResultCode() == 6) {
                direction = result.getData().getIntExtra("direction", 0);
                adapter.getDataList().get(0).setDirection(direction);
                if (direction == 0) {
                    binding.tvDirection.setText(getString(R.string.cw));
                } else {
                    binding.tvDirection.setText(getString(R.string.ccw));
                }

            }
        });
        // Any value other than 2, including the default 1 when the extra is absent, opens in fill
        // mode.
        isFill = getIntent().getIntExtra("uiState", 1) != 2;
        changeMode(isFill);
        showLoading();
        mPresenter.getPumpList();
    }

    /**
     * Row data lives in this adapter; its list is the source for the selection flags, run states
     * and direction.
     */
    private FillOrRecycleNP04Adapter adapter;

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new FillOrRecycleNP04Presenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Raw direction of pump 0: 0 or 1, shown through updateDirection.
     */
    private int direction;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fill:
                // Tapping the tab that is already active does nothing. Switching is allowed only
                // when no pump has runState 1; otherwise a toast is shown. The direction label is
                // refreshed either way.
                if (!isFill) {
                    if (isAllStop()) {
                        isFill = true;
                        adapter.setFill(true);
                        changeMode(true);
                        updateState(true);
                        // The select-all label follows the counts of the newly chosen mode,
                        // showing cancel-all when every row is selected.
                        if (fillSelectCount == adapter.getItemCount()) {
                            binding.tvSelectAll.setText(getString(R.string.cancel_all));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
                        } else {
                            binding.tvSelectAll.setText(getString(R.string.select_all_2));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
                        }

                    } else {
                        ToastUtil.show(R.string.pump_running_cannot_operated);
                    }
                    updateDirection();
                }
                break;
            case R.id.tv_recycle:
                if (isFill) {
                    if (isAllStop()) {
                        isFill = false;
                        adapter.setFill(false);
                        changeMode(false);
                        updateState(true);
                        if (recycleSelectCount == adapter.getItemCount()) {
                            binding.tvSelectAll.setText(getString(R.string.cancel_all));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
                        } else {
                            binding.tvSelectAll.setText(getString(R.string.select_all_2));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
                        }
                    } else {
                        ToastUtil.show(R.string.pump_running_cannot_operated);
                    }
                    updateDirection();
                }
                break;
            case R.id.rl_select_all:
                // Toggles the current mode's flag on every row: if all rows are selected, all are
                // cleared; otherwise all are selected. For example, 2 of 3 selected becomes 3 of
                // 3. The counter is set directly instead of recounted, and the start button is
                // recomputed afterwards.
                if (isAllStop()) {
                    if (isFill) {
                        if (fillSelectCount == adapter.getItemCount()) {
                            for (PumpListModel model : adapter.getDataList()) {
                                model.setFillSelect(0);
                            }
                            adapter.notifyDataSetChanged();
                            fillSelectCount = 0;
                            binding.tvSelectAll.setText(getString(R.string.select_all_2));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
                        } else {
                            for (PumpListModel model : adapter.getDataList()) {
                                model.setFillSelect(1);
                            }
                            adapter.notifyDataSetChanged();
                            fillSelectCount = adapter.getItemCount();
                            binding.tvSelectAll.setText(getString(R.string.cancel_all));
                            updateState(true);
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
                        }
                        updateState(true);
                    } else {
                        if (recycleSelectCount == adapter.getItemCount()) {
                            for (PumpListModel model : adapter.getDataList()) {
                                model.setRecoverySelect(0);
                            }
                            adapter.notifyDataSetChanged();
                            recycleSelectCount = 0;
                            binding.tvSelectAll.setText(getString(R.string.select_all_2));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
                        } else {
                            for (PumpListModel model : adapter.getDataList()) {
                                model.setRecoverySelect(1);
                            }
                            adapter.notifyDataSetChanged();
                            recycleSelectCount = adapter.getItemCount();
                            binding.tvSelectAll.setText(getString(R.string.cancel_all));
                            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
                        }
                        updateState(true);
                    }
                } else {
                    ToastUtil.show(R.string.pump_running_cannot_operated);
                }
                break;
            case R.id.tv_start:
                startSelect();
                break;
            case R.id.ll_direction:
                // The picker needs a stopped device, fill mode and at least one row, because it
                // reads pump 0's direction.
                if (isAllStop() & isFill & adapter.getItemCount() > 0) {
                    Intent intent = new Intent(baseActivity, DirectionNP04Activity.class);
                    intent.putExtra("direction", adapter.getDataList().get(0).getDirection());
                    launcher.launch(intent);
                }
                break;
            // Same as system back: asks for mode 0 and waits for updateState(0) to finish.
            case R.id.iv_back:
                showLoading();
                mPresenter.changeFillOrRecycleMode(0);
                break;
        }
    }

    /**
     * Opens the direction picker; its result is handled by the callback registered in initBase.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    /**
     * Device pushes go to the presenter, which parses them and calls back into updateRunState,
     * updatePumpList or updateState.
     */
    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    /**
     * Also stops the pull-to-refresh spinner, so every path ending in hideLoading ends a refresh.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Each entry of index is an adapter position that receives the new run state. The start button
     * is then recomputed from whether anything is still running.
     */
    @Override
    public void updateRunState(int type, int state, int[] index) {
        for (int i = 0; i < index.length; i++) {
            adapter.getDataList().get(index[i]).setRunState(state);
        }
        adapter.notifyDataSetChanged();
        updateState(isAllStop());
        hideLoading();
    }

    @Override
    public void updatePumpList(List<PumpListModel> pumpListModels) {
        // A null or empty list leaves the current rows untouched and only hides loading.
        if (pumpListModels != null && pumpListModels.size() > 0) {
            // Carries selections from the old rows to the new list. Each selected pump index is
            // encoded as two digits plus "A": pumps 3 and 12 selected for fill give "03A12A". A
            // new model with index 12 builds "12A", finds it, and gets fillSelect set to 1. Flags
            // are only set, never cleared.
            if (adapter.getItemCount() > 0) {
                StringBuilder fillIndex = new StringBuilder();
                StringBuilder recycleIndex = new StringBuilder();
                for (PumpListModel model : adapter.getDataList()) {
                    if (model.getFillSelect() == 1) {
                        if (model.getPumpIndex() < 10) {
                            fillIndex.append(0);
                        }
                        fillIndex.append(model.getPumpIndex());
                        fillIndex.append("A");
                    }
                    if (model.getRecoverySelect() == 1) {
                        if (model.getPumpIndex() < 10) {
                            recycleIndex.append(0);
                        }
                        recycleIndex.append(model.getPumpIndex());
                        recycleIndex.append("A");
                    }
                }
                if (fillIndex.length() > 0 || recycleIndex.length() > 0) {
                    String fillIndex2 = fillIndex.toString();
                    String recycleIndex2 = recycleIndex.toString();
                    for (PumpListModel model : pumpListModels) {
                        String tmpIndex;
                        if (model.getPumpIndex() < 10) {
                            tmpIndex = "0" + model.getPumpIndex() + "A";
                        } else {
                            tmpIndex = model.getPumpIndex() + "A";
                        }
                        if (fillIndex2.contains(tmpIndex)) {
                            model.setFillSelect(1);
                        }
                        if (recycleIndex2.contains(tmpIndex)) {
                            model.setRecoverySelect(1);
                        }
                    }
                }
            }
            // Pump 0's direction stands for the whole screen.
            direction = pumpListModels.get(0).getDirection();
            updateDirection();
            adapter.setFill(isFill);
            adapter.setDataList(pumpListModels);
            updateState(isAllStop());
        }
        hideLoading();
    }

    /**
     * A pump counts as running when runState is 1. An empty list counts as all stopped.
     */
    private boolean isAllStop() {
        for (PumpListModel m : adapter.getDataList()) {
            if (m.getRunState() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Number of rows selected in each mode. They are recounted by getSelectCount on row events and
     * set directly by select-all; updateState(boolean) reads them to enable the start button.
     */
    int fillSelectCount;
    int recycleSelectCount;

    private void getSelectCount() {
        fillSelectCount = 0;
        recycleSelectCount = 0;
        for (PumpListModel m : adapter.getDataList()) {
            if (m.getRecoverySelect() == 1) {
                recycleSelectCount++;
            }
            if (m.getFillSelect() == 1) {
                fillSelectCount++;
            }
        }
    }

    /**
     * Single-row start or stop from the adapter: runState 0 requests a start, anything else a
     * stop, in the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FillOrRecycleNP04Event event) {
        ArrayList<PumpListModel> list = new ArrayList<>();
        list.add(event.getModel());
        showLoading();
        mPresenter.fillOrRecycle(list, event.getModel().getRunState() == 0, isFill);
    }

    /**
     * A row's selection changed: recount both modes, then refresh the select-all label and the
     * start button for the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FillOrRecycleNP04PumpSelectEvent event) {
        getSelectCount();
        if (isFill) {
            if (fillSelectCount == adapter.getItemCount()) {
                binding.tvSelectAll.setText(getString(R.string.cancel_all));
                Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
            } else {
                binding.tvSelectAll.setText(getString(R.string.select_all_2));
                Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
            }
        } else {
            if (recycleSelectCount == adapter.getItemCount()) {
                binding.tvSelectAll.setText(getString(R.string.cancel_all));
                Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelectState);
            } else {
                binding.tvSelectAll.setText(getString(R.string.select_all_2));
                Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelectState);
            }
        }
        updateState(isAllStop());
    }

    @Override
    public void onBackPressed() {
        showLoading();
        mPresenter.changeFillOrRecycleMode(0);
    }

    /**
     * Presenter's answer to a mode change. A value of 0 means the device left fill or recycle
     * mode, so the screen closes; other values only hide loading.
     */
    @Override
    public void updateState(int state) {
        hideLoading();
        if (state == 0) {
            finish();
        }
    }

    /**
     * Passing false means something is running, so the button becomes an enabled red stop-all.
     * Passing true enables a blue start only when the current mode has a selection; && binds
     * tighter than ||.
     */
    private void updateState(boolean state) {
        if (!state) {
            binding.tvStart.setText(CommonUtil.getString(R.string.all_stop));
            binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_EC5A64));
            binding.tvStart.setEnabled(true);
        } else {
            if (isFill && fillSelectCount == 0 || !isFill && recycleSelectCount == 0) {
                binding.tvStart.setEnabled(false);
                binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_ccc));
            } else {
                binding.tvStart.setEnabled(true);
                binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_0081CC));
            }
            binding.tvStart.setText(CommonUtil.getString(R.string.selected_start));
        }
    }

    /**
     * While any pump runs, the button stops every running pump (start flag false), regardless of
     * selection. Otherwise it starts the pumps selected for the current mode, or shows a toast
     * when none are selected.
     */
    private void startSelect() {
        if (!isAllStop()) {
            showLoading();
            List<PumpListModel> list = new ArrayList<>();
            for (PumpListModel m : adapter.getDataList()) {
                if (m.getRunState() == 1) {
                    list.add(m);
                }
            }
            mPresenter.fillOrRecycle(list, false, isFill);
        } else {
            List<PumpListModel> list = new ArrayList<>();
            if (isFill) {
                for (PumpListModel m : adapter.getDataList()) {
                    if (m.getFillSelect() == 1) {
                        list.add(m);
                    }
                }
            } else {
                for (PumpListModel m : adapter.getDataList()) {
                    if (m.getRecoverySelect() == 1) {
                        list.add(m);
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
     * Visual only: the parameter shadows the field, so callers set the field themselves.
     */
    private void changeMode(boolean isFill) {
        binding.tvFill.setBackgroundResource(isFill ? R.drawable.shape_bg_blue_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvFill.setTextColor(isFill ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_333));
        binding.tvRecycle.setBackgroundResource(!isFill ? R.drawable.shape_bg_yellow_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvRecycle.setTextColor(isFill ? CommonUtil.getColor(R.color.color_333) : CommonUtil.getColor(R.color.white));
    }

    /**
     * The label is inverted in recycle mode: direction 0 shows cw in fill and ccw in recycle, and
     * direction 1 shows ccw in fill and cw in recycle.
     */
    private void updateDirection() {
        if ((direction == 0 & isFill) || !isFill & direction == 1) {
            binding.tvDirection.setText(R.string.cw);
        } else {
            binding.tvDirection.setText(R.string.ccw);
        }
    }
}
