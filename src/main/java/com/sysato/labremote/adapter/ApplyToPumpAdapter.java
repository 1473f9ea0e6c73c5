/*
 * Lists ApplyToPumpModel rows with a check icon and keeps each tick on the model objects. Two
 * methods can change the counts: setDataList and the row tap handler. Both end by calling
 * postSelectCount, which counts the ticked models and posts the row count and the ticked count on
 * the default EventBus. Subscribers therefore learn the new totals without asking the adapter.
 * getDataList exposes the same list, so the caller can read which pumps are ticked.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemPumpSelectBinding;
import com.sysato.labremote.event.ApplyToPumpSelectEvent;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Checkbox list of the NP04 pumps a project or step may run on. A row tap toggles its pump and
 * posts ApplyToPumpSelectEvent with the row count and the ticked count.
 */
public class ApplyToPumpAdapter extends RecyclerView.Adapter<ApplyToPumpAdapter.ApplyToPumpHolder> {

  private final List<ApplyToPumpModel> dataList = new ArrayList<>();
  private Context mContext;

  public ApplyToPumpAdapter(Context context) {
    mContext = context;
  }

  public void setDataList(List<ApplyToPumpModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
    // Posts only after the new rows are in place, so the counts describe what is shown; three
    // models with one already selected post (3, 1). An empty list posts (0, 0).
    postSelectCount();
  }

  /**
   * Returns the live list, not a copy, so it reflects every tap made so far.
   */
  public List<ApplyToPumpModel> getDataList() {
    return dataList;
  }

  /**
   * Recounts the whole list on every call instead of keeping a running total, so the count cannot
   * drift from the models' flags.
   */
  private void postSelectCount() {
    int selectCount = 0;
    for (ApplyToPumpModel model : dataList) {
      if (model.isSelected()) selectCount++;
    }
    EventBus.getDefault().post(new ApplyToPumpSelectEvent(dataList.size(), selectCount));
  }

  @NonNull
  @Override
  public ApplyToPumpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ApplyToPumpHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_select, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ApplyToPumpHolder holder, int position) {
    final ApplyToPumpModel data = dataList.get(position);
    // The stored index is zero-based and is shown one-based, so pump index 2 appears as pump 3.
    holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), data.getPumpIndex() + 1));
    Glide
        .with(mContext)
        .load(data.isSelected() ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel)
        .into(holder.binding.ivSelect);
    // The whole row takes the tap. The flag is flipped before postSelectCount runs, so the posted
    // count includes this tap: ticking one of three unticked rows posts (3, 1).
    holder.itemView.setOnClickListener(v -> {
      data.setSelected(!data.isSelected());
      notifyItemChanged(holder.getAdapterPosition());
      postSelectCount();
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class ApplyToPumpHolder extends RecyclerView.ViewHolder {

    ItemPumpSelectBinding binding;

    public ApplyToPumpHolder(View itemView) {
      super(itemView);
      binding = ItemPumpSelectBinding.bind(itemView);
    }
  }
}
