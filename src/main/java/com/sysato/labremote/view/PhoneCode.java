/*
 * A six-slot code entry view: one EditText takes each keystroke, and the typed value is moved into
 * the codes list and shown across six text slots. Its text-change watcher appends an entry and the
 * delete-key listener removes the last one. Both then call refreshCodeViews, which redraws the
 * slots and then updateColors. updateColors darkens one indicator per stored entry and notifies
 * the CompleteListener once all six are filled. getPhoneCode joins the stored entries.
 */
package com.sysato.labremote.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.sysato.labremote.databinding.PhoneCodeBinding;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {

    /**
     * Kept for the input method service lookup and the inflation in init.
     */
    private final Context context;
    private PhoneCodeBinding binding;
    /**
     * Entries in typing order, at most six; each entry is whatever the field held at that moment,
     * so pasted text becomes a single entry.
     */
    private final List<String> codes = new ArrayList<>();
    private InputMethodManager inputMethodManager;

    private CompleteListener completeListener;

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void initListeners() {
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText("") below re-enters this method with an empty s, and this check keeps
                // that nested call from adding anything. Clearing the field means every keystroke
                // arrives on its own, e.g. typing "4" gives s = "4" and appends "4".
                if (s != null && s.length() > 0) {
                    binding.etCode.setText("");
                    // Once six entries are stored, further input is still cleared but dropped.
                    if (codes.size() < 6) {
                        codes.add(s.toString());
                        refreshCodeViews();
                    }
                }
            }
        });

        binding.etCode.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_DOWN makes one press remove exactly one entry; with nothing
            // stored, false lets the EditText handle the key itself.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                codes.remove(codes.size() - 1);
                refreshCodeViews();
                return true;
            }
            return false;
        });
    }

    private void init() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context));

        // Posted so the hide runs after the view is attached and has a window token.
        binding.llCode.post(() -> inputMethodManager.hideSoftInputFromWindow(binding.llCode.getWindowToken(), 0));
        addView(binding.getRoot());
        initListeners();
    }

    /**
     * Every indicator is reset to grey first, then the first n are darkened, where n =
     * codes.size(); e.g. 3 entries darken v1 to v3 and leave v4 to v6 grey.
     */
    private void updateColors() {
        int defaultColor = Color.parseColor("#CCCCCC");
        int activeColor = Color.parseColor("#333333");
        binding.v1.setBackgroundColor(defaultColor);
        binding.v2.setBackgroundColor(defaultColor);
        binding.v3.setBackgroundColor(defaultColor);
        binding.v4.setBackgroundColor(defaultColor);
        binding.v5.setBackgroundColor(defaultColor);
        binding.v6.setBackgroundColor(defaultColor);
        if (codes.size() == 1) binding.v1.setBackgroundColor(activeColor);
        if (codes.size() == 2) {
            binding.v1.setBackgroundColor(activeColor);
            binding.v2.setBackgroundColor(activeColor);
        }
        if (codes.size() == 3) {
            binding.v1.setBackgroundColor(activeColor);
            binding.v2.setBackgroundColor(activeColor);
            binding.v3.setBackgroundColor(activeColor);
        }
        if (codes.size() == 4) {
            binding.v1.setBackgroundColor(activeColor);
            binding.v2.setBackgroundColor(activeColor);
            binding.v3.setBackgroundColor(activeColor);
            binding.v4.setBackgroundColor(activeColor);
        }
        if (codes.size() == 5) {
            binding.v1.setBackgroundColor(activeColor);
            binding.v2.setBackgroundColor(activeColor);
            binding.v3.setBackgroundColor(activeColor);
            binding.v4.setBackgroundColor(activeColor);
            binding.v5.setBackgroundColor(activeColor);
        }
        // All six are filled here, and this is reached when the sixth entry is added, because
        // adding stops at six and a delete drops the count to five.
        if (codes.size() > 5) {
            binding.v1.setBackgroundColor(activeColor);
            binding.v2.setBackgroundColor(activeColor);
            binding.v3.setBackgroundColor(activeColor);
            binding.v4.setBackgroundColor(activeColor);
            binding.v5.setBackgroundColor(activeColor);
            binding.v6.setBackgroundColor(activeColor);
            if (completeListener != null) completeListener.onComplete();
        }
    }

    private void refreshCodeViews() {
        // Slots past the current count get "" so a deleted entry disappears from its slot.
        String c1 = "";
        String c2 = "";
        String c3 = "";
        String c4 = "";
        String c5 = "";
        String c6 = "";
        if (codes.size() >= 1) c1 = codes.get(0);
        if (codes.size() >= 2) c2 = codes.get(1);
        if (codes.size() >= 3) c3 = codes.get(2);
        if (codes.size() >= 4) c4 = codes.get(3);
        if (codes.size() >= 5) c5 = codes.get(4);
        if (codes.size() >= 6) c6 = codes.get(5);
        binding.tvCode1.setText(c1);
        binding.tvCode2.setText(c2);
        binding.tvCode3.setText(c3);
        binding.tvCode4.setText(c4);
        binding.tvCode5.setText(c5);
        binding.tvCode6.setText(c6);
        // Runs after the text update, so the indicators and the completion callback see the same
        // list.
        updateColors();
    }

    /**
     * Returns "" when nothing is entered and a partial code before completion.
     */
    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : codes)
            stringBuilder.append(code);
        return stringBuilder.toString();
    }

    public interface CompleteListener{
        void onComplete();
    }

    public void setCompleteListener(CompleteListener completeListener) {
        // Replaces any earlier listener; null turns notification off.
        this.completeListener = completeListener;
    }

}
