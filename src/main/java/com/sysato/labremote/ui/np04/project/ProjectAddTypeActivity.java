/*
 * Lets the user choose what kind of project to create: manual, ration or intelligence. It opens
 * the matching creation screen and forwards its own isHome extra unchanged, defaulting to true.
 * The screen stays open underneath, so backing out of a creation screen returns here.
 */
package com.sysato.labremote.ui.np04.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sysato.labremote.R;
import com.sysato.labremote.base.BaseActivity;
import com.sysato.labremote.databinding.ActivityProjectRunTypeBinding;

public class ProjectAddTypeActivity extends BaseActivity<ActivityProjectRunTypeBinding> {

    @Override
    protected void initBase(Bundle savedInstanceState) {
        super.initBase(savedInstanceState);
        binding.rlTitle.ivBack.setOnClickListener(this);
        binding.tvManual.setOnClickListener(this);
        binding.tvRation.setOnClickListener(this);
        binding.tvIntelligence.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manual:
                // All three branches repeat the same forwarding of isHome, so a new project type
                // needs the same extra to keep the home flag.
                startActivity(new Intent(baseActivity, ProjectAddManualActivity.class)
                        .putExtra("isHome", getIntent().getBooleanExtra("isHome", true)));
                break;
            case R.id.tv_ration:
                startActivity(new Intent(baseActivity, ProjectAddRationActivity.class)
                        .putExtra("isHome", getIntent().getBooleanExtra("isHome", true)));
                break;
            case R.id.tv_intelligence:
                startActivity(new Intent(baseActivity, ProjectAddIntelligenceActivity.class)
                        .putExtra("isHome", getIntent().getBooleanExtra("isHome", true)));
                break;
        }
    }
}
