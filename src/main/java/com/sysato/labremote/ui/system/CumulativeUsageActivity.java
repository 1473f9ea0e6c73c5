/*
 * Shows accumulated usage for each pump and lets the user zero selected entries. initBase shows
 * loading and requests the list, which comes back through setUsageList. The right title button
 * turns on a clear mode in which the adapter shows selection, and the back icon turns that mode
 * off. Selection changes arrive as CumulativeUsageSelectEvent over EventBus and enable or disable
 * the clear button. Confirming the bottom dialog passes the selected items to clearUsage. Device
 * replies go via onThingCommand to the presenter, whose updateUsage call zeroes the matching rows
 * locally.
 */
package com.sysato.labremote.ui.system;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.CumulativeUsageAdapter;
import com.sysato.labremote.databinding.ActivityCumulativeUsageBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.event.CumulativeUsageSelectEvent;
import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.system.contract.CumulativeUsageContract;
import com.sysato.labremote.ui.system.presenter.CumulativeUsageNP04Presenter;
import com.sysato.labremote.ui.system.presenter.CumulativeUsagePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CumulativeUsageActivity extends BaseMvpActivity<ActivityCumulativeUsageBinding> implements CumulativeUsageContract.View {

    /**
     * Created in presenter(); "isNP04" chooses which of the two presenter classes is used.
     */
    private CumulativeUsageContract.Presenter mPresenter;

    /**
     * True while clear mode is on; it changes the back icon from leaving the screen to leaving the
     * mode.
     */
    private boolean isClearState = false;

    private CumulativeUsageAdapter adapter;

    /**
     * Mirrors the last selection event. It starts true, so clearing does nothing until something
     * is picked.
     */
    private boolean isSelectNone = true;

    /**
     * Created on first use and reused; its texts and listener are set again before each show.
     */
    private BottomSelectDialog bottomSelectDialog;

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(CommonUtil.getString(R.string.clear));
        binding.rlTitle.tvTitle.setText(CommonUtil.getString(R.string.cumulative_usage));
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CumulativeUsageAdapter(this);
        binding.rvDevice.setAdapter(adapter);

        // Loading stays until setUsageList delivers the list.
        showLoading();
        mPresenter.getUsageList();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            if (getIntent().getBooleanExtra("isNP04",false)){
                mPresenter = new CumulativeUsageNP04Presenter();
            }else {
                mPresenter = new CumulativeUsagePresenter();
            }
        }
        return mPresenter;
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // In clear mode the back icon only restores the normal title bar and turns off
                // selection; a second tap finishes the screen.
                if (isClearState){
                    isClearState = false;
                    binding.rlTitle.ivBack.setImageResource(R.drawable.back);
                    binding.tvClear.setVisibility(View.GONE);
                    binding.rlTitle.tvRight.setVisibility(View.VISIBLE);
                    adapter.setSelectState(false);
                }else {
                    finish();
                }
                break;
            case R.id.tv_right:
                if (!isClearState){
                    isClearState = true;
                    binding.rlTitle.ivBack.setImageResource(R.drawable.btn_empty_field);
                    adapter.setSelectState(true);

                    binding.rlTitle.tvRight.setVisibility(View.GONE);
                    binding.tvClear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear:
                // With nothing selected this button does nothing, which its grey text colour
                // shows.
                if (!isSelectNone){
                    if (bottomSelectDialog == null){
                        bottomSelectDialog = new BottomSelectDialog(this);
                    }
                    bottomSelectDialog.setOkText(CommonUtil.getString(R.string.clear));
                    bottomSelectDialog.setTip(CommonUtil.getString(R.string.cumulative_will_calculated));
                    bottomSelectDialog.setListener(() -> {
                        showLoading();
                        // The selection is read when the user confirms, not when the dialog opens.
                        mPresenter.clearUsage(adapter.getSelectList());
                    });
                    bottomSelectDialog.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CumulativeUsageSelectEvent event) {
        isSelectNone = event.isSelectNone();
        // Red text when something is selected, grey otherwise.
        if (event.isSelectNone()) {
            binding.tvClear.setTextColor(CommonUtil.getColor(R.color.color_ccc));
        } else {
            binding.tvClear.setTextColor(CommonUtil.getColor(R.color.color_EC5A64));
        }

    }

    @Override
    protected void onThingCommand(String cmdCode, String json) {
        super.onThingCommand(cmdCode, json);
        mPresenter.handleData(json);
    }

    /**
     * index holds pump indexes. Those pumps' rows are zeroed locally instead of reloading the list.
     */
    @Override
    public void updateUsage(int[] index) {
        // Every index is compared with every row, so indexes {2, 5} zero the rows whose index is 2
        // or 5; an index with no matching row is skipped.
        for (int j : index) {
            for (CumulativeUsageModel model : adapter.getDataList()) {
                if (model.getIndex() == j) model.setCumulative(0f);
            }
        }
        // The adapter's selection is cancelled, but isClearState is not reset, so the screen stays
        // in clear mode.
        adapter.cancelSelect();
        hideLoading();
        ToastUtil.show("清除成功");

    }

    @Override
    public void setUsageList(List<CumulativeUsageModel> data) {
        // Ends the loading started in initBase.
        adapter.setDataList(data);
        hideLoading();
    }
}
