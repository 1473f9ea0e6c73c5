/*
 * Lists pumps on the home screen, each row showing its number, mode, run volume and speed, colored
 * by whether the pump runs, with a start/stop button. setDataList loads the rows, updateState
 * refreshes state and volume by position, and getRuningList and geSelectList filter the current
 * rows. A tap on the switch is posted as a PumpSwitchEvent on the default EventBus. A tap on
 * either info area opens PumpInfoActivity, but only for a stopped pump.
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
import com.sysato.labremote.databinding.ItemPumpHomeBinding;
import com.sysato.labremote.event.PumpSwitchEvent;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpHomeListUpdateModel;
import com.sysato.labremote.ui.pump.PumpInfoActivity;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PumpHomeAdapter extends RecyclerView.Adapter<PumpHomeAdapter.PumpHomeHolder> {

  /**
   * The adapter's own list, cleared and refilled by setDataList.
   */
  private final List<PumpHomeListModel> dataList = new ArrayList<>();
  private Context mContext;

  public PumpHomeAdapter(Context context) {
    mContext = context;
  }

  public void setDataList(List<PumpHomeListModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  /**
   * Rows with state 1, the same value that gives a row the blue running look.
   */
  public List<PumpHomeListModel> getRuningList() {
    List<PumpHomeListModel> runingList = new ArrayList<>();
    for (PumpHomeListModel data : dataList) {
      if (data.getState() == 1) {
        runingList.add(data);
      }
    }
    return runingList;
  }

  public List<PumpHomeListModel> getDataList() {
    return dataList;
  }

  public List<PumpHomeListModel> geSelectList() {
    List<PumpHomeListModel> selectList = new ArrayList<>();
    for (PumpHomeListModel data : dataList) {
      if (data.getSelect() == 1) {
        selectList.add(data);
      }
    }
    return selectList;
  }

  /**
   * Updates only when both lists have the same non-zero size. At each position it copies state and
   * volume only if the two index values match, so mismatched positions keep their old values. An
   * empty update, or one of a different size, is ignored without a redraw.
   */
  public void updateState(List<PumpHomeListUpdateModel> stateList) {
    if (dataList.size() > 0 && dataList.size() == stateList.size()) {
      for (int i=0; i< dataList.size(); i++){
        if (dataList.get(i).getIndex() == stateList.get(i).getIndex()) {
          dataList.get(i).setState(stateList.get(i).getState());
          dataList.get(i).setVolume(stateList.get(i).getVolume());
        }
      }
      Utils.D("updateState(List<PumpHomeListUpdateModel> list)");
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public PumpHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PumpHomeHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_home, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PumpHomeHolder holder, int position) {

    final PumpHomeListModel data = dataList.get(position);

    // INVISIBLE rather than GONE keeps the mark's space, so the layout of selected and unselected
    // rows lines up.
    holder.binding.ivSelectState.setVisibility(data.getSelect() == 1 ? View.VISIBLE : View.INVISIBLE);
    // Passes sn + 1 into the pump_name format, so sn 0 is shown as pump number 1.
    holder.binding.tvPumpName.setText(String.format(CommonUtil.getString(R.string.pump_name), data.getSn() + 1));
    // Mode 1 is shown as cycle; every other value, not only 0, is shown as manual.
    holder.binding.tvMode.setText(data.getMode() == 1 ? CommonUtil.getString(R.string.cycle): CommonUtil.getString(R.string.manual));
    holder.binding.tvRunVolume.setText(String.format(CommonUtil.getString(R.string.keep_accuracy_2), data.getVolume()));
    // The shown speed is the raw speed divided by the ratio, so speed 300 with ratio 3 shows 100.
    // jumpPumpInfo applies the ratio the other way when it works out maxSpeed.
    float speed = data.getSpeed()  / data.getRatio();
    holder.binding.tvRpm.setText(String.format(CommonUtil.getString(R.string.keep_accuracy_2),speed));

    // Both branches set every text color, the background and the icon, because a recycled row may
    // still carry the other state's look.
    if (data.getState() == 1) {
      holder.binding.tvPumpName.setTextColor(CommonUtil.getColor(R.color.white));
      holder.binding.tvMode.setTextColor(CommonUtil.getColor(R.color.white));
      holder.binding.tvRpm.setTextColor(CommonUtil.getColor(R.color.white));
      holder.binding.tvRunVolume.setTextColor(CommonUtil.getColor(R.color.white));

      holder.binding.tvModeTip.setTextColor(CommonUtil.getColor(R.color.white));
      holder.binding.tvRpmTip.setTextColor(CommonUtil.getColor(R.color.white));
      holder.binding.tvRunVolumeTip.setTextColor(CommonUtil.getColor(R.color.white));

      holder.binding.llPumpHomeItem.setBackgroundResource(R.drawable.shape_bg_blue);

      Glide
          .with(mContext)
          .load(R.drawable.ic_pump_switch_stop)
          .into(holder.binding.ivSwitch);

    } else {

      holder.binding.tvPumpName.setTextColor(CommonUtil.getColor(R.color.color_333));
      holder.binding.tvMode.setTextColor(CommonUtil.getColor(R.color.color_333));
      holder.binding.tvRpm.setTextColor(CommonUtil.getColor(R.color.color_333));
      holder.binding.tvRunVolume.setTextColor(CommonUtil.getColor(R.color.color_333));

      holder.binding.tvModeTip.setTextColor(CommonUtil.getColor(R.color.color_999));
      holder.binding.tvRpmTip.setTextColor(CommonUtil.getColor(R.color.color_999));
      holder.binding.tvRunVolumeTip.setTextColor(CommonUtil.getColor(R.color.color_999));

      holder.binding.llPumpHomeItem.setBackgroundResource(R.drawable.shape_bg_white);

      Glide
          .with(mContext)
          .load(R.drawable.ic_pump_switch_start)
          .into(holder.binding.ivSwitch);
    }

    // Wraps the row in a new one-element list for PumpSwitchEvent. The row's state is not changed
    // here, so the icon changes only after updateState or setDataList.
    holder.binding.ivSwitch.setOnClickListener(v -> {
      List<PumpHomeListModel> switchList = new ArrayList<>();
      switchList.add(data);
      EventBus.getDefault().post(new PumpSwitchEvent(switchList));
    });

    // Both info areas lead to the same jumpPumpInfo call.
    holder.binding.llPumpInfo1.setOnClickListener(v -> {
      Utils.D("PumpInfo Click");
      jumpPumpInfo(data);
    });

    holder.binding.llPumpInfo2.setOnClickListener(v -> {
      Utils.D("PumpInfo Click");
      jumpPumpInfo(data);
    });

  }

  /**
   * Sends the row model itself as the "info" extra, plus maxSpeed as ratio times
   * PumpHomePresenter.rotationSpeedMax; with ratio 3 and a rotationSpeedMax of 100 that gives 300.
   * A running row, state 1, makes the tap do nothing.
   */
  private void jumpPumpInfo(PumpHomeListModel data) {

    // pump info is only opened while the pump is stopped
    if (data.getState() == 0) {

      Intent intent = new Intent(mContext, PumpInfoActivity.class);
      intent.putExtra("info", data);
      intent.putExtra("maxSpeed", data.getRatio() * PumpHomePresenter.rotationSpeedMax);
      mContext.startActivity(intent);
    }
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  static class PumpHomeHolder extends RecyclerView.ViewHolder {

    ItemPumpHomeBinding binding;

    public PumpHomeHolder(View itemView) {
      super(itemView);

      binding = ItemPumpHomeBinding.bind(itemView);
    }
  }
}
