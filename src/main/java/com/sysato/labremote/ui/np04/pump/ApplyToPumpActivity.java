/*
 * Screen for choosing which pumps a step applies to; it returns the chosen pumps to the caller as
 * one concatenated string of hex pump codes. It starts by requesting the pump list from the
 * presenter, and device responses go to the presenter, which returns the list through
 * updatePumpList. There, pumps already named in the incoming stepIndex are preselected. Pressing
 * OK runs getSelectIndex, which either returns the selection with result code 0x10 or, when a
 * chosen pump is bound to another project, shows PumpsOccupiedDialog. A later PumpStillApplyEvent
 * then returns the same selection anyway.
 */
package com.sysato.labremote.ui.np04.pump;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.adapter.ApplyToPumpAdapter;
import com.sysato.labremote.databinding.ActivityApplyToPumpBinding;
import com.sysato.labremote.dialog.PumpsOccupiedDialog;
import com.sysato.labremote.event.ApplyToPumpSelectEvent;
import com.sysato.labremote.event.PumpStillApplyEvent;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.ApplyToPumpContract;
import com.sysato.labremote.ui.np04.pump.presenter.ApplyToPumpPresenter;
import com.sysato.labremote.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyToPumpActivity extends BaseMvpActivity<ActivityApplyToPumpBinding> implements ApplyToPumpContract.View {

    private ApplyToPumpPresenter mPresenter;
    private ApplyToPumpAdapter applyToPumpAdapter;
    private boolean isSelectAll = false;
    private int index;
    /**
     * Hex pump codes already chosen for this step, read from the "pumpIndex" extra; may be null or
     * empty.
     */
    private String stepIndex;
    PumpsOccupiedDialog dialog;
    /**
     * Kept as a field so the PumpStillApplyEvent handler can return the selection that
     * getSelectIndex last built.
     */
    StringBuilder indexBuilder;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.apply_to_pumps));
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        applyToPumpAdapter = new ApplyToPumpAdapter(baseActivity);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvPump.setAdapter(applyToPumpAdapter);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);
        index = getIntent().getIntExtra("index", -1);
        stepIndex = getIntent().getStringExtra("pumpIndex");
        showLoading();
        mPresenter.getPumpList();
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_right) {
            getSelectIndex();
        } else if (viewId == R.id.ll_select) {
            if (isSelectAll) {
                for (ApplyToPumpModel applyToPumpModel : applyToPumpAdapter.getDataList()) {
                    applyToPumpModel.setSelected(false);
                }
                applyToPumpAdapter.notifyDataSetChanged();
                updateSelectState(false);
            } else {
                for (ApplyToPumpModel applyToPumpModel : applyToPumpAdapter.getDataList()) {
                    applyToPumpModel.setSelected(true);
                }
                applyToPumpAdapter.notifyDataSetChanged();
                updateSelectState(true);
            }

        }
    }


    private void getSelectIndex() {
        // With no pumps loaded, OK does nothing and the screen stays open.
        if (applyToPumpAdapter.getItemCount() == 0) {

            return;
        }


        indexBuilder = new StringBuilder();

        boolean isOccupied = false;
        // A selection of zero pumps is not blocked: it returns an empty string as the result.
        for (ApplyToPumpModel applyToPumpModel : applyToPumpAdapter.getDataList()) {
            if(applyToPumpModel.isSelected()) {
                indexBuilder.append(Utils.intToHex(applyToPumpModel.getPumpIndex()));
                if (applyToPumpModel.getBindAlready() == 1) {
                    // A selected pump blocks the result when it is already bound to another
                    // project and its hex index is not in stepIndex. Pumps already in this step's
                    // selection or bound to this project (index) never block.
                    if ((TextUtils.isEmpty(stepIndex) || !Utils.hasPumpCode(stepIndex, Utils.intToHex(applyToPumpModel.getPumpIndex())))
                            && applyToPumpModel.getBindProjectIndex() != index) {
                        // For example, with index 2, a selected pump bound to project 3 whose code
                        // is absent from stepIndex sets this flag; the same pump bound to project
                        // 2, or named in stepIndex, does not.
                        isOccupied = true;
                    }
                }
            }
        }
        if (isOccupied) {
            // The dialog is created once and reused on later OK presses.
            if (dialog == null) {
                dialog = new PumpsOccupiedDialog(baseActivity);
            }
            dialog.show();
        } else {
            // Result code 0x10 and the "index" extra carry the concatenated codes back to the
            // caller.
            setResult(0x10, new Intent().putExtra("index", indexBuilder.toString()));
            finish();
        }

    }

    @Override
    protected void onThingCommand(String identifier, String resp) {
        super.onThingCommand(identifier, resp);
        mPresenter.handleData(resp);
    }



    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ApplyToPumpPresenter();
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void updatePumpList(List<ApplyToPumpModel> list) {
        // When stepIndex is empty, the models keep the selection they arrived with; otherwise each
        // pump's selection is overwritten to match whether its code appears in stepIndex.
        for (ApplyToPumpModel applyToPump: list) {
            if (!TextUtils.isEmpty(stepIndex)) {
                applyToPump.setSelected(Utils.hasPumpCode(stepIndex, Utils.intToHex(applyToPump.getPumpIndex())));
            }
        }
        applyToPumpAdapter.setDataList(list);
        // The loader shown in initBase is hidden only here, once a list arrives, and not on every
        // device response.
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ApplyToPumpSelectEvent event) {
        //接受到的同步消息
        if (event.dataCount == event.selectCount) {
            updateSelectState(true);
        } else {
            updateSelectState(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PumpStillApplyEvent event) {
        //还存在占用提示
        setResult(0x10, new Intent().putExtra("index", indexBuilder.toString()));
        // Finishes with the selection built by the last getSelectIndex call, the same result the
        // non-blocked path returns.
        finish();
    }


    private void updateSelectState(boolean isSelectAll) {
        // Stores the state the ll_select toggle reads next, then shows the opposite action on the
        // bar.
        this.isSelectAll = isSelectAll;
        if (isSelectAll) {
            binding.tvSelect.setText(getString(R.string.cancel_all));
            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelect);
        } else {
            binding.tvSelect.setText(getString(R.string.select_all_2));
            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelect);
        }
    }

}
