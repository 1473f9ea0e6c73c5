/*
 * Lists pump heads by name with a check mark on one position. Tapping a row posts a
 * PumpHeadSelectEvent carrying that head on the default EventBus. The mark does not move on tap;
 * the caller must call setSelectPosition, which moves it and redraws the whole list.
 */
package com.sysato.labremote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemPumpHeadSelectBinding;
import com.sysato.labremote.event.PumpHeadSelectEvent;
import com.sysato.labremote.model.PumpHeadModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PumpHeadSelectAdapter
    extends RecyclerView.Adapter<PumpHeadSelectAdapter.PumpSelectHolder> {

  private final List<PumpHeadModel> dataList = new ArrayList<>();

  /**
   * Position of the checked row, not an id. As an int field it starts at 0, so the first row shows
   * the mark until setSelectPosition is called, and a value outside the list marks no row.
   */
  private int selectPosition;

  public PumpHeadSelectAdapter() {
  }

  /**
   * Copies the given rows into the adapter's own list and redraws everything.
   */
  public void setDataList(List<PumpHeadModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  public void setSelectPosition(int position) {
    this.selectPosition = position;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public PumpSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PumpSelectHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_pump_head_select, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PumpSelectHolder holder, final int position) {
    final PumpHeadModel data = dataList.get(position);
    holder.binding.tvPumpName.setText(data.getName());
    holder.binding.ivSelect.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
    holder.binding.rlSelect.setOnClickListener(v -> {
      EventBus.getDefault().post(new PumpHeadSelectEvent(data));
    });
  }

  /**
   * Returns the backing list itself rather than a copy.
   */
  public List<PumpHeadModel> getDataList() {
    return dataList;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class PumpSelectHolder extends RecyclerView.ViewHolder {

    ItemPumpHeadSelectBinding binding;

    public PumpSelectHolder(View itemView) {
      super(itemView);

      binding = ItemPumpHeadSelectBinding.bind(itemView);
    }
  }
}
