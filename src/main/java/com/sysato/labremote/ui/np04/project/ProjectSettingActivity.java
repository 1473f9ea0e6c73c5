/*
 * Settings screen for one project, either from the home list (isHome, the default) or from the
 * presets. It offers export (home only), copying to presets or home, renaming and deleting, all
 * through the presenter. A name returned by the rename screen is kept and handed back with result
 * code 16 whenever the user leaves by back. After a successful delete it jumps back to the
 * matching list screen.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityProjectSettingBinding;
import com.sysato.labremote.dialog.BottomSelectDialog;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.ProjectSettingContract;
import com.sysato.labremote.ui.np04.project.presenter.ProjectSettingPresenter;

public class ProjectSettingActivity extends BaseMvpActivity<ActivityProjectSettingBinding> implements ProjectSettingContract.View {
    private ActivityResultLauncher launcher;
    private int index;
    /**
     * Missing extra defaults to true, so the screen treats the project as a home project.
     */
    private boolean isHome;
    /**
     * Used only in the delete confirmation text.
     */
    private String name;
    private ProjectSettingPresenter mPresenter;
    /**
     * Holds the last name returned by a successful rename; it stays null until then.
     */
    private String newName;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(getString(R.string.project_settings));
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvAddToPreset.setOnClickListener(this);
        binding.tvRename.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        index = getIntent().getIntExtra("index", 0);
        isHome = getIntent().getBooleanExtra("isHome", true);
        name = getIntent().getStringExtra("name");
        // The project detail is passed to the presenter as a Serializable extra from the caller.
        mPresenter.projectDetail = (ProjectDetailModel) getIntent().getSerializableExtra("projectDetail");
        if (isHome) {
            binding.tvExportData.setVisibility(View.VISIBLE);
            binding.tvExportData.setOnClickListener(this);
        } else {
            // For a preset project, the same button adds it to the home list, as the click handler
            // shows.
            binding.tvAddToPreset.setText(R.string.add_home);
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                getActivityResultRegistry(), result -> {
                    // Only the rename screen's success code 8 stores the name. A cancelled rename
                    // leaves any earlier name in place.
                    if (result.getResultCode() != RESULT_OK && result.getResultCode() == 8) {
                        newName = result.getData().getStringExtra("newName");
                    }
                });
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new ProjectSettingPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String path, String data) {
        super.onThingCommand(path, data);
        mPresenter.handleData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_export_data:
                mPresenter.requestPermission();
                break;
            case R.id.tv_add_to_preset:
                showLoading();
                if (isHome) {
                    mPresenter.addToPreset(index);
                } else {
                    mPresenter.addToHome(index);
                }
                break;
            case R.id.tv_rename:
                // The rename screen's preset flag is the inverse of isHome.
                launcher.launch(new Intent(baseActivity, ProjectReNameActivity.class).putExtra("isPreset", !isHome)
                        .putExtra("index", index));
                break;

            case R.id.tv_delete:
                BottomSelectDialog dialog = new BottomSelectDialog(baseActivity);
                dialog.setTip(String.format(getString(R.string.delete_project_tip), name));
                dialog.setListener(() -> {
                    showLoading();
                    mPresenter.deleteProject(index, isHome);
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void deleteSuccess() {
        hideLoading();
        Intent intent = new Intent();
        if (isHome) {
            intent.setClass(baseActivity, ProjectListActivity.class);
        } else {
            intent.setClass(baseActivity, PresetProjectActivity.class);
        }
        // With CLEAR_TOP and SINGLE_TOP, if the list screen is already in the task, every screen
        // above it is finished and that instance receives the intent instead of a new one being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through back() so a completed rename is still reported to the caller.
        back();
    }

    private void back() {
        // The result is set only after a rename. Otherwise the caller gets the default canceled
        // result.
        if (!TextUtils.isEmpty(newName)) {
            setResult(16, new Intent().putExtra("newName", newName));
        }
        finish();
    }


    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
