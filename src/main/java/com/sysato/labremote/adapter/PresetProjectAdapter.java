/*
 * Lists preset projects by name, with a single icon for the whole list chosen by the public type
 * field and a check mark on the row at selectPosition. Tapping a row posts its PresetListModel on
 * the default EventBus, and a long press opens a PresetProjectManageDialog for that model. The
 * adapter never moves the selection itself. setDataList only resets it to -1, and callers set
 * selectPosition and refresh.
 */
package com.sysato.labremote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemPresetProjectBinding;
import com.sysato.labremote.dialog.PresetProjectManageDialog;
import com.sysato.labremote.model.PresetListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PresetProjectAdapter extends RecyclerView.Adapter<PresetProjectAdapter.PresetProjectHolder> {
    private final List<PresetListModel> dataList = new ArrayList<>();
    private AppCompatActivity mContext;
    /**
     * 0, 1 and 2 pick the manual, ration and intelligence icons. Any other value loads no icon, so
     * a recycled row keeps its old image. Set it before binding, or refresh after changing it.
     */
    public int type;
    /**
     * The selection is compared with the row position, and -1 marks no row.
     */
    public int selectPosition = -1;

    public PresetProjectAdapter(AppCompatActivity mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<PresetListModel> list) {
        dataList.clear();
        dataList.addAll(list);
        // The selection is reset because a position from the old list would mark an unrelated row
        // in the new one.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Unlike setDataList, this leaves selectPosition as it was.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public PresetProjectHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PresetProjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset_project, parent, false));
    }

    @Override
    public void onBindViewHolder(final PresetProjectHolder holder, final int position) {
        PresetListModel presetListModel = dataList.get(position);
        holder.binding.tvProjectName.setText(presetListModel.getName());
        switch (type) {
            case 0://手动
                Glide.with(mContext).load(R.drawable.ic_manual).into(holder.binding.ivType);
                break;
            case 1://定量
                Glide.with(mContext).load(R.drawable.ic_ration).into(holder.binding.ivType);
                break;
            case 2://智能
                Glide.with(mContext).load(R.drawable.ic_intelligence).into(holder.binding.ivType);
                break;
        }
        holder.binding.ivSelectState.setVisibility(selectPosition==position?View.VISIBLE:View.GONE);
        holder.binding.llPreset.setOnClickListener((v) -> {
            // The model object itself is the event, so subscribers must take a PresetListModel
            // parameter.
            EventBus.getDefault().post(presetListModel);
        });
        holder.binding.llPreset.setOnLongClickListener((v) -> {
            PresetProjectManageDialog presetProjectManageDialog = new PresetProjectManageDialog(mContext, presetListModel);
            presetProjectManageDialog.show();
            // Returning true consumes the long press, so the click above does not also fire.
            return true;
        });
    }

    public List<PresetListModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class PresetProjectHolder extends RecyclerView.ViewHolder {
        ItemPresetProjectBinding binding;

        public PresetProjectHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPresetProjectBinding.bind(itemView);
        }
    }
}
