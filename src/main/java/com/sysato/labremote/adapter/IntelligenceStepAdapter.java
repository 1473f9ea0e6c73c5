/*
 * Shows a list of program steps as rows with a 1-based number, a name, an icon and up to two
 * label/value pairs, all chosen by the step's type. setDataList replaces the whole list, refreshes
 * it and posts an IntelligenceStepChangeEvent on the default EventBus. Row actions never change
 * the list here. Delete and insert post a StepDeleteOrInsertEvent with the row position and an
 * action code, 1 for delete and 2 for insert, and insert first records the position in a static
 * presenter field. A tap on the row centre opens a type-specific edit screen with the step and its
 * position, and a long press posts the position and the shown name.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemIntelligenceStepBinding;
import com.sysato.labremote.event.IntelligenceStepChangeEvent;
import com.sysato.labremote.event.IntelligenceStepLongClickEvent;
import com.sysato.labremote.event.StepDeleteOrInsertEvent;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.ui.np04.WheelSelectActivity;
import com.sysato.labremote.ui.np04.project.presenter.ProjectAddIntelligencePresenter;
import com.sysato.labremote.ui.np04.step.CycleStepActivity;
import com.sysato.labremote.ui.np04.step.OutputStepActivity;
import com.sysato.labremote.ui.np04.step.StepOfBeginningActivity;
import com.sysato.labremote.ui.np04.step.UniformStepActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntelligenceStepAdapter extends RecyclerView.Adapter<IntelligenceStepAdapter.IntelligenceStepHolder> {
    /**
     * Owned by the adapter: setDataList copies the elements in, and getDataList hands out this
     * same list, so changes made through it show only after a notify call.
     */
    private final List<IntelligenceStepModel> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Set from outside, with -1 as the default. Its only use is as the "index" extra given to the
     * uniform step screen.
     */
    public int index = -1;

    public IntelligenceStepAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<IntelligenceStepModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
        // Posted after the refresh on every replacement, even when the new list equals the old
        // one.
        EventBus.getDefault().post(new IntelligenceStepChangeEvent());
    }

    @Override
    public IntelligenceStepHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new IntelligenceStepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intelligence_step, parent, false));
    }

    @Override
    public void onBindViewHolder(final IntelligenceStepHolder holder, final int position) {
        IntelligenceStepModel intelligenceStep = dataList.get(position);
        // Positions are 0-based and shown 1-based, so the first row is formatted with 1.
        holder.binding.tvStepPosition.setText(String.format(CommonUtil.getString(R.string.step_position),position+1));
        // Step types: 0 uniform, 1 delay, 2 cycle, 3 turn to, 4 wait trigger, 5 output, 6 end
        switch (intelligenceStep.getType()) {
            // Every case sets the visibility of all five optional views, because holders are
            // recycled and a view hidden for one type must be shown again for another. A type
            // outside 0 to 6 matches no case, so the row keeps the views and text of whatever it
            // last showed.
            case 0:
                holder.binding.ivDirection.setVisibility(View.VISIBLE);
                holder.binding.tvKey1.setVisibility(View.VISIBLE);
                holder.binding.tvKey2.setVisibility(View.VISIBLE);
                holder.binding.tvValue1.setVisibility(View.VISIBLE);
                holder.binding.tvValue2.setVisibility(View.VISIBLE);
                holder.binding.tvStepName.setText(R.string.uniform);
                holder.binding.tvKey1.setText(R.string.running_time);
                // A volume unit of 0 picks the mL/min label and any other value picks the µL/min
                // label. The flow rate below is shown as stored, with no conversion.
                if (intelligenceStep.getVolumeUnit() == 0) {
                    holder.binding.tvKey2.setText(CommonUtil.getString(R.string.flow_rate) + CommonUtil.getString(R.string.ml_min));
                } else {
                    holder.binding.tvKey2.setText(CommonUtil.getString(R.string.flow_rate) + CommonUtil.getString(R.string.ul_min_2));
                }


                // A running time of 0 is shown as the "always" text rather than as a zero
                // duration.
                if (intelligenceStep.getRunningTime()==0){
                    holder.binding.tvValue1.setText(R.string.always);
                }else {
                    holder.binding.tvValue1.setText(Utils.getTime2(intelligenceStep.getRunningTime()));
                }
                holder.binding.tvValue2.setText(String.valueOf(intelligenceStep.getFlowRate()));
                // A direction of 0 loads the clockwise icon, and any other value loads the
                // counter-clockwise icon.
                Glide.with(mContext).load(intelligenceStep.getDirection() == 0 ? R.drawable.ic_cw : R.drawable.ic_ccw).into(holder.binding.ivDirection);
                Glide.with(mContext).load(R.drawable.ic_intel_step_uniform).into(holder.binding.ivStep);
                break;
            case 1:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                holder.binding.tvKey2.setVisibility(View.GONE);
                holder.binding.tvValue1.setVisibility(View.VISIBLE);
                holder.binding.tvValue2.setVisibility(View.GONE);
                holder.binding.tvStepName.setText(R.string.delay_04);
                holder.binding.tvValue1.setText(Utils.getTime2(intelligenceStep.getDelay()));
                Glide.with(mContext).load(R.drawable.ic_intel_step_delay).into(holder.binding.ivStep);
                break;
            case 3:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                holder.binding.tvKey2.setVisibility(View.GONE);
                holder.binding.tvValue1.setVisibility(View.VISIBLE);
                holder.binding.tvValue2.setVisibility(View.GONE);
                holder.binding.tvStepName.setText(R.string.turn_to);
                Glide.with(mContext).load(R.drawable.ic_intel_step_turn_to).into(holder.binding.ivStep);
                holder.binding.tvValue1.setText("S" + (intelligenceStep.getTurnTo() + 1));
                break;
            case 2:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                // The first label stays hidden, so the cycle count stands alone and "start from"
                // labels the second value.
                holder.binding.tvKey2.setVisibility(View.VISIBLE);
                holder.binding.tvValue1.setVisibility(View.VISIBLE);
                holder.binding.tvValue2.setVisibility(View.VISIBLE);
                holder.binding.tvStepName.setText(R.string.cycle_04);
                Glide.with(mContext).load(R.drawable.ic_intel_step_cycle).into(holder.binding.ivStep);
                holder.binding.tvKey2.setText(R.string.start_from);
                // A count of 3 is formatted into the times string. A count of 0 or less sets empty
                // text explicitly, so a recycled row does not keep an old value.
                if (intelligenceStep.getCycleTimes() > 0) {
                    holder.binding.tvValue1.setText(String.format(CommonUtil.getString(R.string.times), intelligenceStep.getCycleTimes()));
                } else {
                    holder.binding.tvValue1.setText("");
                }
                // startFrom is stored 0-based and shown 1-based, so 2 is shown as "S3", as is the
                // turn-to value above.
                holder.binding.tvValue2.setText("S" + (intelligenceStep.getStartFrom() + 1));
                break;
            case 4:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                holder.binding.tvKey2.setVisibility(View.GONE);
                holder.binding.tvValue1.setVisibility(View.GONE);
                holder.binding.tvValue2.setVisibility(View.GONE);
                holder.binding.tvStepName.setText(R.string.wait_trigger);
                Glide.with(mContext).load(R.drawable.ic_intel_step_trigger).into(holder.binding.ivStep);
                break;
            case 5:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                holder.binding.tvKey2.setVisibility(View.GONE);
                holder.binding.tvValue1.setVisibility(View.VISIBLE);
                holder.binding.tvValue2.setVisibility(View.GONE);
                holder.binding.tvStepName.setText(R.string.output);
                Glide.with(mContext).load(R.drawable.ic_intel_step_output).into(holder.binding.ivStep);
                // An output of 0 shows high level, and any other value shows low level.
                holder.binding.tvValue1.setText(intelligenceStep.getOutput() == 0 ? R.string.io_high_level : R.string.io_low_level);
                break;
            case 6:
                holder.binding.ivDirection.setVisibility(View.GONE);
                holder.binding.tvKey1.setVisibility(View.GONE);
                holder.binding.tvKey2.setVisibility(View.GONE);
                holder.binding.tvValue1.setVisibility(View.GONE);
                holder.binding.tvValue2.setVisibility(View.GONE);
                holder.binding.tvStepName.setText(R.string.end);
                Glide.with(mContext).load(R.drawable.ic_intel_step_end).into(holder.binding.ivStep);
                break;
        }
        // Each bind sets new listeners that capture this bind's position, so each event carries
        // the index the row had when it was last bound.
        holder.binding.tvDelete.setOnClickListener((v) ->
        {
            EventBus.getDefault().post(new StepDeleteOrInsertEvent(position, 1));
        });
        holder.binding.tvInsert.setOnClickListener((v) ->
        {
            // Stored before the event is posted, so the static field already holds this row's
            // position when subscribers run. The swipe layout is closed afterwards.
            ProjectAddIntelligencePresenter.insertPosition = position;
            EventBus.getDefault().post(new StepDeleteOrInsertEvent(position, 2));
            holder.binding.swipeLayout.quickClose();
        });

        holder.binding.rlCenter.setOnClickListener((v) -> {
            // The step model and its position go to every edit screen. Types 4 and 6 have no case
            // below, so tapping a wait-trigger or end row builds the intent but starts nothing.
            Intent intent = new Intent().putExtra("step", intelligenceStep).putExtra("position", position);
            switch (intelligenceStep.getType()) {
                case 0:
                    mContext.startActivity(intent.setClass(mContext, UniformStepActivity.class).putExtra("index", index));
                    break;
                case 1:
                    // Delay steps are edited in the shared wheel selector, which is given the
                    // delay title and type 3.
                    mContext.startActivity(intent.setClass(mContext, WheelSelectActivity.class).putExtra("title", CommonUtil.getString(R.string.delay_04)).putExtra("type", 3));
                    break;
                case 3:
                    mContext.startActivity(intent.setClass(mContext, StepOfBeginningActivity.class).putExtra("type", 2));
                    break;
                case 2:
                    // Cycle steps also pass startFrom as a separate extra, next to the full step
                    // model.
                    mContext.startActivity(intent.setClass(mContext, CycleStepActivity.class).putExtra("startFrom", intelligenceStep.getStartFrom()));
                    break;
                case 5:
                    mContext.startActivity(intent.setClass(mContext, OutputStepActivity.class));
                    break;
            }
        });
        holder.binding.rlCenter.setOnLongClickListener((v)->{
            // The event takes the name from the text view, so it carries the localised label set
            // in the switch. Returning false leaves the long press unconsumed, so the click
            // handler above can still run when the touch ends.
            EventBus.getDefault().post(new IntelligenceStepLongClickEvent(position,holder.binding.tvStepName.getText().toString()));
            return false;
        });
    }

    public List<IntelligenceStepModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * The generated view binding is bound once when the holder is created, and every later bind
     * reuses it.
     */
    static class IntelligenceStepHolder extends RecyclerView.ViewHolder {
        ItemIntelligenceStepBinding binding;

        public IntelligenceStepHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemIntelligenceStepBinding.bind(itemView);
        }
    }
}
