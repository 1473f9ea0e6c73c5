/*
 * Lists pumps by number, each with a checked or unchecked box drawn from the row's select flag.
 * Tapping the box changes nothing locally; it posts a PumpSelectEvent with that row in a
 * one-element list on the default EventBus. The new flags come back through updateSelect, which
 * matches rows by index and redraws the list.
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
import com.sysato.labremote.event.PumpSelectEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpSelectListUpdateModel;
import com.sysato.labremote.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PumpSelectAdapter extends RecyclerView.Adapter<PumpSelectAdapter.PumpSelectHolder> {

  private final List<PumpHomeListModel> dataList = new ArrayList<>();
  private Context mContext;

  public PumpSelectAdapter(Context context) {
    mContext = context;
  }

  public void setDataList(List<PumpHomeListModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  /**
   * Matches every row against every update by index, not by position, so the two lists may differ
   * in size and order. Rows with no match keep their flag, and if two updates share an index the
   * later one wins. The list is redrawn even when nothing matched.
   */
  public void updateSelect(List<PumpSelectListUpdateModel> updateList) {
    for (PumpHomeListModel data : dataList) {
      for (PumpSelectListUpdateModel update : updateList) {
        if (data.getIndex() == update.getIndex()){
          data.setSelect(update.getSelect());
        }
      }
    }
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public PumpSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PumpSelectHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_select, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PumpSelectHolder holder, int position) {

    final PumpHomeListModel data = dataList.get(position);

    // sn + 1 makes the shown pump number start at 1 for sn 0.
    holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name),data.getSn()+1));
    Glide
        .with(mContext)
        .load(data.getSelect() == 1 ? R.drawable.icon_list_check_sel : R.drawable.icon_list_check_unsel)
        .into(holder.binding.ivSelect);

    // A new list is built on each tap, so the event never shares the adapter's own list.
    holder.binding.ivSelect.setOnClickListener(v -> {
      List<PumpHomeListModel> selectList = new ArrayList<>();
      selectList.add(data);
      EventBus.getDefault().post(new PumpSelectEvent(selectList));
    });
  }

  /**
   * Returns the backing list itself rather than a copy.
   */
  public List<PumpHomeListModel> getDataList() {
    return dataList;
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class PumpSelectHolder extends RecyclerView.ViewHolder {

    ItemPumpSelectBinding binding;

    public PumpSelectHolder(View itemView) {
      super(itemView);

      binding = ItemPumpSelectBinding.bind(itemView);

    }
  }
}
