/*
 * Shows a list of projects, each row with a select mark, the name, a mode icon, two values that
 * depend on the mode and a start/stop button, and opens a detail screen chosen by the project's
 * mode when a row is tapped. The parent screen fills the rows with setDataList and refreshes
 * running state with updateState. getRuningList and geSelectList filter the current rows by their
 * state and select flags. Taps on the switch, taps on the select mark and long presses are not
 * handled here. They are posted as events on the default EventBus, so whichever screen subscribes
 * decides what happens.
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
import com.sysato.labremote.databinding.ItemProjectBinding;
import com.sysato.labremote.event.ProjectLongClickEvent;
import com.sysato.labremote.event.ProjectSelectEvent;
import com.sysato.labremote.event.ProjectSwitchEvent;
import com.sysato.labremote.model.ProjectListModel;
import com.sysato.labremote.ui.np04.project.ManualProjectDetailActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.RationProjectDetailActivity;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.PumpHomeHolder> {

  /**
   * The adapter's own list: setDataList clears and refills it rather than keeping the caller's
   * list, so later changes to the caller's list are not seen here.
   */
  private final List<ProjectListModel> dataList = new ArrayList<>();
  /**
   * Used for Glide image loads and as the context that starts the detail activities from row taps.
   */
  private Context mContext;

  public ProjectAdapter(Context context) {
    mContext = context;
  }

  public void setDataList(List<ProjectListModel> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  /**
   * Builds a new list of the rows whose state is 1, the same value that makes the switch show its
   * stop icon; an empty adapter gives an empty list.
   */
  public List<ProjectListModel> getRuningList() {
    List<ProjectListModel> runingList = new ArrayList<>();
    for (ProjectListModel data : dataList) {
      if (data.getState() == 1) {
        runingList.add(data);
      }
    }
    return runingList;
  }

  /**
   * Returns the backing list itself, not a copy, so edits by the caller change the rows but do not
   * redraw the view.
   */
  public List<ProjectListModel> getDataList() {
    return dataList;
  }

  /**
   * Keeps the rows whose select flag is 1, the same flag that picks the checked icon in
   * onBindViewHolder.
   */
  public List<ProjectListModel> geSelectList() {
    List<ProjectListModel> selectList = new ArrayList<>();
    for (ProjectListModel data : dataList) {
      if (data.getSelect() == 1) {
        selectList.add(data);
      }
    }
    return selectList;
  }

  /**
   * Pairs rows by position, not by lookup. It does nothing unless both lists have the same
   * non-zero size, and at each position it copies the state only when the two index values agree.
   * For example, rows with indexes 3,5 and an update with 3,7 change only the first row, yet the
   * whole list is still redrawn.
   */
  public void updateState(List<ProjectListModel> stateList) {
    if (dataList.size() > 0 && dataList.size() == stateList.size()) {
      for (int i = 0; i < dataList.size(); i++) {
        if (dataList.get(i).getIndex() == stateList.get(i).getIndex()) {
          dataList.get(i).setState(stateList.get(i).getState());
        }
      }
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public PumpHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PumpHomeHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PumpHomeHolder holder, final int position) {

    final ProjectListModel data = dataList.get(position);

    Glide.with(mContext)
        .load(data.getSelect() == 1 ? R.drawable.ic_project_select_yes
            : R.drawable.ic_project_select_no)
        .into(holder.binding.ivSelectState);

    holder.binding.tvProjectName.setText(data.getName());

    // mode: 0 manual, 1 ration, 2 intelligence
    if (data.getMode() == 0) {
      // Manual rows show the volume already run and the flow speed, each passed through
      // Utils.keepOne.
      Glide.with(mContext).load(R.drawable.ic_manual).into(holder.binding.ivMode);

      holder.binding.tvValueTip1.setText(CommonUtil.getString(R.string.run));
      holder.binding.tvValueTip2.setText(CommonUtil.getString(R.string.flow_rate));

      holder.binding.tvValue1.setText(Utils.keepOne(data.getVolumeAlready()));
      holder.binding.tvValue2.setText(Utils.keepOne(data.getFlowSpeed()));

    } else if (data.getMode() == 1) {
      // Ration rows show the remaining time and the target volume.
      Glide.with(mContext).load(R.drawable.ic_ration).into(holder.binding.ivMode);

      holder.binding.tvValueTip1.setText(CommonUtil.getString(R.string.remaining));
      holder.binding.tvValueTip2.setText(CommonUtil.getString(R.string.running_volume));

      holder.binding.tvValue1.setText(Utils.getTime(data.getRemainTime()));
      holder.binding.tvValue2.setText(Utils.keepOne(data.getVolume()));

    } else if (data.getMode() == 2) {
      // Intelligence rows show the remaining time and, in place of a number, a label for the
      // current step's action.
      Glide.with(mContext).load(R.drawable.ic_intelligence).into(holder.binding.ivMode);

      holder.binding.tvValueTip1.setText(CommonUtil.getString(R.string.remaining));
      holder.binding.tvValueTip2.setText(CommonUtil.getString(R.string.running_step));

      holder.binding.tvValue1.setText(Utils.getTime(data.getRemainTime()));
      int stringRes;
      // Actions 1 to 6 map to the delay, cycle, turn-to, wait-trigger, output and end labels; any
      // other value, including 0, shows the uniform label.
      switch (data.getAction()) {
        case 1:
          stringRes = R.string.delay_04;
          break;
        case 2:
          stringRes = R.string.cycle_04;
          break;
        case 3:
          stringRes = R.string.turn_to;
          break;
        case 4:
          stringRes = R.string.wait_trigger;
          break;
        case 5:
          stringRes = R.string.output;
          break;
        case 6:
          stringRes = R.string.end;
          break;

        default:
          stringRes = R.string.uniform;
      }

      // stringRes is a resource id, so this calls setText(int), which looks up the string instead
      // of printing the number.
      holder.binding.tvValue2.setText(stringRes);
    }

    // The switch appears only when relation is 1 or the mode is 2; otherwise a no-pumps label
    // takes its place. The icon is the stop one while state is 1 and the start one for any other
    // state.
    if (data.getRelation() == 1 || data.getMode() == 2) {
      holder.binding.ivSwitch.setVisibility(View.VISIBLE);
      holder.binding.tvNoPumps.setVisibility(View.GONE);
      holder.binding.ivSwitch.setBackgroundResource(
          data.getState() == 1 ? R.drawable.ic_pump_stop_np04 : R.drawable.ic_pump_start_np04);
    } else {
      holder.binding.ivSwitch.setVisibility(View.GONE);
      holder.binding.tvNoPumps.setVisibility(View.VISIBLE);
    }

    // Listeners are set again on every bind so a recycled view acts on the row now bound to it.
    // The row is wrapped in a new one-element list for ProjectSwitchEvent, and its state is not
    // changed here, so the icon flips only after a later updateState or setDataList.
    holder.binding.ivSwitch.setOnClickListener(v -> {
      List<ProjectListModel> switchList = new ArrayList<>();
      switchList.add(data);
      EventBus.getDefault().post(new ProjectSwitchEvent(switchList));
    });

    // Posts the row itself; the select flag is not toggled here, so the icon changes only when new
    // data arrives.
    holder.binding.ivSelectState.setOnClickListener(v -> {
      EventBus.getDefault().post(new ProjectSelectEvent(data));
    });

    // Returning true consumes the long press, so releasing the press does not also run the click
    // listener below.
    holder.binding.rlProject.setOnLongClickListener(v -> {
      EventBus.getDefault().post(new ProjectLongClickEvent(data));
      return true;
    });

    // Starts the detail screen for the row's mode and passes its index, its name and isHome set to
    // true; mode 2 opens ProjectAddIntelligenceActivity. A row with any other mode does nothing on
    // tap.
    holder.binding.rlProject.setOnClickListener(v -> {
      switch (data.getMode()) {
        case 0:

          mContext.startActivity(
              new Intent(mContext, ManualProjectDetailActivity.class)
                  .putExtra("index", data.getIndex())
                  .putExtra("isHome", true)
                  .putExtra("name", data.getName()));

          break;
        case 1:

          mContext.startActivity(
              new Intent(mContext, RationProjectDetailActivity.class)
                  .putExtra("index", data.getIndex())
                  .putExtra("isHome", true)
                  .putExtra("name", data.getName()));

          break;
        case 2:

          mContext.startActivity(
              new Intent(mContext, ProjectAddIntelligenceActivity.class)
                  .putExtra("index", data.getIndex())
                  .putExtra("isHome", true)
                  .putExtra("name", data.getName()));
          break;
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  /**
   * Keeps the view binding made once per inflated item, so binding a row reuses it instead of
   * looking the views up again.
   */
  static class PumpHomeHolder extends RecyclerView.ViewHolder {

    ItemProjectBinding binding;

    public PumpHomeHolder(View itemView) {
      super(itemView);

      binding = ItemProjectBinding.bind(itemView);
    }
  }
}
