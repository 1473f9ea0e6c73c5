/*
 * Lists preset projects of one type (0 manual, 1 ration, 2 intelligence) in a two-column grid and
 * lets the user open, add to home, rename or delete them. The presenter loads the list for the
 * current type and answers through updateList. The list reloads on every resume, on
 * pull-to-refresh, on a tab switch and after a rename. Card actions arrive as EventBus events: a
 * PresetSelectEvent carries menu actions, and a PresetListModel opens a project's detail screen.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PresetProjectAdapter;
import com.sysato.labremote.databinding.ActivityPresetBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.event.PresetSelectEvent;
import com.sysato.labremote.model.PresetListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.PresetContract;
import com.sysato.labremote.ui.np04.project.presenter.PresetPresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预设项目
 */
public class PresetProjectActivity extends BaseMvpActivity<ActivityPresetBinding> implements PresetContract.View {

    private PresetPresenter mPresenter;
    /**
     * Currently shown project type, which changeType also copies into the adapter; it starts at 0,
     * the manual tab.
     */
    private int type = 0;//项目类型
    private PresetProjectAdapter adapter;
    private ActivityResultLauncher launcher;//结果


    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.ivBack.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.tvManual.setOnClickListener(this);
        binding.tvRation.setOnClickListener(this);
        binding.tvIntelligence.setOnClickListener(this);

        binding.rvProject.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PresetProjectAdapter(this);
        binding.rvProject.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current type; the overridden hideLoading then stops the refresh
                // spinner.
                mPresenter.getPresetList(type);
            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // Only code 8 is handled here, and it reloads the list; the rename screen is the only
            // one started through this launcher.
            if (result.getResultCode() == 8) {
                showLoading();
                mPresenter.getPresetList(type);
            }
        });
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PresetPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every return to the screen, including the first show after initBase, so
        // projects added through ProjectAddTypeActivity or changed on detail screens appear
        // without a result.
        showLoading();
        mPresenter.getPresetList(type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(baseActivity, ProjectAddTypeActivity.class).putExtra("isHome", false));
                break;
            case R.id.tv_manual:
                // changeType returns true only when the tab actually changes, so the selected tab
                // turns white and the others grey, and tapping the already-selected tab does
                // nothing.
                if(changeType(0)) {
                    binding.tvManual.setBackgroundResource(R.drawable.shape_white_corner_24);
                    binding.tvRation.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                    binding.tvIntelligence.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                }
                break;
            case R.id.tv_ration:
                if(changeType(1)) {
                    binding.tvManual.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                    binding.tvRation.setBackgroundResource(R.drawable.shape_white_corner_24);
                    binding.tvIntelligence.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                }
                break;
            case R.id.tv_intelligence:
                if(changeType(2)) {
                    binding.tvManual.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                    binding.tvRation.setBackgroundResource(R.drawable.shape_f2f2f2_corner_24);
                    binding.tvIntelligence.setBackgroundResource(R.drawable.shape_white_corner_24);
                }
                break;
            default:

        }
    }

    private boolean changeType(int type) {
        if(this.type != type) {
            this.type = type;
            adapter.type = type;
            // Clears the old list before the request so cards of the previous type are not shown
            // while the new type loads.
            adapter.clear();
            showLoading();
            mPresenter.getPresetList(type);
            return true;
        }
        return false;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Any path that ends loading also stops the swipe spinner, so a pull-to-refresh cannot
        // leave it spinning after updateList.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // Every device message is passed to the presenter's handlerData.
        mPresenter.handlerData(value);
    }

    @Override
    public void updateList(List<PresetListModel> list) {
        adapter.setDataList(list);
        hideLoading();
    }

    /**
     * Delivered on the main thread. Type 1 adds the project to home, type 2 opens the preset
     * rename screen (its code-8 result reloads the list), and type 3 asks for confirmation before
     * deleting. The project index identifies the project in each call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PresetSelectEvent event) {
        switch (event.getType()) {
            case 1:
                showLoading();
                mPresenter.addToHome(event.getProject().getProjectIndex());
                break;
            case 2:
                Intent intent = new Intent(baseActivity, ProjectReNameActivity.class);
                intent.putExtra("index", event.getProject().getProjectIndex());
                intent.putExtra("isPreset", true);
                launcher.launch(intent);
                break;
            case 3:
                BottomSelectDialog dialog = new BottomSelectDialog(baseActivity);
                // The tip resource is formatted with the project's name, so it needs one
                // placeholder.
                dialog.setTip(String.format(getString(R.string.delete_project_tip), event.getProject().getName()));
                dialog.setListener(() -> {
                    showLoading();
                    mPresenter.deleteProject(event.getProject().getProjectIndex());
                });
                dialog.show();
                break;
            default:
        }
    }

    /**
     * Opens the detail screen that matches the project's type, passing its index and name with
     * isHome false in every branch; unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PresetListModel event) {
        switch (event.getType()) {
            case 0://手动
                startActivity(new Intent(baseActivity, ManualProjectDetailActivity.class).
                        putExtra("index", event.getProjectIndex()).
                        putExtra("isHome", false).
                        putExtra("name", event.getName()));
                break;
            case 1://定量
                startActivity(new Intent(baseActivity, RationProjectDetailActivity.class).
                        putExtra("index", event.getProjectIndex()).
                        putExtra("isHome", false).
                        putExtra("name", event.getName()));
                break;
            case 2://智能
                startActivity(new Intent(baseActivity, ProjectAddIntelligenceActivity.class).
                        putExtra("index", event.getProjectIndex()).
                        putExtra("isHome", false).
                        putExtra("name", event.getName()));
                break;
            default:
        }
    }
}
