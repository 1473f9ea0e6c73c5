/*
 * Lets the user choose which pumps to run in fill or recycle mode and hands the edited list back
 * to the caller. The list and mode arrive in the intent, and each pump keeps separate fillSelect
 * and recoverySelect flags, of which only the current mode's flag is read or written. The start
 * button returns result code 6 so the caller starts the pumps at once. Back returns RESULT_OK with
 * the same extras, so edits are kept either way. Row taps in the adapter arrive as
 * FillOrRecycleSelectEvent and only refresh the start button.
 */
package com.sysato.labremote.ui.pump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.FillOrRecycleSelectAdapter;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityFillOrRecycleSelectBinding;
import com.sysato.labremote.event.FillOrRecycleSelectEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FillOrRecycleSelectActivity extends BaseActivity<ActivityFillOrRecycleSelectBinding> {

    private FillOrRecycleSelectAdapter adapter;
    /**
     * Defaults to false, which is recycle mode, when the caller sends no fill extra.
     */
    private boolean isFill;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.ivBack.setOnClickListener(this);
        binding.rlCancel.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvFill.setOnClickListener(this);
        binding.tvRecycle.setOnClickListener(this);

        binding.rvPumpList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new FillOrRecycleSelectAdapter(this);

        binding.rvPumpList.setAdapter(adapter);

        List<PumpHomeListModel> list = (List<PumpHomeListModel>) getIntent().getSerializableExtra("list");

        isFill = getIntent().getBooleanExtra("fill", false);

        adapter.setMode(isFill);

        changeMode(isFill);

        adapter.setDataList(list);

        // Runs after setDataList because it reads the adapter's list to enable or disable Start.
        updateSelectState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.rl_cancel) {
            // The cancel control clears every pump's flag for the current mode, while
            // tv_select_all sets them all.
            selectAll(true);
        } else if (id == R.id.tv_start) {
            // 启动选择的泵
            if (isCancelAll()) {
                ToastUtil.show("请选择泵");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) adapter.getDataList());
            intent.putExtra("fill", isFill);
            // Code 6 rather than RESULT_OK tells the caller to start the selected pumps
            // immediately.
            setResult(6, intent);
            finish();
        } else if (id == R.id.tv_select_all) {
            // 全选
            selectAll(false);
        } else if (id == R.id.tv_fill) {
            // 切换为填充模式
            isFill = true;
            // Switching keeps both flag sets unchanged and only changes which set is shown and
            // checked.
            changeMode(isFill);
        } else if (id == R.id.tv_recycle) {
            // 切换为回收模式
            isFill = false;
            changeMode(isFill);
        }
    }

    /**
     * Returns the edited list and mode so the caller adopts the changes without starting pumps.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) adapter.getDataList());
        intent.putExtra("fill", isFill);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * isCancel true writes 0 and false writes 1 to every pump, touching only the current mode's
     * flag.
     */
    private void selectAll(boolean isCancel) {
        // 是否选中
        int state = !isCancel ? 1 : 0;

        // 全选/取消全选
        if (isFill) {
            // 填充模式
            for (PumpHomeListModel model : adapter.getDataList()) {
                model.setFillSelect(state);
            }
        } else {
            // 回收模式
            for (PumpHomeListModel model : adapter.getDataList()) {
                model.setRecoverySelect(state);
            }
        }

        adapter.notifyDataSetChanged();

        // 更新选择状态
        updateSelectState();
    }

    /**
     * True when no pump has the current mode's flag set to 1, which includes an empty list.
     */
    private boolean isCancelAll() {
        if (isFill) {
            // 填充模式
            for (PumpHomeListModel model : adapter.getDataList()) {
                if (model.getFillSelect() == 1) {
                    return false;
                }
            }
        } else {
            // 回收模式
            for (PumpHomeListModel model : adapter.getDataList()) {
                if (model.getRecoverySelect() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pushes the mode to the adapter and re-checks Start, since the other mode's flags may differ.
     * For example, with fill pumps selected but none for recycle, switching to recycle disables
     * Start.
     */
    private void changeMode(boolean isFill) {
        adapter.setMode(isFill);
        binding.tvFill.setBackgroundResource(isFill ? R.drawable.shape_bg_blue_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvFill.setTextColor(isFill ? CommonUtil.getColor(R.color.white) : CommonUtil.getColor(R.color.color_333));
        binding.tvRecycle.setBackgroundResource(!isFill ? R.drawable.shape_bg_yellow_corner_20 : R.drawable.shape_bg_transparent);
        binding.tvRecycle.setTextColor(isFill ? CommonUtil.getColor(R.color.color_333) : CommonUtil.getColor(R.color.white));

        // 更新选择状态
        updateSelectState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FillOrRecycleSelectEvent event) {
        // 更新选择状态
        updateSelectState();
    }

    /**
     * Enables Start in blue as soon as one pump has the current mode's flag at 1. Otherwise Start
     * is disabled and grey.
     */
    private void updateSelectState() {
        // 是否全部未选择
        boolean isUnSelectAll = true;

        List<PumpHomeListModel> list = adapter.getDataList();

        if (isFill) {
            for (PumpHomeListModel listModel : list) {
                if (listModel.getFillSelect() == 1) {
                    isUnSelectAll = false;
                    break;
                }
            }
        } else {
            for (PumpHomeListModel listModel : list) {
                if (listModel.getRecoverySelect() == 1) {
                    isUnSelectAll = false;
                    break;
                }
            }
        }

        if (isUnSelectAll) {
            binding.tvStart.setEnabled(false);
            binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_ccc));
        } else {
            binding.tvStart.setEnabled(true);
            binding.tvStart.setBackgroundColor(CommonUtil.getColor(R.color.color_0081CC));
        }
    }
}
