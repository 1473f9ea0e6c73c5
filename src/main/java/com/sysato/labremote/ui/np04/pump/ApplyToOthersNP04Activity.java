/*
 * Screen that lists pumps so the user can pick which ones receive the current pump's settings,
 * identified by the "index" extra. On start it asks the presenter for the pump list and shows a
 * loader. Device responses arriving through onThingCommand go to the presenter, which passes the
 * list back via updatePumpList or reports completion via setSuccess. Selection is stored on the
 * ApplyToPumpModel items held by the adapter. The select-all bar is kept in step both by this
 * activity's own toggle and by ApplyToPumpSelectEvent messages.
 */
package com.sysato.labremote.ui.np04.pump;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.adapter.ApplyToOthersNP04Adapter;
import com.sysato.labremote.databinding.ActivityApplyToOthersBinding;
import com.sysato.labremote.event.ApplyToPumpSelectEvent;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.pump.contract.ApplyToOthersNP04Contract;
import com.sysato.labremote.ui.np04.pump.presenter.ApplyToOthersNP04Presenter;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyToOthersNP04Activity extends BaseMvpActivity<ActivityApplyToOthersBinding> implements ApplyToOthersNP04Contract.View {

    private ApplyToOthersNP04Presenter mPresenter;
    private ApplyToOthersNP04Adapter adapter;
    private boolean isSelectAll = false;
    /**
     * Source pump index taken from the intent, -1 when the extra is absent; it is copied into the
     * adapter and the presenter so all three share the same value.
     */
    private int index;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.apply_to_others));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.llSelect.setOnClickListener(this);
        binding.rvPump.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplyToOthersNP04Adapter(this);
        binding.rvPump.setAdapter(adapter);
        index = getIntent().getIntExtra("index", -1);
        adapter.index = index;
        // mPresenter is only assigned in presenter(), so this line relies on the base class having
        // called presenter() before initBase.
        mPresenter.index = index;
        showLoading();
        mPresenter.getPumpList();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ApplyToOthersNP04Presenter();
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
    protected void onThingCommand(String identifier, String resp) {
        super.onThingCommand(identifier, resp);
        mPresenter.handleData(resp);
        // The loader is hidden after any device response, whatever handleData made of it.
        hideLoading();
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_right) {
            List<ApplyToPumpModel> list = adapter.getDataList();
            // Selected pumps' hex codes are joined with no separator, in list order; for example,
            // with pumps 2 and 5 selected the string is intToHex(2) followed by intToHex(5).
            StringBuilder indexBuild = new StringBuilder();
            for (ApplyToPumpModel applyToPumpModel : list) {
                if (applyToPumpModel.isSelected()) {
                    indexBuild.append(Utils.intToHex(applyToPumpModel.getPumpIndex()));
                }
            }
            // With nothing selected, the OK button does nothing: no request is sent and no loader
            // is shown.
            if (indexBuild.length() > 0) {
                showLoading();
                mPresenter.applyToOthers(index, indexBuild.toString());
            }
        } else if (viewId == R.id.ll_select) {
            // Sets every item to the opposite of the current select-all state, refreshes the whole
            // list, then flips the bar to match.
            if (isSelectAll) {
                for (ApplyToPumpModel applyToPumpModel : adapter.getDataList()) {
                    applyToPumpModel.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                updateSelectState(false);
            } else {
                for (ApplyToPumpModel applyToPumpModel : adapter.getDataList()) {
                    applyToPumpModel.setSelected(true);
                }
                adapter.notifyDataSetChanged();
                updateSelectState(true);
            }
        }
    }

    @Override
    public void setSuccess() {
        ToastUtil.show(getString(R.string.set_successfully));
        finish();
    }

    @Override
    public void updatePumpList(List<ApplyToPumpModel> list) {
        adapter.setDataList(list);
    }
    /**
     * Records the select-all state that the ll_select toggle reads on its next tap, and swaps the
     * bar's label and icon to offer the opposite action.
     */
    private void updateSelectState(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        if (isSelectAll) {
            binding.tvSelect.setText(getString(R.string.cancel_all));
            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_cancel_select).into(binding.ivSelect);
        } else {
            binding.tvSelect.setText(getString(R.string.select_all_2));
            Glide.with(baseActivity).load(R.drawable.icon_bottom_bar_select).into(binding.ivSelect);
        }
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

}
