/*
 * Shows two documents for one device, its user manual and its FAQ, as cards in a two-column grid.
 * The device arrives as the serializable "course" extra. A DownFileEvent asks PDFListPresenter to
 * download a file. A FileDownFinishEvent reports the result, after which the adapter refreshes its
 * downloaded-file list and redraws the affected card.
 */
package com.sysato.labremote.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sysato.labremote.R;
import com.sysato.labremote.adapter.PDFAdapter;
import com.sysato.labremote.databinding.ActivityPdfListBinding;
import com.sysato.labremote.event.FileDownFinishEvent;
import com.sysato.labremote.model.CourseItemModel;
import com.sysato.labremote.model.CourseModel;
import com.sysato.labremote.model.DownFileEvent;
import com.sysato.labremote.mvp.BaseMvpActivity;
import com.sysato.labremote.mvp.BaseMvpContract;
import com.sysato.labremote.ui.common.contract.PDFListContract;
import com.sysato.labremote.ui.common.presenter.PDFListPresenter;
import com.sysato.labremote.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PDFListActivity extends BaseMvpActivity<ActivityPdfListBinding> implements PDFListContract.View {

    private PDFListPresenter mPresenter;

    private PDFAdapter pdfAdapter;


    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rvPdf.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        pdfAdapter = new PDFAdapter(baseActivity);
        binding.rvPdf.setAdapter(pdfAdapter);


        // A missing "course" extra leaves devicesDTO null, and the next line then throws.
        CourseModel.CourseDTO.DevicesDTO devicesDTO = (CourseModel.CourseDTO.DevicesDTO) getIntent().getSerializableExtra("course");
        binding.rlTitle.tvTitle.setText(devicesDTO.getName());
        // The order is fixed: position 0 is the manual and position 1 is the FAQ. Event positions
        // passed to notifyItemChanged are these indices.
        List<CourseItemModel> courseList = new ArrayList<>();
        courseList.add(new CourseItemModel(getString(R.string.user_manual), devicesDTO.getManualUrl(), devicesDTO.getManualUpdate()));
        courseList.add(new CourseItemModel(getString(R.string.faq), devicesDTO.getFaqUrl(), devicesDTO.getFaqUpdate()));
        pdfAdapter.setDataList(courseList);

    }

    @Override
    protected boolean isEventBus() {
        // Turns on event-bus handling for this screen; the two @Subscribe methods below depend on
        // it.
        return true;
    }

    @Override
    protected BaseMvpContract.Presenter presenter() {
        if (mPresenter == null) {
            mPresenter = new PDFListPresenter();
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DownFileEvent event) {
        // Runs on the main thread and forwards the card's position, URL and name to the presenter.
        mPresenter.downFile(event.getPosition(), event.getUrl(), event.getName());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FileDownFinishEvent event) {
        // A failure shows a toast, while a success makes the adapter reload its list of downloaded
        // files. Either way, the card at the event's position is redrawn.
        if (event.isFail()) {
            ToastUtil.show(getString(R.string.down_fail));
        } else {
            pdfAdapter.getDownloadFileList();
        }
        pdfAdapter.notifyItemChanged(event.getPosition());
    }

    /**
     * Left empty, so progress reported by the presenter is not displayed.
     */
    @Override
    public void updateDownProgress(int progress, int position) {

    }
}
