/*
 * Shows one ration project's progress and settings, and lets the user edit each setting through a
 * child screen. Setup reads index, isHome and name from the intent, registers one result launcher
 * and asks the presenter for the project. The presenter answers through updateProjectDetail, which
 * caches the model in projectDetail and fills the displayed fields. Each editable row opens a
 * child screen through the shared launcher. The launcher callback turns the returned result code
 * into a presenter call, and the presenter reports back through the matching success method. That
 * method updates the affected views and, for flow and volume, the cached model. Device values
 * received in onThingCommand are passed to the presenter.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityRationProjectDetailBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.ui.np04.project.contract.RationProjectDetailContract;
import com.sysato.labremote.ui.np04.project.presenter.RationProjectDetailPresenter;
import com.sysato.labremote.ui.pump.FlowSpeedActivity;
import com.sysato.labremote.ui.pump.PumpVolumeActivity;
import com.sysato.labremote.ui.pump.TargetFrequencyActivity;
import com.sysato.labremote.util.Utils;

public class RationProjectDetailActivity extends BaseMvpActivity<ActivityRationProjectDetailBinding> implements RationProjectDetailContract.View {

    /**
     * Null until the presenter's first updateProjectDetail call, so handlers that read it are
     * either guarded or reachable only after a load. updateFlow and changeVolumeSuccess write
     * confirmed values into it, so later running-time sums use them.
     */
    private ProjectDetailModel projectDetail;
    private RationProjectDetailPresenter mPresenter;
    private boolean isHome;
    private int index;
    /**
     * Built on the first clear tap and reused afterwards, so its tip, button text and listener are
     * set only once.
     */
    private BottomSelectDialog selectDialog;
    /**
     * One launcher serves every child screen, and the callback registered below tells them apart
     * only by result code.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvChangeMode.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.tvUnit.setOnClickListener(this);
        binding.tvFlowRate.setOnClickListener(this);
        binding.tvRunningVolume.setOnClickListener(this);
        binding.tvRunningTime.setOnClickListener(this);
        binding.tvTargetTimes.setOnClickListener(this);
        binding.tvInterval.setOnClickListener(this);
        binding.tvGeneral.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        // index and isHome pass unchanged into every presenter call and child-screen intent;
        // missing extras fall back to index 0 and a home project.
        index = getIntent().getIntExtra("index", 0);
        isHome = getIntent().getBooleanExtra("isHome", true);
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("name"));

        // Registered during setup because an Activity Result launcher must be registered before
        // the activity reaches the started state.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this.getActivityResultRegistry(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        showLoading();
                        // RESULT_OK, which UnitOfRunActivity returns after a unit change, reloads
                        // the whole project because the unit changes how several fields are shown.
                        mPresenter.getProjectDetail(index,isHome);
                    } else if (result.getResultCode() == 6) {
                        // RunningModeChangeActivity returns code 6 after a mode switch. The same
                        // project reopens in ManualProjectDetailActivity, and this screen finishes
                        // so it is not left beneath it.
                        startActivity(new Intent(baseActivity, ManualProjectDetailActivity.class)
                                .putExtra("index", index)
                                .putExtra("isHome", isHome)
                                .putExtra("name", binding.rlTitle.tvTitle.getText().toString()));
                        finish();
                    } else if (result.getResultCode() == 16) {
                        binding.rlTitle.tvTitle.setText(result.getData().getStringExtra("newName"));
                    } else if (result.getResultCode() == 18) {
                        showLoading();
                        mPresenter.getProjectDetail(index,isHome);
                    } else if (result.getResultCode() == 21) {
                        showLoading();
                        // The returned time is divided by 60 and multiplied by the cached flow to
                        // give a volume, the inverse of the running-time display. The default 1200
                        // with a flow of 10 gives 20 × 10 = 200. projectDetail is set here,
                        // because the running-time row launches only after a load.
                        mPresenter.changeVolume(index, isHome, projectDetail.getFlow() * ((float) result.getData().getIntExtra("time", 20 * 60) / 60));
                    } else if (result.getResultCode() == 22) {
                        showLoading();
                        mPresenter.changeInterval(index, isHome, result.getData().getIntExtra("time", 10));
                    } else if (result.getResultCode() == 26) {
                        showLoading();
                        // Volume, target times (code 28) and flow (code 10) each send the returned
                        // value unchanged, with defaults of 200, 50 and 10 when the extra is
                        // missing.
                        mPresenter.changeVolume(index, isHome, result.getData().getFloatExtra("volume", 200f));
                    } else if (result.getResultCode() == 28) {
                        showLoading();
                        mPresenter.changeTargetTimes(index, isHome, result.getData().getIntExtra("targetTimes", 50));
                    } else if (result.getResultCode() == 10) {
                        showLoading();
                        mPresenter.changeFlow(index, isHome, result.getData().getFloatExtra("speed", 10));
                    }
                }
        );

        // First load; the answer arrives later in updateProjectDetail.
        showLoading();
        mPresenter.getProjectDetail(index,isHome);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_mode://修改运行模式
                if (projectDetail != null) {
                    launcher.launch(new Intent(baseActivity, RunningModeChangeActivity.class).putExtra("project", projectDetail)
                            .putExtra("isHome", isHome));
                }
                break;
            case R.id.tv_unit://修改运行单位
                if (projectDetail != null) {
                    launcher.launch(new Intent(baseActivity, UnitOfRunActivity.class)
                            .putExtra("project", projectDetail)
                            .putExtra("isHome", isHome));
                }
                break;
            case R.id.tv_flow_rate://修改流速
                if (projectDetail != null) {
                    launcher.launch(new Intent(baseActivity, FlowSpeedActivity.class)
                            .putExtra("isCommand", false)
                            .putExtra("maxSpeed", 999999.9f));
                }
                break;
            case R.id.tv_running_volume://体积
                // Volume needs the loaded project, because its success handler reads it. Target
                // times and interval launch without projectDetail, because their result handlers
                // do not read it.
                if (projectDetail != null) {
                    launcher.launch(new Intent(baseActivity, PumpVolumeActivity.class)
                            .putExtra("isCommand", false));
                }
                break;
            case R.id.tv_running_time://运行时间
                if (projectDetail != null) {
                    // Type 1 here and type 2 on the interval row tell apart the two uses of the
                    // shared wheel picker.
                    launcher.launch(new Intent(baseActivity, WheelSelectActivity.class)
                            .putExtra("title", getString(R.string.running_time))
                            .putExtra("tip", getString(R.string.running_time_tip))
                            .putExtra("type", 1));
                }
                break;
            case R.id.tv_target_times://目标次数
                launcher.launch(new Intent(baseActivity, TargetFrequencyActivity.class).putExtra("isCommand", false));
                break;
            case R.id.tv_interval://修改间隔时间
                launcher.launch(new Intent(baseActivity, WheelSelectActivity.class)
                        .putExtra("title", getString(R.string.interval))
                        .putExtra("tip", getString(R.string.interval_time))
                        .putExtra("type", 2));
                break;
            case R.id.tv_general://常规设置
                if (projectDetail != null) {
                    launcher.launch(new Intent(baseActivity, ProjectGeneralActivity.class)
                            .putExtra("project", projectDetail)
                            .putExtra("isHome", isHome));
                }
                break;
            case R.id.iv_clear://清除累计
                showClear();
                break;
            case R.id.iv_menu:
                if (projectDetail == null) return;
                // Passes the title as currently shown, which can differ from the intent's name
                // once code 16 has replaced it.
                launcher.launch(new Intent(baseActivity, ProjectSettingActivity.class)
                        .putExtra("index", index)
                        .putExtra("isHome", isHome)
                        .putExtra("projectDetail", projectDetail)
                        .putExtra("name", binding.rlTitle.tvTitle.getText().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first; only the dialog's OK listener starts the clear of the
     * cumulative count.
     */
    private void showClear() {
        if (selectDialog == null) {
            selectDialog = new BottomSelectDialog(baseActivity);
            selectDialog.setTip(getString(R.string.cumulative_will_calculated));
            selectDialog.setOkText(getString(R.string.clear));
            selectDialog.setListener(() -> {
                showLoading();
                // The presenter answers through clearSuccess, which reloads the project so the
                // reset totals are shown.
                mPresenter.clear(index, isHome);
            });
        }
        selectDialog.show();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // Created lazily and cached, so every call returns the same presenter that mPresenter
        // refers to elsewhere.
        if (mPresenter == null) {
            mPresenter = new RationProjectDetailPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    @Override
    public void updateProjectDetail(ProjectDetailModel project) {
        this.projectDetail = project;
        binding.tvRemaining.setText(Utils.getTime(project.getRemainTime()));
        // Unit 0 shows the stored volumes as they are. Unit 1 multiplies by 1000, so a stored 0.5
        // is shown from 500 with the ul_2 label. Any other unit leaves both volume texts
        // unchanged.
        if (project.getUnit() == 0) {
            binding.tvRunningVolumeTop.setText(Utils.keepOne(project.getVolumeAlready()) + getString(R.string.ml_2));
            binding.tvRunningVolume.setText(Utils.keepOne(project.getRunVolume()) + getString(R.string.ml_2));
        } else if (project.getUnit() == 1) {
            binding.tvRunningVolumeTop.setText(Utils.keepOne(project.getVolumeAlready() * 1000) + getString(R.string.ul_2));
            binding.tvRunningVolume.setText(Utils.keepOne(project.getRunVolume() * 1000) + getString(R.string.ul_2));
        }
        // Shown as done/target, for example "3/50".
        binding.tvCycleTimes.setText(project.getCycleTimesAlready() + "/" + project.getTargetTimes());
        binding.tvCumulativeTop.setText(String.valueOf(project.getCumulativeCycleTimes()));
        binding.tvFlowRate.setText(Utils.keepOne(projectDetail.getFlow()) + getString(R.string.ml_min_2));
        // Running time is volume / flow * 60, truncated, so 200 and 10 give 1200. With a flow of
        // 0, the float division gives infinity, which the int cast turns into Integer.MAX_VALUE.
        // If the volume is also 0, it gives NaN, which becomes 0.
        binding.tvRunningTime.setText(Utils.getTime2((int) ((projectDetail.getRunVolume() / projectDetail.getFlow()) * 60)));
        binding.tvTargetTimes.setText(String.valueOf(projectDetail.getTargetTimes()));
        binding.tvInterval.setText(Utils.getTime2(projectDetail.getIntervalTime()));
    }

    @Override
    public void changeIntervalSuccess(int time) {
        // Interval and target times are only shown, not written back into projectDetail, so child
        // screens given projectDetail get the older values until the next reload.
        binding.tvInterval.setText(Utils.getTime2(time));
        hideLoading();
    }

    @Override
    public void changeTargetTimesSuccess(int times) {
        binding.tvTargetTimes.setText(String.valueOf(times));
        hideLoading();
    }

    @Override
    public void updateFlow(float speed) {
        // Stored first, so the running time below and any later volume change use the new flow.
        projectDetail.setFlow(speed);
        binding.tvFlowRate.setText(Utils.keepOne(speed) + getString(R.string.ml_min_2));
        binding.tvRunningTime.setText(Utils.getTime2((int) ((projectDetail.getRunVolume() / speed) * 60)));
        hideLoading();
    }

    @Override
    public void changeVolumeSuccess(float volume) {
        // The volume is cached and redrawn in the project's unit, and the running time is
        // recomputed with the cached flow. The top volume-done text is left alone.
        projectDetail.setRunVolume(volume);
        if (projectDetail.getUnit() == 0) {
            binding.tvRunningVolume.setText(Utils.keepOne(volume) + getString(R.string.ml_2));
        } else if (projectDetail.getUnit() == 1) {
            binding.tvRunningVolume.setText(Utils.keepOne(volume * 1000) + getString(R.string.ul_2));
        }
        binding.tvRunningTime.setText(Utils.getTime2((int) ((volume / projectDetail.getFlow()) * 60)));
        hideLoading();
    }

    @Override
    public void clearSuccess() {
        mPresenter.getProjectDetail(index, isHome);
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
