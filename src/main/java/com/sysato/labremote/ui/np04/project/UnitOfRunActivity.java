/*
 * Lets the user pick the unit a project runs in from three rows coded 0, 1 and 2, and sends the
 * choice through the presenter. The current unit from the serialized project marks one row's check
 * icon via changeUnit. The row coded 2 is made visible only for mode 0 projects. A tap sends that
 * row's code to the presenter. When the presenter confirms through updateUnit, the check moves to
 * the new unit and the screen finishes with RESULT_OK, which makes the detail screen reload the
 * whole project.
 */
package com.sysato.labremote.ui.np04.project;

import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ActivityUnitOfRunBinding;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.np04.project.contract.UnitOfRunContract;
import com.sysato.labremote.ui.np04.project.presenter.UnitOfRunPresenter;

public class UnitOfRunActivity extends BaseMvpActivity<ActivityUnitOfRunBinding> implements UnitOfRunContract.View {

    private ProjectDetailModel project;
    private UnitOfRunPresenter mPresenter;
    private boolean isHomeProject;

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.tvTitle.setText(R.string.unit_of_run);
        binding.rlTitle.ivBack.setOnClickListener(this);
        // May be null if the extra is missing. In that case no check icon is set and every row tap
        // is ignored.
        project = (ProjectDetailModel) getIntent().getSerializableExtra("project");
        // Defaults to true when absent and goes unchanged into every unit change.
        isHomeProject = getIntent().getBooleanExtra("isHome", true);
        if (project != null) {
            changeUnit(project.getUnit());
            // Only mode 0 shows the row coded 2; for other modes it keeps the visibility the
            // layout gives it.
            if (project.getMode() == 0) {
                binding.llTime.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached even without a project, because each tap handler checks for null
        // itself.
        binding.llMl.setOnClickListener(this);
        binding.llUl.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new UnitOfRunPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onThingCommand(String identifier, String value) {
        super.onThingCommand(identifier, value);
        mPresenter.handleData(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_ml:
                if (project != null) {
                    showLoading();
                    // The code sent matches the case numbers in changeUnit, so the confirmed value
                    // marks the same row that was tapped.
                    mPresenter.changeUnit(project.getIndex(), isHomeProject, 0);
                }
                break;
            case R.id.ll_ul:
                if (project != null) {
                    showLoading();
                    mPresenter.changeUnit(project.getIndex(), isHomeProject, 1);
                }
                break;
            case R.id.ll_time:
                if (project != null) {
                    showLoading();
                    mPresenter.changeUnit(project.getIndex(), isHomeProject, 2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows exactly one of the three check icons. An unknown code leaves all three as they were.
     */
    private void changeUnit(int unit) {
        switch (unit) {
            case 0:
                binding.ivMl.setVisibility(View.VISIBLE);
                binding.ivUl.setVisibility(View.GONE);
                binding.ivTime.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivMl.setVisibility(View.GONE);
                binding.ivUl.setVisibility(View.VISIBLE);
                binding.ivTime.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivMl.setVisibility(View.GONE);
                binding.ivUl.setVisibility(View.GONE);
                binding.ivTime.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUnit(int unit) {
        // The check is redrawn before finishing, and RESULT_OK tells the detail screen to reload
        // rather than patch single fields.
        changeUnit(unit);
        hideLoading();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean isMonitorThing() {
        return true;
    }
}
