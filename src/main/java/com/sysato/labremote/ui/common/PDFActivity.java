/*
 * Displays one local PDF file, taking its path from the "path" intent extra and its title from the
 * "title" extra, with defaultPage(1) as the starting page.
 */
package com.sysato.labremote.ui.common;

import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityPdfBinding;

import java.io.File;

public class PDFActivity extends BaseActivity<ActivityPdfBinding> {


    @Override
    public void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.rlTitle.tvTitle.setText(getIntent().getStringExtra("title"));

        // A missing "path" extra makes new File(null) throw a NullPointerException.
        binding.pdfView.fromFile(new File(getIntent().getStringExtra("path")))
                .defaultPage(1)
                .load();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PDF view's resources once the activity is being destroyed.
        binding.pdfView.recycle();
    }
}
