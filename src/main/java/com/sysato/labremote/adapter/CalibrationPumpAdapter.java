/*
 * Shows one row per pump, labelled with the pump_name format string, and opens the calibration
 * screen for the tapped pump. setDataList copies the caller's list into dataList and redraws every
 * row. onBindViewHolder reads the row's PumpHomeListModel by position and captures that same
 * object in the click listener, which sends it to CalibrationFunctionActivity as the "pump" extra.
 * The constructor's context is the one used to start that activity.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemCalibrationPumpListBinding;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.ui.system.calibration.CalibrationFunctionActivity;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CalibrationPumpAdapter extends RecyclerView.Adapter<CalibrationPumpAdapter.CalibrationPumpHolder> {

    /**
     * Filled only by setDataList, so later changes to the caller's list do not show until
     * setDataList is called again.
     */
    private final List<PumpHomeListModel> dataList = new ArrayList<>();

    private Context mContext;

    public CalibrationPumpAdapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<PumpHomeListModel> pumpHomeListModelList){
        // Clearing before adding means an empty argument empties the list instead of keeping old
        // rows.
        dataList.clear();
        dataList.addAll(pumpHomeListModelList);
        // No per-item change is tracked, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CalibrationPumpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalibrationPumpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calibration_pump_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalibrationPumpHolder holder, int position) {
        PumpHomeListModel model = dataList.get(position);
        // The shown number is the index plus one, so a model with index 0 reads as pump 1 and
        // index 3 as pump 4.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name),dataList.get(position).getIndex()+1));

        // The listener is set again on every bind, so a recycled holder opens the pump now at this
        // position and not the one it showed before.
        holder.binding.tvPumpName.setOnClickListener(v->{
            Intent intent = new Intent(mContext, CalibrationFunctionActivity.class);
            intent.putExtra("pump",model);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the view binding made once when the row is created, so later binds reuse it instead of
     * looking up the child views again.
     */
    static class CalibrationPumpHolder extends RecyclerView.ViewHolder{

        ItemCalibrationPumpListBinding binding;

        public CalibrationPumpHolder(View itemView){
            super(itemView);
            binding = ItemCalibrationPumpListBinding.bind(itemView);
        }
    }
}
