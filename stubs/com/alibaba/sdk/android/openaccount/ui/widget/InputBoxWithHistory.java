/*
 * Stand-in for the sign-in SDK's account box with history (not served by any registry): an input
 * box prefilled with the last account saved, and a button that shows the history list.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

/**
 * An account box that starts filled with the one account last saved under "last" in private
 * preferences; each save overwrites that entry, and the history list, once set, shows only that
 * latest account.
 */
public class InputBoxWithHistory extends LayoutWidget {
    protected View historyButton;
    protected InputBoxWithClear inputBoxWithClear;
    private ListView historyView;

    public InputBoxWithHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        historyButton = findViewById("open_history");
        inputBoxWithClear = (InputBoxWithClear) findViewById("input_box");
        inputBoxWithClear.getEditText().setText(history().getString("last", ""));
        historyButton.setOnClickListener(v -> showInputHistory(historyView, historyView != null && historyView.getVisibility() != VISIBLE));
    }

    @Override
    protected String getLayoutName() {
        return "view_input_box_with_history";
    }

    private SharedPreferences history() {
        return getContext().getSharedPreferences("openaccount_history", Context.MODE_PRIVATE);
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return inputBoxWithClear;
    }

    public EditText getEditText() {
        return inputBoxWithClear.getEditText();
    }

    public void setHistoryView(ListView historyView) {
        this.historyView = historyView;
    }

    public void updateHistoryView(String newInputHistory) {
        if (historyView != null) {
            historyView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new String[]{newInputHistory}));
        }
    }

    public void showInputHistory(View tips, boolean isShow) {
        if (tips != null) {
            tips.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public boolean saveInputHistory(String newInputHistory) {
        history().edit().putString("last", newInputHistory).apply();
        updateHistoryView(newInputHistory);
        return true;
    }
}
