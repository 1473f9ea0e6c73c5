/*
 * Builds or edits an intelligent project as an ordered list of steps that the presenter holds, and
 * this activity shows that list through the adapter. initBase sets up the title bar and the list,
 * then reads "index" and "isHome" from the launching intent. When index is set, it shows a loading
 * state and asks the presenter for the existing project, which comes back through updateDetail.
 * Steps are added in AddStepActivity, and deleted or inserted through EventBus events handled
 * here. Save is switched on or off only when a step change event arrives, and every device value
 * from onThingCommand goes to the presenter's handlerData.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.IntelligenceStepAdapter;
import com.sysato.labremote.databinding.ActivityProjectAddIntelligenceBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.dialog.IntelligenceStepInsertOrDeleteDialog;
import com.sysato.labremote.event.IntelligenceStepChangeEvent;
import com.sysato.labremote.event.IntelligenceStepLongClickEvent;
import com.sysato.labremote.event.StepDeleteOrInsertEvent;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectAddIntelligenceContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;
import com.sysato.labremote.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectAddIntelligenceActivity extends BaseMvpActivity<ActivityProjectAddIntelligenceBinding> implements ProjectAddIntelligenceContract.View {

    private IntelligenceStepAdapter stepAdapter;
    /**
     * Holds -1 when the intent has no "index" extra, which means a new project. Any value of 0 or
     * more means an existing project is being edited.
     */
    private int index;

    private ProjectAddIntelligencePresenter mPresenter;

    /**
     * Defaults to true when the extra is missing. It is copied to the presenter and passed on to
     * ProjectSettingActivity.
     */
    public boolean isHome;

    private ActivityResultLauncher launcher;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        // Save starts grey and disabled. Only onMessage(IntelligenceStepChangeEvent) turns it on,
        // and it does so once the step list is non-empty.
        binding.rlTitle.tvRight.setText(R.string.save);
        binding.rlTitle.tvRight.setTextColor(getColor(R.color.color_999));
        binding.rlTitle.tvRight.setEnabled(false);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);

        stepAdapter = new IntelligenceStepAdapter(baseActivity);
        binding.rvStep.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvStep.setAdapter(stepAdapter);
        // This launcher is used only to open ProjectSettingActivity. Result code 16 carries a
        // "newName" extra, and getData() is dereferenced without a null check.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), getActivityResultRegistry(), (callback) -> {
            if (callback.getResultCode() == 16) {
                mPresenter.name = callback.getData().getStringExtra("newName");
                binding.tvName.setText(mPresenter.name);
            }
        });
        index = getIntent().getIntExtra("index", -1);
        isHome = getIntent().getBooleanExtra("isHome", true);
        mPresenter.isHomeProject = isHome;
        // Edit mode shows the menu, gives the adapter the project index and shows the name from
        // the intent. It then loads the detail while the loading state is up; updateDetail hides
        // it again.
        if (index > -1) {
            stepAdapter.index = index;
            binding.ivMenu.setVisibility(View.VISIBLE);
            binding.ivMenu.setOnClickListener(this);
            mPresenter.name = getIntent().getStringExtra("name");
            binding.tvName.setText(mPresenter.name);
            showLoading();
            mPresenter.getProjectDetail(index, mPresenter.isHomeProject);
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the adapter from the presenter's list each time the screen returns to the
        // foreground. The null check skips the refill while no list exists.
        if (mPresenter.getStepList() != null) {
            stepAdapter.setDataList(mPresenter.getStepList());
        }
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        // Creates the presenter lazily. initBase and onResume use mPresenter directly, so they
        // rely on this having run first.
        if (mPresenter == null) {
            mPresenter = new ProjectAddIntelligencePresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_add:
                // Resets insertPosition to -1 only on the add button. The event-driven path to
                // AddStepActivity keeps whatever position is already stored.
                mPresenter.insertPosition = -1;
                startActivity(new Intent(baseActivity, AddStepActivity.class));
                break;
            case R.id.tv_right:
                // The loading state stays up until addSuccess or modifyIntelligenceSuccess hides
                // it, and both of these finish the screen.
                showLoading();
                mPresenter.addIntelligenceProject();
                break;
            case R.id.iv_menu:
                // Settings open only when at least one step exists. The "name" extra sent is the
                // one from the original intent, not a name changed through the result callback.
                if (mPresenter.getStepList().size() > 0) {
                    launcher.launch(new Intent(baseActivity, ProjectSettingActivity.class).putExtra("index", index).putExtra("name", getIntent().getStringExtra("name")).putExtra("isHome", isHome));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        // Every command value is forwarded whatever its identifier is.
        mPresenter.handlerData(value);

    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Asks for confirmation before leaving if there are steps. For example, with 3 steps the exit
     * dialog shows and finish() runs only from its listener, while with 0 steps the screen closes
     * at once.
     */
    private void back() {
        if (mPresenter.getStepList().size() > 0) {
            BottomSelectDialog dialog = new BottomSelectDialog(baseActivity);
            dialog.setTip(getString(R.string.exit_intelligent_step_tip));
            dialog.setOkText(getString(R.string.exit));
            dialog.setListener(() -> {
                finish();
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StepDeleteOrInsertEvent event) {
        // Type 1 asks before deleting. The tip labels the step with a 1-based number, so position
        // 0 becomes "S1". Type 2 opens AddStepActivity, and any other type is ignored.
        if (event.getType() == 1) {
            BottomSelectDialog dialog = new BottomSelectDialog(baseActivity);
            dialog.setTip(String.format(getString(R.string.delete_project_tip), "S" + (event.getPosition() + 1)));
            dialog.setListener(() -> {
                // The step is removed by its list position only after the dialog is confirmed, and
                // then the whole list is pushed back into the adapter.
                mPresenter.getStepList().remove(event.getPosition());
                stepAdapter.setDataList(mPresenter.getStepList());
            });
            dialog.show();
        } else if (event.getType() == 2) {
            startActivity(new Intent(baseActivity, AddStepActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IntelligenceStepLongClickEvent event) {
        new IntelligenceStepInsertOrDeleteDialog(baseActivity, event.getPosition(), event.getType()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IntelligenceStepChangeEvent event) {
        // With 0 steps Save goes back to grey and disabled; with one or more it turns blue and
        // enabled.
        if (mPresenter.getStepList().size() == 0) {
            binding.rlTitle.tvRight.setTextColor(getColor(R.color.color_999));
            binding.rlTitle.tvRight.setEnabled(false);
        } else {
            binding.rlTitle.tvRight.setTextColor(getColor(R.color.color_0081CC));
            binding.rlTitle.tvRight.setEnabled(true);
        }
    }

    @Override
    public void addSuccess() {
        hideLoading();
        ToastUtil.show(R.string.successfully_added);
        finish();
    }

    @Override
    public void updateDetail() {
        hideLoading();
        // Called by the presenter once the project detail has loaded. The list is shown only if
        // the presenter now has one.
        if (mPresenter.getStepList() != null) {
            stepAdapter.setDataList(mPresenter.getStepList());
        }
    }

    @Override
    public void modifyIntelligenceSuccess() {
        hideLoading();
        finish();
    }
}
