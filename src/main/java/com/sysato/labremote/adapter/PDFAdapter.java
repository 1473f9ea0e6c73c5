/*
 * Lists course PDFs with their name and update text, and marks the ones already saved in the
 * "download" folder of the app's external cache directory. A course counts as downloaded when a
 * file there is named exactly its name plus update text plus ".pdf". setDataList rescans that
 * folder into nameList, and each bind checks its row against that snapshot. Tapping the download
 * icon shows a spinning indicator and posts a DownFileEvent, and the download itself happens in
 * the event's subscriber. Tapping a row opens PDFActivity when the file exists on disk.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemPdfBinding;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.model.CourseItemModel;
import com.sysato.labremote.model.DownFileEvent;
import com.sysato.labremote.ui.common.PDFActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PDFAdapter extends RecyclerView.Adapter<PDFAdapter.PDFHolder> {
    private final List<CourseItemModel> dataList = new ArrayList<>();
    private Context mContext;
    private boolean isClear = false;
    private List<String> nameList = new ArrayList<>();
    /**
     * The path ends with a slash, so file names are appended to it directly.
     */
    private String loadPath;

    public PDFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<CourseItemModel> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
        // The path is set before the scan because getDownloadFileList reads it.
        // notifyDataSetChanged only schedules the rebind, so the rows bound afterwards see the
        // names scanned below.
        loadPath = UtilsManager.getContext().getExternalCacheDir().getAbsolutePath() + "/download/";
        getDownloadFileList();
    }

    @Override
    public PDFHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PDFHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(final PDFHolder holder, final int position) {
        CourseItemModel contactModel = dataList.get(position);
        holder.binding.tvName.setText(contactModel.getName());
        holder.binding.tvDate.setText(contactModel.getUpdate());
        holder.binding.ivDown.setOnClickListener((v) -> {
            // The icons switch before the event is posted, so the row shows progress at once.
            holder.binding.ivDown.setVisibility(View.GONE);
            holder.binding.ivDowning.setVisibility(View.VISIBLE);
            startAnim(holder.binding.ivDowning);
            // The third argument is the file key, for example name "Guide" plus update "v2" gives
            // "Guide v2"-style text "Guidev2". The bind check and the row tap look for that key
            // with ".pdf" added.
            EventBus.getDefault().post(new DownFileEvent(position, contactModel.getUrl(),contactModel.getName()+contactModel.getUpdate()));
        });

        if (nameList!=null) {
            // The match is an exact test, so only a file named the key plus ".pdf" counts as
            // downloaded. Rows are updated on every bind.
            if (contain(contactModel.getName() + contactModel.getUpdate()) != null) {
                // A running spinner has its animation cleared before it is hidden.
                if (holder.binding.ivDowning.getVisibility() == View.VISIBLE) {
                    holder.binding.ivDowning.clearAnimation();
                    holder.binding.ivDowning.setVisibility(View.GONE);
                }
                holder.binding.ivDown.setVisibility(View.GONE);
                holder.binding.tvDownloaded.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivDown.setVisibility(View.VISIBLE);
                holder.binding.ivDowning.setVisibility(View.GONE);
                holder.binding.tvDownloaded.setVisibility(View.GONE);
            }
        }

        holder.binding.llBg.setOnClickListener((v)->{
            // The check is made against the disk at tap time, not against nameList, so a file
            // deleted after the last scan is caught here.
            File file = new File(loadPath + contactModel.getName() + contactModel.getUpdate()+".pdf");
            if (file.exists()){
                Intent intent = new Intent(mContext, PDFActivity.class);
                intent.putExtra("path", file.getAbsolutePath());
                intent.putExtra("title", contactModel.getName());
                mContext.startActivity(intent);
            }else {
                // If the row still shows as downloaded but the file is gone, it returns to the
                // download-icon state.
                if (holder.binding.tvDownloaded.getVisibility()==View.VISIBLE){
                    holder.binding.ivDown.setVisibility(View.VISIBLE);
                    holder.binding.ivDowning.setVisibility(View.GONE);
                    holder.binding.tvDownloaded.setVisibility(View.GONE);
                }
            }
        });
        if (isClear) {
            holder.binding.ivDowning.clearAnimation();
        }
    }

    public List<CourseItemModel> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class PDFHolder extends RecyclerView.ViewHolder {
        ItemPdfBinding binding;

        public PDFHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPdfBinding.bind(itemView);
        }
    }

    private void startAnim(View view) {
        // The linear interpolator makes the loading animation run at an even rate.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_loading);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * This does nothing if the path is missing or is not a directory.
     */
    public void getDownloadFileList() {
        File file = new File(loadPath);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files!=null&&files.length>0){
                    nameList.clear();
                    for (File value : files) {
                        nameList.add(value.getName());
                    }
                }
            }
        }
    }

    /**
     * Returns the file name that is the given text plus ".pdf", or null if none is.
     */
    private String contain(String name) {
        for (String fileName : nameList) {
            if (fileName.equals(name + ".pdf")) {
                return fileName;
            }
        }
        return null;
    }
}
