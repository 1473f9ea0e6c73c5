/*
 * Backs a list of CountrySort entries for a country or region picker. Each row gets a letter-group
 * header if it is the first row of its group. In region mode the selected row gets a check icon.
 * The shown list starts as the constructor's data. Running the name filter replaces it with
 * matches drawn from the separate pool filled by addData, so addData must be called before
 * filtering can return any rows. getView relies on getPositionForSection to place headers, and
 * currentPosition, set from outside, marks the selected row.
 */
package com.sysato.labremote.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.sysato.labremote.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodeAdapter extends BaseAdapter implements Filterable {

    /**
     * List the adapter draws from. It starts as the constructor's list, or as an empty list for
     * null, and after the first filter result it points at citys.
     */
    private List<CountrySort> sorts;
    /**
     * Holds the latest filter matches. It is cleared and refilled on each publish so that sorts
     * can keep pointing at it.
     */
    private final List<CountrySort> citys = new ArrayList<CountrySort>();
    /**
     * Pool the filter searches. Only addData adds to it; the constructor's data is not copied in.
     */
    private final List<CountrySort> filterData = new ArrayList<CountrySort>();
    private NameFilter mNameFilter;
    private final Context context;
    /**
     * Row index shown as selected in region mode, where -1 marks no row.
     */
    private int currentPosition = -1;
    /**
     * When true, the dialing code and suffix are hidden and the selection icon is used instead.
     */
    private final boolean isRegion;
    public void addData(List<CountrySort> item) {

        if (item != null) {
            this.filterData.addAll(item);
        }
    }

    public void setCurrentPosition(int position){
        this.currentPosition = position;
    }

    public int getCurrentPosition(){
        return currentPosition;
    }

    /**
     * Matches a substring anywhere in displayName, case-sensitive, so "an" matches a name with
     * "an" in the middle as well as at the start.
     */
    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Initiate our results object
            FilterResults results = new FilterResults();

            List<CountrySort> matches = new ArrayList<CountrySort>();

            for (CountrySort cs : filterData) {
                if (cs.displayName.contains(prefix)) {
                    matches.add(cs);

                }
            }

            results.values = matches;
            results.count = matches.size();

            return results;
        }
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Refills citys in place instead of pointing sorts at results.values, so sorts and
            // citys stay the same list across filters.
            citys.clear();
            citys.addAll((List<CountrySort>) results.values);
            sorts = citys;

            // An empty match list invalidates the data set instead of only notifying a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

	public CountryCodeAdapter(Context ctx, List<CountrySort> data, boolean isRegion) {
        context = ctx;
        this.isRegion = isRegion;
		if (data == null) {
			this.sorts = new ArrayList<CountrySort>();

		} else {

            this.sorts = data;
		}
	}

	public int getCount() {

		return sorts == null ? 0 : sorts.size();
	}

	public Object getItem(int position) {
		return sorts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		CountrySort mContent = sorts.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_mobile_country_item2, null);
			holder.catalog = (LinearLayout) convertView.findViewById(ResourceUtils.getRId(context, "country_catalog"));
			holder.catalogText = (TextView) convertView.findViewById(ResourceUtils.getRId(context, "country_catalog_text"));
			holder.countryName = (TextView) convertView.findViewById(ResourceUtils.getRId(context, "country_name"));
			holder.countryCode = (TextView) convertView.findViewById(ResourceUtils.getRId(context, "country_code"));
			holder.codeHint = convertView.findViewById(ResourceUtils.getRId(context, "country_code_hint"));
            holder.codeSuffix = (TextView) convertView.findViewById(ResourceUtils.getRId(context, "country_code_subfix"));
            holder.selectedIcon = (ImageView) convertView.findViewById(ResourceUtils.getRId(context, "iv_sel"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        holder.catalog.setBackgroundColor(context.getResources().getColor(R.color.color_F8F8F8));
        // A header shows only on the first row of its letter group. For example, letters [*, *, A,
        // A, B] give headers at rows 0, 2 and 4. Row 1 maps to section '*', whose position is 0,
        // so it gets no header.
        if(position == getPositionForSection(getSectionChar(position))){
            holder.catalog.setVisibility(View.VISIBLE);
            // Header rows hide the code hint; all other rows show it.
            holder.codeHint.setVisibility(View.INVISIBLE);
            // The '*' group is labelled with the hot string instead of its letter.
            if("*".equals(mContent.sortLetters)){
                holder.catalogText.setText(context.getResources().getString(R.string.hot));
            }
            else{
                holder.catalogText.setText(mContent.sortLetters);
            }
        }
        else{
            holder.codeHint.setVisibility(View.VISIBLE);
            holder.catalog.setVisibility(View.GONE);
        }
		holder.countryName.setText(sorts.get(position).displayName);
		holder.countryCode.setText(sorts.get(position).code);

        if(isRegion){
            holder.codeSuffix.setVisibility(View.GONE);
            holder.countryCode.setVisibility(View.GONE);
            // Only the row equal to currentPosition gets the icon. Both branches set visibility
            // because convertView rows are reused.
            if(position == currentPosition){
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }
            else{
                holder.selectedIcon.setVisibility(View.GONE);
            }

        }
        else{
            holder.codeSuffix.setVisibility(View.VISIBLE);
            holder.countryCode.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.GONE);
        }

		return convertView;
	}

	private int getSectionChar(int position) {

    	// Returns the first character of sortLetters widened to int, the form
    	// getPositionForSection compares against.
    	return sorts.get(position).sortLetters.charAt(0);

	}
	/**
	 * Returns the first row whose upper-cased sortLetters start with section, or -1 if there is
	 * none. '*' maps to row 0 without scanning.
	 */
	public int getPositionForSection(int section) {
		if (section == '*') {
			return 0;
		}

		for (int  i = 0; i < getCount(); i++) {

			if (sorts.get(i).sortLetters.toUpperCase(Locale.CHINESE).charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Creates the filter once and returns the same instance on later calls.
	 */
	public Filter getFilter(){
        if (mNameFilter == null) {
        	mNameFilter = new NameFilter();
        }
        return mNameFilter;
    }

    /**
     * Caches a row's child views in the view's tag so reused rows skip findViewById.
     */
    public static class ViewHolder {
    	LinearLayout catalog;
    	TextView catalogText;
    	TextView countryName;
    	TextView countryCode;
    	View codeHint;
    	TextView codeSuffix;

    	ImageView selectedIcon;
    }

}
