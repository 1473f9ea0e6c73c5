package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ManualProjectDetailActivity;
import com.sysato.labremote.ui.np04.project.PresetProjectActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.project.ProjectSettingActivity;
import com.sysato.labremote.ui.np04.project.RationProjectDetailActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

/** Issue 9 jobs 11 and 12: presets by type, and a home project's data exported to Excel. */
public class PresetAndExportTest extends Np04TestBase {

    private ProjectListActivity home(String projects) throws Exception {
        bindNp04();
        ok("01", "00" + f32(350) + projects);
        return first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
    }

    @Test
    public void presetsByType() throws Exception {
        ok("14", "01" + "03" + Utils.toGBK("P3") + "01" + "0000000000000001");
        click(home("00").binding.rlPreset);
        PresetProjectActivity presets = open(PresetProjectActivity.class);
        assertEquals("00", sent("14"));
        assertEquals("P3", text(row(presets.binding.rvProject, 0), R.id.tv_project_name));

        click(presets.binding.tvRation);
        assertEquals("01", sent("14"));
        click(row(presets.binding.rvProject, 0).findViewById(R.id.ll_preset));
        RationProjectDetailActivity detail = open(RationProjectDetailActivity.class);
        assertEquals("0301", sent("04"));
        click(detail.binding.rlTitle.ivBack);
        back();

        ok("16", "");
        row(presets.binding.rvProject, 0).findViewById(R.id.ll_preset).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_to_home));
        assertEquals("03", sent("16"));
        assertEquals(presets.getString(R.string.added_to_home_done), toast());

        ok("13", "");
        row(presets.binding.rvProject, 0).findViewById(R.id.ll_preset).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        confirm();
        assertEquals("0301", sent("13"));
        assertEquals(4, count("14"));
    }

    @Test
    public void exportHomeProject() throws Exception {
        ProjectListActivity list = home("01" + project(0, 0, 0, 1, 0, "Hand", "00" + f32(10) + f32(5)));
        ok("04", "0000" + "00" + f32(10) + f32(5) + "01" + f32(0.1f) + f32(0.1f) + u32(1));
        click(row(list.binding.rvProject, 0).findViewById(R.id.rl_project));
        click(open(ManualProjectDetailActivity.class).binding.ivMenu);
        ProjectSettingActivity settings = open(ProjectSettingActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ok("1c", "02" + "00" + f32(1000) + f32(10) + "01" + f32(1000) + f32(20));
        ok("1e", "02" + "00" + f32(5) + "01" + f32(6));
        click(settings.binding.tvExportData);
        assertEquals("", sent("1c"));
        assertEquals("", sent("1e"));

        Intent view = nextStarted();
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("com.sysato.labremote.fileprovider", view.getData().getAuthority());
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "excel/" + view.getData().getLastPathSegment());
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals("Manual", sheet.getCell(0, 0).getContents());
        assertEquals("10.0", sheet.getCell(1, 1).getContents());
        assertEquals("20.0", sheet.getCell(1, 10).getContents());
        assertEquals("6.0", sheet.getCell(2, 10).getContents());
    }
}
