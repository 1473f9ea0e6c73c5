/*
 * Lists pump types or tubes by name and marks the row whose typeIndex equals selectIndex. Tapping
 * an unmarked row posts the PumpTypeAndTubeModel itself on the default EventBus. The adapter never
 * changes selectIndex, so to move the mark the caller must set it and then refresh the list.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemPumpTypeAndTubeBinding;
import com.sysato.labremote.model.PumpTypeAndTubeModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PumpTypeAndTubeAdapter
    extends RecyclerView.Adapter<PumpTypeAndTubeAdapter.PumpSelectHolder> {

  private final List<PumpTypeAndTubeModel> dataList = new ArrayList<>();
  /**
   * Compared with each row's typeIndex, not its position. The starting value of -1 marks no row
   * unless some typeIndex is also -1.
   */
  public int selectIndex = -1;
  private Context mContext;

  public PumpTypeAndTubeAdapter(Context context) {
    mContext = context;
  }

  public void setDataList(List<PumpTypeAndTubeModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public PumpSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PumpSelectHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_pump_type_and_tube, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PumpSelectHolder holder, final int position) {
    final PumpTypeAndTubeModel data = dataList.get(position);
    holder.binding.tvName.setText(data.getTypeName());
    holder.binding.ivSelect.setVisibility(
        selectIndex == data.getTypeIndex() ? View.VISIBLE : View.GONE);
    holder.binding.llType.setOnClickListener(v -> {
      // Tapping the row that is already marked posts nothing, so choosing the current item again
      // raises no event.
      if(selectIndex != data.getTypeIndex()) {
        EventBus.getDefault().post(data);
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class PumpSelectHolder extends RecyclerView.ViewHolder {

    ItemPumpTypeAndTubeBinding binding;

    public PumpSelectHolder(View itemView) {
      super(itemView);

      binding = ItemPumpTypeAndTubeBinding.bind(itemView);

    }
  }
}
