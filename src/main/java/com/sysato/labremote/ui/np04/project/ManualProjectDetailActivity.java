/*
 * Shows a manual project's flow rate and progress, identified by its "index" and by the "isHome"
 * flag. The presenter loads the detail and calls updateProjectDetail, and until that first answer
 * arrives every control except back is ignored. The settings, general, mode, unit and flow screens
 * all open through one launcher. Its result code decides whether to reload, rename, change the
 * flow or switch to the ration detail screen. Device messages also go to the presenter, which
 * reports back through updateProjectDetail and updateFlow.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityProjectDetailManualBinding;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ManualProjectDetailContract;
import com.sysato.labremote.ui.np04.project.presenter.ManualProjectDetailPresenter;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.util.Utils;

/**
 * 手动项目详情
 */
public class ManualProjectDetailActivity extends BaseMvpActivity<ActivityProjectDetailManualBinding> implements ManualProjectDetailContract.View {

    private int index;//项目索引
    private boolean isHome;//是否在首页
    /**
     * Null until the first load; each sub-screen except the flow picker receives it as an extra.
     */
    private ProjectDetailModel projectDetail;//项目详情

    private ManualProjectDetailPresenter mPresenter;
    private ActivityResultLauncher launcher;//结果

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvChangeMode.setOnClickListener(this);
        binding.llGeneral.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.tvUnit.setOnClickListener(this);
        binding.tvFlowRate.setOnClickListener(this);

        // A missing index defaults to 0 and a missing isHome flag defaults to true.
        index = getIntent().getIntExtra("index", 0);
        isHome = getIntent().getBooleanExtra("isHome", true);

        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("name"));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), result -> {
            // RESULT_OK and code 18 both reload the detail, with the loading indicator shown
            // meanwhile.
            if (result.getResultCode() == RESULT_OK) {
                showLoading();
                mPresenter.getProjectDetail(index, isHome);
            } else if (result.getResultCode() == 0x06) {
                startActivity(new Intent(baseActivity, RationProjectDetailActivity.class).
                        putExtra("index", index).
                        putExtra("isHome", isHome).
                        putExtra("name", binding.rlTitle.tvTitle.getText().toString()));
                finish();
            } else if (result.getResultCode() == 16) {
                binding.rlTitle.tvTitle.setText(result.getData().getStringExtra("newName"));
            } else if (result.getResultCode() == 18) {
                showLoading();
                mPresenter.getProjectDetail(index, isHome);
            } else if (result.getResultCode() == 10) {
                showLoading();
                mPresenter.changeFlow(index, isHome, result.getData().getFloatExtra("speed", 10));
            }
        });

        // Initial load; the screen stays in its loading state until the presenter responds.
        showLoading();
        mPresenter.getProjectDetail(index, isHome);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // Created lazily, so repeated calls return the same presenter instance.
        if (mPresenter == null) {
            mPresenter = new ManualProjectDetailPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // Every device message is handed to the presenter's handleData.
        mPresenter.handleData(value);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                // Every sub-screen action returns early while the detail is still null, so taps
                // before the first load have no effect.
                if(projectDetail == null) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, ProjectSettingActivity.class)
                        .putExtra("index", index)
                        .putExtra("isHome", isHome)
                        .putExtra("projectDetail", projectDetail)
                        .putExtra("name", binding.rlTitle.tvTitle.getText().toString()));
                break;
            case R.id.ll_general:
                if(projectDetail == null) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, ProjectGeneralActivity.class).
                        putExtra("project", projectDetail).
                        putExtra("isHome", isHome));
                break;
            case R.id.tv_change_mode:
                if(projectDetail == null) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, RunningModeChangeActivity.class).
                        putExtra("project", projectDetail).
                        putExtra("isHome", isHome));
                break;
            case R.id.tv_unit://单位
                if(projectDetail == null) {
                    return;
                }
                launcher.launch(new Intent(baseActivity, UnitOfRunActivity.class).
                        putExtra("project", projectDetail).
                        putExtra("isHome", isHome));
                break;
            case R.id.tv_flow_rate:
                if(projectDetail == null) {
                    return;
                }
                // The flow picker receives no project data, only isCommand false and an upper
                // limit of 999999.9; the launcher's code-10 branch is the one that reads a "speed"
                // extra.
                launcher.launch(new Intent(baseActivity, FlowSpeedActivity.class).putExtra("isCommand", false).putExtra("maxSpeed", 999999.9f));
                break;
            default:
        }
    }

    @Override
    public void updateProjectDetail(ProjectDetailModel detail) {
        this.projectDetail = detail;
        binding.tvFlowRate.setText(Utils.keepOne(projectDetail.getFlow()) + getString(R.string.ml_min_2));
        // Unit 0 shows the volume in mL with one decimal. Unit 1 multiplies by 1000 to show µL, so
        // 0.25 mL shows as 250.0. Unit 2 turns volume over flow into seconds, so 5 mL at 2 mL/min
        // is 2.5 min, passed to getTime2 as 150. Any other unit leaves the previous text.
        switch (projectDetail.getUnit()) {
            case 0:
                binding.tvVolumeAlready.setText(Utils.keepOne(projectDetail.getVolumeAlready()) + getString(R.string.ml_2));
                Glide.with(baseActivity).load(R.drawable.icon_card_run_volume).into(binding.ivRunUnit);
                break;
            case 1:
                binding.tvVolumeAlready.setText((Utils.keepOne(projectDetail.getVolumeAlready() * 1000f)) + getString(R.string.ul_2));
                Glide.with(baseActivity).load(R.drawable.icon_card_run_volume).into(binding.ivRunUnit);
                break;
            case 2:
                binding.tvVolumeAlready.setText(Utils.getTime2((int) (projectDetail.getVolumeAlready() / projectDetail.getFlow() * 60)));
                Glide.with(baseActivity).load(R.drawable.ic_card_run_time_manual).into(binding.ivRunUnit);
                break;
            default:
        }
    }

    @Override
    public void updateFlow(float flow) {
        // Keeps the cached detail in step with the new flow so screens opened later receive it;
        // this needs updateProjectDetail to have run first.
        projectDetail.setFlow(flow);
        binding.tvFlowRate.setText(Utils.keepOne(flow) + getString(R.string.ml_min_2));
        hideLoading();
    }
}
