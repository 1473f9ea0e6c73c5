/*
 * Shows the projects of the current product in a two-column grid and lets the user start, stop,
 * add, rename, delete or preset them. The grid reloads through the presenter on every resume, on
 * pull-to-refresh and when a child screen returns a handled result code. The presenter answers
 * through updatePumpHomeList or updatePumpHomeStateList, which recompute isRunning and restyle the
 * start/stop button. Raw device messages reach the presenter through onThingCommand. EventBus
 * events from the grid and its dialogs trigger the switch, select, preset, rename and delete
 * requests. While any project runs, isRunning blocks moving to the add, fill/recycle, settings and
 * preset screens.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.ProjectAdapter;
import com.sysato.labremote.databinding.ActivityProjectListBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.dialog.ProjectManageDialog;
import com.sysato.labremote.event.ProjectHomeEvent;
import com.sysato.labremote.event.ProjectLongClickEvent;
import com.sysato.labremote.event.ProjectSelectEvent;
import com.sysato.labremote.event.ProjectSwitchEvent;
import com.sysato.labremote.manager.ConfigLocalManager;
import com.sysato.labremote.model.ProductKeyModel;
import com.sysato.labremote.model.ProjectListModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectListContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectListPresenter;
import com.sysato.labremote.ui.np04.pump.FillOrRecycleNP04Activity;
import com.sysato.labremote.ui.np04.system.SystemNP04Activity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectListActivity extends BaseMvpActivity<ActivityProjectListBinding> implements ProjectListContract.View {

    private ProjectListPresenter mPresenter;
    private ProjectAdapter projectAdapter;
    /**
     * True when any project in the last list from the presenter has state 1; it gates navigation
     * and makes tvAll stop everything instead of starting the selection.
     */
    private boolean isRunning;
    /**
     * Set when the preset screen returns code 6. The next updatePumpHomeList clears it and starts
     * the selected projects once fresh data is in the adapter.
     */
    private boolean isStartRunSelect;
    private ActivityResultLauncher launcher;

    @Override
    public void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.ivBack.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivSet.setOnClickListener(this);
        binding.tvFillOrRecycle.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.rlPreset.setOnClickListener(this);
        // The title takes the name of whichever product matches the stored key; if none matches,
        // the layout's own title stays.
        if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP16.key)) {
            binding.tvTitle.setText(ProductKeyModel.NP16.name);
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP08.key)) {
            binding.tvTitle.setText(ProductKeyModel.NP08.name);
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP04.key)) {
            binding.tvTitle.setText(ProductKeyModel.NP04.name);
        } else if (ConfigLocalManager.readProductKey().equals(ProductKeyModel.NP12.key)) {
            binding.tvTitle.setText(ProductKeyModel.NP12.name);
        }

        binding.rvProject.setLayoutManager(new GridLayoutManager(this, 2));
        projectAdapter = new ProjectAdapter(this);
        binding.rvProject.setAdapter(projectAdapter);
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        // The refresh spinner started here is stopped by hideLoading once the presenter answers.
        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.getPumpData();
        });
        // Shared by the preset and rename screens. RESULT_OK and 8 (ProjectReNameActivity's
        // success code) only reload the grid. Code 6 also queues a start of the selection. Any
        // other code, such as a cancel, changes nothing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                getActivityResultRegistry(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        binding.refreshLayout.setRefreshing(true);
                        mPresenter.getPumpData();
                    } else if (result.getResultCode() == 6) {
                        isStartRunSelect = true;
                        binding.refreshLayout.setRefreshing(true);
                        mPresenter.getPumpData();
                    } else if (result.getResultCode() == 8) {
                        binding.refreshLayout.setRefreshing(true);
                        mPresenter.getPumpData();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens opened with plain startActivity report no result, so reloading on each resume is
        // what keeps the grid current after returning from them.
        binding.refreshLayout.setRefreshing(true);
        mPresenter.getPumpData();
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ProjectListPresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_add:
                // Adding is allowed only when the grid is empty or nothing is running.
                if (projectAdapter.getItemCount() == 0 || (projectAdapter.getItemCount() > 0 && !isRunning)) {
                    startActivity(new Intent(baseActivity, ProjectAddTypeActivity.class).putExtra("isHome", true));
                }
                break;

            case R.id.tv_fill_or_recycle:
                if (projectAdapter.getItemCount() <= 0 || !isRunning) {
                    Intent intent = new Intent(baseActivity, FillOrRecycleNP04Activity.class);
                    intent.putExtra("uiState", 0);
                    startActivity(intent);
                }
                break;

            case R.id.tv_all:
                startSelect();
                break;

            case R.id.iv_set:
                if (projectAdapter.getItemCount() == 0 || (projectAdapter.getItemCount() > 0 && !isRunning)) {
                    startActivity(new Intent(baseActivity, SystemNP04Activity.class));
                }
                break;

            case R.id.rl_preset:
                if (projectAdapter.getItemCount() <= 0 || !isRunning) {
                    launcher.launch(new Intent(baseActivity, PresetProjectActivity.class));
                }
                break;

            default:
                break;
        }
    }

    /**
     * When something runs, the button sends the running list with false, which stops it. Otherwise
     * it sends the selected list with true, which starts it. With nothing selected, only a toast
     * is shown.
     */
    private void startSelect() {
        if (isRunning) {
            showLoading();
            mPresenter.switchProject(projectAdapter.getRuningList(), false);
        } else {
            if (projectAdapter.geSelectList().size() > 0) {
                showLoading(null, false);
                mPresenter.switchProject(projectAdapter.geSelectList(), true);
            } else {
                //prompt
                ToastUtil.show(R.string.please_select_project_first);
            }
        }
    }

    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected void onThingCommand(String path, String data) {
        super.onThingCommand(path, data);
        // Only the payload goes to the presenter; the path is ignored on this screen.
        mPresenter.handleData(data);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void updatePumpHomeList(List<ProjectListModel> list) {
        projectAdapter.setDataList(list);
        isRunning = false;
        for (ProjectListModel pumpHomeModel : list) {
            if (pumpHomeModel.getState() == 1) {
                isRunning = true;
                break;
            }
        }
        updateState(isRunning);
        // The deferred start runs here rather than in the result callback, so geSelectList reads
        // the freshly loaded data.
        if (isStartRunSelect) {
            isStartRunSelect = false;
            showLoading();
            mPresenter.switchProject(projectAdapter.geSelectList(), true);
        }
        // hideLoading also stops the refresh spinner.
        hideLoading();
    }

    @Override
    public void updatePumpHomeStateList(List<ProjectListModel> list) {
        // Only updates the states of existing items. Unlike the full reload, it never fires the
        // deferred start.
        projectAdapter.updateState(list);
        // 更新停止按钮状态
        isRunning = false;
        for (ProjectListModel pumpHomeModel : list) {
            if (pumpHomeModel.getState() == 1) {
                isRunning = true;
                break;
            }
        }
        updateState(isRunning);
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ProjectSwitchEvent event) {
        showLoading();
        // The first project decides the direction: state 0 starts the list, any other state stops
        // it. The event list must not be empty, because get(0) throws.
        mPresenter.switchProject(event.getList(), event.getList().get(0).getState() == 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ProjectSelectEvent event) {
        showLoading();
        mPresenter.selectProject(event.getModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ProjectHomeEvent event) {
        // Type 1 adds the project to presets. Type 2 opens renaming through the launcher, so a
        // successful rename (code 8) reloads the grid. Type 3 deletes after confirmation. Other
        // types are ignored.
        switch (event.getType()) {
            case 1: {
                showLoading();
                mPresenter.addToPreset(event.getProject().getIndex());
            }
            break;

            case 2: {
                Intent intent = new Intent(baseActivity, ProjectReNameActivity.class);
                intent.putExtra("index", event.getProject().getIndex());
                intent.putExtra("isPreset", false);
                launcher.launch(intent);
            }
            break;
            case 3: {
                //delete
                BottomSelectDialog dialog = new BottomSelectDialog(baseActivity);
                dialog.setTip(String.format(getString(R.string.delete_project_tip), event.getProject().getName()));
                // The delete request is sent only when the user confirms in the dialog.
                dialog.setListener(() -> {
                    showLoading();
                    mPresenter.deleteProject(event.getProject().getIndex());
                });
                dialog.show();
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ProjectLongClickEvent event) {
        ProjectManageDialog dialog = new ProjectManageDialog(this, event.getProject());
        dialog.show();
    }

    /**
     * The parameter shadows the field. While idle, tvAll reads "selected start" and is blue and
     * enabled only if some project has select == 1; otherwise it is grey and disabled. While
     * running, it is red and always enabled.
     */
    private void updateState(boolean isRunning) {
        if (!isRunning) {
            // With no project selected, the start button is disabled and grey.
            boolean selectNone = true;
            for (ProjectListModel pumpHomeModel : projectAdapter.getDataList()) {
                if (pumpHomeModel.getSelect() == 1) {
                    selectNone = false;
                    break;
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

    @Override
    protected void requestAgain(String function) {
        super.requestAgain(function);
        // Only function "01" is retried here; other functions get just the base handling. Trace
        // from retryCount 1: it becomes 2 and retries, then 3 and retries, then 4, which resets it
        // to 1, shows a toast and stops the loading.
        if (function.equals("01")) {
            mPresenter.retryCount++;
            Utils.D("retryCount== " + mPresenter.retryCount);
            if (mPresenter.retryCount < 4) {
                mPresenter.getPumpData();
            } else {
                mPresenter.retryCount = 1;
                if (projectAdapter.getItemCount() > 0) {
                    ToastUtil.show(R.string.failed_data_try_again);
                } else {
                    ToastUtil.show(R.string.failed_data_try_again);
                }
                hideLoading();
            }
        }
    }
}
