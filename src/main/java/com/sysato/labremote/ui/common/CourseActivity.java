/*
 * Shows the tutorial list: course devices loaded through CoursePresenter, displayed by
 * CourseAdapter in a vertical RecyclerView and filtered by a search box. Both the first load and
 * pull-to-refresh call getCourseList. Results come back through updateDevices, which hands the
 * list to the adapter and ends both the loading indicator and the refresh spinner via hideLoading.
 */
package com.sysato.labremote.ui.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.CourseAdapter;
import com.sysato.labremote.databinding.ActivityCourseBinding;
import com.sysato.labremote.model.CourseModel;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.common.contract.CourseContract;
import com.sysato.labremote.ui.common.presenter.CoursePresenter;
import com.sysato.labremote.util.CommonUtil;

import java.util.List;

public class CourseActivity extends BaseMvpActivity<ActivityCourseBinding> implements CourseContract.View {

    private CoursePresenter mPresenter;

    private CourseAdapter courseAdapter;

    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getString(R.string.tutorial));
        binding.refreshLayout.setColorSchemeColors(CommonUtil.getColor(R.color.colorPrimary));
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(baseActivity));

        courseAdapter = new CourseAdapter(baseActivity);
        binding.rvCourse.setAdapter(courseAdapter);

        // Pull-to-refresh reloads the whole list. The spinner stops when hideLoading runs after
        // the results arrive.
        binding.refreshLayout.setOnRefreshListener(() -> {
            // load server list
            mPresenter.getCourseList();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the adapter with the full current text, so clearing the box
                // passes an empty string.
                courseAdapter.search(s.toString());
            }
        });
        // The first request shows the loading indicator; updateDevices hides it when the list
        // arrives.
        showLoading();
        mPresenter.getCourseList();
    }

    @Override
    public BaseMvpContract.Presenter presenter() {
        // Created on first use, after which every call returns the same presenter instance.
        if (mPresenter == null) {
            mPresenter = new CoursePresenter();
        }
        return mPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so a single call ends both kinds of loading.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void updateDevices(List<CourseModel.CourseDTO.DevicesDTO> list) {
        // Wrapped in runOnUiThread, so the view can be updated even when the presenter calls from
        // a worker thread.
        runOnUiThread(() -> {
            hideLoading();
            courseAdapter.setDataList(list);
        });
    }
}
