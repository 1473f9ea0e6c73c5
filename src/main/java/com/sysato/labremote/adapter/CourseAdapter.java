/*
 * Lists course devices by name with a case-insensitive name search, and opens the PDF list screen
 * with the tapped entry as the "course" extra. dataList holds the full set and filter holds what
 * is shown; the item count and every bind read filter only. For that reason setDataList runs
 * search(null) after loading, which copies everything into filter and drops any earlier keyword.
 */
package com.sysato.labremote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.ItemCourseBinding;
import com.sysato.labremote.model.CourseModel;
import com.sysato.labremote.ui.common.PDFListActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder>{

    /**
     * Full unfiltered set; getDataList hands out this list itself, not the filtered one.
     */
    private final List<CourseModel.CourseDTO.DevicesDTO> dataList = new ArrayList<>();

    /**
     * Rows currently shown; every bind position indexes this list.
     */
    private final List<CourseModel.CourseDTO.DevicesDTO> filter = new ArrayList<>();

    private Context mContext;

    public CourseAdapter(Context context){
        this.mContext = context;
    }

    public void setDataList(List<CourseModel.CourseDTO.DevicesDTO> courses){
        dataList.clear();
        dataList.addAll(courses);
        // A null keyword takes the show-all branch, so a new list always starts unfiltered.
        search(null);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        CourseModel.CourseDTO.DevicesDTO courseDTO = filter.get(position);
        holder.binding.tvName.setText(courseDTO.getName());
        holder.binding.tvName.setOnClickListener(v->{
            Intent intent = new Intent(mContext, PDFListActivity.class);
            intent.putExtra("course",courseDTO);
            mContext.startActivity(intent);
        });
    }

    /**
     * A null or empty keyword shows every entry in dataList.
     */
    public void search(String keyword){
        if(!TextUtils.isEmpty(keyword)){
            // When dataList is empty and a keyword is given, filter is left as it was.
            if(dataList.size() > 0){
                filter.clear();
                for (CourseModel.CourseDTO.DevicesDTO courseDTO : dataList) {
                    // Both sides are lowercased, so the keyword "pump" matches a name "NP PUMP A";
                    // each entry's name must be non-null here.
                    if(courseDTO.getName().toLowerCase().contains(keyword.toLowerCase())){
                        filter.add(courseDTO);
                    }
                }
            }
        }else{
            filter.clear();
            filter.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live full list, so callers changing it change this adapter's data without any
     * redraw.
     */
    public List<CourseModel.CourseDTO.DevicesDTO> getDataList(){
        return dataList;
    }

    @Override
    public int getItemCount() {
        return filter.size();
    }

    static class CourseHolder extends RecyclerView.ViewHolder{

        ItemCourseBinding binding;

        public CourseHolder(View itemView){
            super(itemView);
            binding = ItemCourseBinding.bind(itemView);
        }
    }
}
