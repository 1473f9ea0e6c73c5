/*
 * Consent dialog that shows the policy text with two tappable, recolored ranges and reports agree
 * or later to an OnLaterListener. initView builds the text from string resources, picks
 * language-specific character ranges, attaches a color span and a ClickableSpan to each, and
 * installs LinkMovementMethod so taps reach the spans. Back presses and outside taps are disabled,
 * leaving the two buttons as the only way out, and both need a listener to have been set.
 */
package com.sysato.labremote.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseDialog;
import com.sysato.labremote.databinding.PrivacyPolicyDialog2Binding;
import com.sysato.labremote.ui.info.H5Activity;
import com.sysato.labremote.util.Utils;

public class PrivacyPolicyDialog extends BaseDialog {
    private PrivacyPolicyDialog2Binding binding;
    private OnLaterListener onLater;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        binding = PrivacyPolicyDialog2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFullWidth();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        binding.tvLater.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
        String privacyPolicies = getContext().getResources().getString(R.string.privacy_policies);
        // Each of the three resource lines ends with a newline; the block's length feeds the
        // Chinese offsets below.
        String privacy = getContext().getResources().getString(R.string.privacy_device) + "\n"
                + getContext().getResources().getString(R.string.privacy_location) + "\n"
                + getContext().getResources().getString(R.string.privacy_video) + "\n";
        String content;
        // privacy_personal is formatted with the same name in both placeholders. The Chinese text
        // puts a newline and the privacy block between the header and that sentence; the other
        // text appends the sentence directly.
        if (Utils.isChinese()) {
            content = privacyPolicies + "\n" + privacy + String.format(getContext().getResources().getString(R.string.privacy_personal)
                    , "Sysato Lab", "Sysato Lab");
        } else {
            content = privacyPolicies +
                    String.format(getContext().getResources().getString(R.string.privacy_personal)
                            , "Sysato Lab", "Sysato Lab");
        }
        SpannableString spannableString = new SpannableString(content);
        int privacyStartIndex;
        int privacyEndIndex;
        int informationStartIndex;
        int informationEndIndex;
        // Offsets are fixed character positions tied to the current resource wording, counted from
        // the end of privacyPolicies; the Chinese ones include the newline and privacy block. With
        // a 20-char header and a 30-char block the first range runs 56 to 74 (20+6+30, 20+24+30).
        // An end past the text makes setSpan throw IndexOutOfBoundsException, so edit these along
        // with the strings.
        if (Utils.isChinese()) {
            privacyStartIndex = 6 + privacy.length();
            privacyEndIndex = 24 + privacy.length();
            informationStartIndex = 25 + privacy.length();
            informationEndIndex = 41 + privacy.length();
        } else {
            privacyStartIndex = 11;
            privacyEndIndex = 46;
            informationStartIndex = 49;
            informationEndIndex = 76;
        }
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_0081CC)), privacyPolicies.length() + privacyStartIndex, privacyPolicies.length() + privacyEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The first range opens H5Activity with type 0 and the user agreement title.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", mContext.getString(R.string.user_agreement));
                mContext.startActivity(intent);
            }
            // Not calling super skips the default link color and underline, so the range keeps the
            // ForegroundColorSpan color with no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(
                clickableSpan, privacyPolicies.length() + privacyStartIndex, privacyPolicies.length() + privacyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_0081CC)), privacyPolicies.length() + informationStartIndex, privacyPolicies.length() + informationEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second range opens the same activity with type 1 and the privacy policy title.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", mContext.getString(R.string.privacy_policy));
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(
                clickableSpan2, privacyPolicies.length() + informationStartIndex, privacyPolicies.length() + informationEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.tvPrivacy.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismiss runs before the callback, and only when a listener exists; with none set, taps
        // do nothing and the non-cancelable dialog stays open.
        if (id == R.id.tv_agree) {
            if (onLater != null) {
                dismiss();
                onLater.sure();
            }
        } else if (id == R.id.tv_later) {
            if (onLater != null) {
                dismiss();
                onLater.onBack();
            }
        }
    }

    public void setOnLater(OnLaterListener onLater) {
        this.onLater = onLater;
    }

    public interface OnLaterListener{
        void sure();
        void onBack();
    }
}
