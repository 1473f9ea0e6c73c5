/*
 * Builds a general-purpose dialog with a title, message, optional input field and ok/cancel areas,
 * with setters that style or hide each part. Click handlers for ok and cancel come from the
 * caller, and this class never dismisses itself, so a handler must call dismiss. isNum switches
 * the input to decimal entry with a filter that limits text to one decimal place and eight
 * characters.
 */
package com.sysato.labremote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.labremote.R;
import com.sysato.labremote.databinding.DialogCommonBinding;

public class CommonDialog extends Dialog {
    private final DialogCommonBinding binding;
    private OnInputListener inputListener;
    private boolean isNum;

    public CommonDialog(@NonNull Context context) {
        // Uses the CustomDialog style instead of the default dialog theme.
        super(context, R.style.CustomDialog);
        binding = DialogCommonBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initData();
    }


    private void initData() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves the cursor to the end after every change, including setText from
                // setInputContent, so typing always continues at the end of the text.
                binding.etInput.setSelection(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void setTitle(String value) {
        binding.tvTitle.setText(value);
    }

    @Override
    public void setTitle(int resID) {
        binding.tvTitle.setText(resID);
    }

    public void setTitleVis(int vis) {
        binding.tvTitle.setVisibility(vis);
    }

    public void setTitleColor(int col) {
        binding.tvTitle.setTextColor(col);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setContent(CharSequence content) {
        binding.tvContent.setText(content);
    }

    public void setContent(int resID) {
        binding.tvContent.setText(resID);
    }

    public void setContentGravity(int gravity) {
        binding.tvContent.setGravity(gravity);
    }

    public void setContentColor(int col) {
        binding.tvContent.setTextColor(col);
    }

    public void setContentVis(int vis) {
        binding.tvContent.setVisibility(vis);
    }

    public void setInputVis(int vis) {
        binding.etInput.setVisibility(vis);
    }

    public void setInputContent(String content) {
        binding.etInput.setText(content);
    }


    public void setCancelVis(int vis) {
        // The divider is hidden or shown together with the cancel area, so the two always match.
        binding.lineCancel.setVisibility(vis);
        binding.vLine.setVisibility(vis);
    }

    public void setCancelText(String text) {
        binding.tvCancel.setText(text);
    }

    public void setCancelText(int resID) {
        binding.tvCancel.setText(resID);
    }

    public void setCancelTextColor(int col) {
        binding.tvCancel.setTextColor(col);
    }

    public void setOkText(String text) {
        binding.tvOk.setText(text);
    }

    public void setOkText(int resID) {
        binding.tvOk.setText(resID);
    }

    public void setOkTextColor(int col) {
        binding.tvOk.setTextColor(col);
    }

    public void setBg(int resID) {
        binding.lineBg.setBackgroundResource(resID);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Registers on the ok container rather than on the dialog, so the listener receives the
        // lineOk view.
        binding.lineOk.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        binding.lineCancel.setOnClickListener(listener);
    }

    public void isNum(boolean isNum) {
        this.isNum = isNum;
        // Passing false changes nothing, so an input type or filters set by an earlier true call
        // stay in place.
        if (isNum) {
            binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // setFilters replaces any earlier filters. This filter and the LengthFilter run in
            // array order.
            binding.etInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                // On an empty field, typing . or 0 is replaced by 0., so typing . then 5 gives
                // 0.5. Any other first digit passes unchanged.
                if (source.equals(".") || source.toString().equals("0")) {
                    if (dest.toString().length() == 0) {
                        return "0.";
                    }
                }
                // Once the existing text has one digit after the dot, the substring from the dot
                // has length 2 and every insertion is blocked wherever it lands. For example, 3.5
                // rejects a further 2 and also a digit typed before the dot. Returning empty for a
                // deletion leaves the deletion as it was, so backspace still works.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    if (dest.toString().substring(index).length() == 2) {
                        return "";
                    }
                }
                // null keeps the typed text as is. LengthFilter then caps the total at 8
                // characters.
                return null;
            }, new InputFilter.LengthFilter(8)});
        }
    }

    public void setInputType(int type) {
        binding.etInput.setInputType(type);
    }

    public interface OnInputListener {
        void result(String content);
    }

    public void setInputListener(OnInputListener listener) {
        this.inputListener = listener;
    }

}
