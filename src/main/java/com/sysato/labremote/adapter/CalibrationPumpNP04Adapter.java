/*
 * Lists NP04 pumps, one row each, labelled with the pump_name format string, and opens the NP04
 * calibration screen for the tapped pump. setDataList copies the given PumpListModel list into
 * dataList and redraws all rows. Each bind reads the model at its position and captures it in the
 * click listener, which passes it to CalibrationFunctionNP04Activity as the "pump" extra. The
 * context passed to the constructor is the one that starts that activity.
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
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.ui.np04.system.calibration.CalibrationFunctionNP04Activity;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CalibrationPumpNP04Adapter extends RecyclerView.Adapter<CalibrationPumpNP04Adapter.CalibrationPumpHolder> {

    /**
     * Owned copy that only setDataList fills, so the caller's later edits to its own list are not
     * seen until the next call.
     */
    private final List<PumpListModel> dataList = new ArrayList<>();

    private Context mContext;

    public CalibrationPumpNP04Adapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<PumpListModel> pumpHomeListModelList){
        // Clearing first makes the call a full replacement; passing an empty list leaves no rows.
        dataList.clear();
        dataList.addAll(pumpHomeListModelList);
        // A full rebind, because nothing records which items changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CalibrationPumpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalibrationPumpHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calibration_pump_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalibrationPumpHolder holder, int position) {
        PumpListModel model = dataList.get(position);
        // The label uses getPumpIndex() plus one, so pump index 0 shows as 1 and index 5 as 6.
        holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name),dataList.get(position).getPumpIndex()+1));

        // Rebinding replaces the listener, so a reused holder always opens the model for its
        // current position.
        holder.binding.tvPumpName.setOnClickListener(v->{
            Intent intent = new Intent(mContext, CalibrationFunctionNP04Activity.class);
            intent.putExtra("pump",model);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the binding created once with the row view, so each bind reuses the same child view
     * references.
     */
    static class CalibrationPumpHolder extends RecyclerView.ViewHolder{

        ItemCalibrationPumpListBinding binding;

        public CalibrationPumpHolder(View itemView){
            super(itemView);
            binding = ItemCalibrationPumpListBinding.bind(itemView);
        }
    }
}
