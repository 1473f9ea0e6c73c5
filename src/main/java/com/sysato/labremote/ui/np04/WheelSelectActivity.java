/*
 * Lets the user pick a duration on three wheels (hours 0–99, minutes and seconds 0–59) and
 * converts it to whole seconds. The "type" extra decides what happens with the seconds. Types 1
 * and 2 hand them back to the caller under result codes 21 and 22. Type 3 turns them into a delay
 * step, stores it through the static ProjectAddIntelligencePresenter methods and returns to
 * ProjectAddIntelligenceActivity.
 */
package com.sysato.labremote.ui.np04;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityWheelSelectBinding;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮
 */
public class WheelSelectActivity extends BaseActivity<ActivityWheelSelectBinding> {

    public static final int CODE_RESULT_RUNNING_TIME = 21;
    public static final int CODE_RESULT_TIME_INTERVAL = 22;
    //运行时间
    public static final int CODE_RUNNING_TIME = 1;
    //时间间隔
    public static final int CODE_TIME_INTERVAL = 2;
    //步骤间间隔
    public static final int CODE_STEP_DELAY = 3;

    /**
     * Wheel labels, where index i holds the label for value i, so a wheel's selected position is
     * the numeric value itself.
     */
    private List<String> hourList;
    private List<String> minuteList;
    private List<String> secondList;

    @Override
    protected void initBase(Bundle bundle) {
        super.initBase(bundle);
        binding.rlTitle.tvRight.setText(getString(R.string.ok));
        binding.rlTitle.tvRight.setTextColor(CommonUtil.getColor(R.color.color_0081CC));
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvTip.setText(getIntent().getStringExtra("tip"));

        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();
        secondList = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            // Pads single digits with a zero and surrounds the number with spaces, so 5 becomes "
            // 05 " and 42 becomes "  42 ".
            String s = (i < 10 ? "  0" : "  ") + i + " ";
            hourList.add(s);
            if (i < 60) {
                minuteList.add(s);
                secondList.add(s);
            }
        }
        binding.wheel1.setData(hourList);
        binding.wheel2.setData(minuteList);
        binding.wheel3.setData(secondList);

        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Positions equal the shown values, so 1 h 2 min 3 s gives 1*3600 + 2*60 + 3 =
                // 3723 seconds, and the largest possible value is 99*3600 + 59*60 + 59 = 359999.
                int time = binding.wheel1.getCurrentItemPosition() * 3600
                        + binding.wheel2.getCurrentItemPosition() * 60
                        + binding.wheel3.getCurrentItemPosition();
                // A missing "type" extra falls back to 1, the running-time result.
                int type = getIntent().getIntExtra("type", 1);
                switch (type) {
                    case 1:
                        // The result code is 21 rather than RESULT_OK, so a caller must compare
                        // against CODE_RESULT_RUNNING_TIME (or CODE_RESULT_TIME_INTERVAL for type
                        // 2) before reading the "time" extra.
                        setResult(CODE_RESULT_RUNNING_TIME, new Intent().putExtra("time", time));
                        break;
                    case 2:
                        setResult(CODE_RESULT_TIME_INTERVAL, new Intent().putExtra("time", time));
                        break;
                    case 3:
                        // A zero delay is refused, and the return skips finish(), which keeps the
                        // wheels open for another choice.
                        if (time == 0) {
                            ToastUtil.show(R.string.delay_time_not_0);
                            return;
                        }
                        IntelligenceStepModel bean = new IntelligenceStepModel();
                        bean.setType(1);
                        bean.setDelay(time);
                        // A "step" extra means an existing step is being edited, so the new step
                        // replaces the one at the "position" extra (0 if absent); without it the
                        // step is appended.
                        IntelligenceStepModel old = (IntelligenceStepModel) getIntent().getSerializableExtra("step");
                        if (old == null) {
                            ProjectAddIntelligencePresenter.addProject(bean);
                        } else {
                            ProjectAddIntelligencePresenter.modifyProject(bean, getIntent().getIntExtra("position", 0));
                        }
                        // CLEAR_TOP together with SINGLE_TOP brings an existing
                        // ProjectAddIntelligenceActivity in the task back to the front and removes
                        // the activities above it, so the step-picking screens close as well.
                        Intent intent = new Intent(baseActivity, ProjectAddIntelligenceActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    default:
                }
                // Reached for every type except a rejected zero delay; an unknown type closes the
                // screen without setting any result.
                finish();
                break;
            default:
        }
    }

}
