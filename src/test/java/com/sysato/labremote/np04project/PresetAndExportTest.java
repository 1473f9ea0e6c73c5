/*
 * Drives the NP04 project screens against the scripted device. It covers the preset list filtered
 * by type, the long-press dialog that adds a preset to home or deletes it, and Excel export from a
 * home project's settings. Each answer is registered with ok before the click that sends its
 * request, because the handler looks the answer up when the frame arrives and sends no reply when
 * none is set. Exports are checked by opening the workbook the app wrote to its external cache and
 * reading cells by column and row.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ManualProjectDetailActivity;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.PresetProjectActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.project.ProjectSettingActivity;
import com.sysato.labremote.ui.np04.project.RationProjectDetailActivity;
import com.sysato.labremote.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import jxl.Sheet;
import jxl.Workbook;

/** Presets by type, and a home project's data exported to Excel. */
public class PresetAndExportTest extends Np04TestBase {

    /**
     * Binds the device, answers the project-list request with the given entries appended, and
     * opens the list as the device list would, titled with the device name.
     */
    private ProjectListActivity home(String projects) throws Exception {
        bindNp04();
        ok("01", "00" + f32(350) + projects);
        return first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
    }

    @Test
    public void presetsByType() throws Exception {
        // The preset-list answer is set before the preset screen opens, because that screen asks
        // for the list when it starts.
        ok("14", "01" + "03" + Utils.toGBK("P3") + "01" + "0000000000000001");
        click(home("00").binding.rlPreset);
        PresetProjectActivity presets = open(PresetProjectActivity.class);
        // The first list request carries 00, and tapping the ration tab sends it again with 01.
        assertEquals("00", sent("14"));
        assertEquals("P3", text(row(presets.binding.rvProject, 0), R.id.tv_project_name));

        click(presets.binding.tvRation);
        assertEquals("01", sent("14"));
        click(row(presets.binding.rvProject, 0).findViewById(R.id.ll_preset));
        RationProjectDetailActivity detail = open(RationProjectDetailActivity.class);
        // Opening the detail screen sends a detail request, checked as is. Backing out returns to
        // the preset list for the long-press steps.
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
        // Delete first shows a bottom dialog that asks before deleting, and only confirm() sends
        // the delete request.
        confirm();
        assertEquals("0301", sent("13"));
        // There are four list requests in all: the opening one, the ration tab's, and reloads
        // during the later steps.
        assertEquals(4, count("14"));
    }

    /** Opens the home project through its detail screen, then its settings from the menu. */
    private ProjectSettingActivity settings(String project, String detail, Class<? extends Activity> screen) throws Exception {
        // The detail answer must be in place before the row click, because the detail screen asks
        // for it as it opens.
        ProjectListActivity list = home("01" + project);
        ok("04", detail);
        click(row(list.binding.rvProject, 0).findViewById(R.id.rl_project));
        click(open(screen).findViewById(R.id.iv_menu));
        return open(ProjectSettingActivity.class);
    }

    /** Exports from the settings screen with the device's tube replies; the one viewer opened and its sheet. */
    private static Sheet export(ProjectSettingActivity settings) throws Exception {
        // The storage permissions are granted before the click, so the export does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings.binding.tvExportData);
        Intent view = nextStarted();
        // Only the viewer intent may have been started; any second started screen fails the test.
        assertNull(nextStarted());
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("com.sysato.labremote.fileprovider", view.getData().getAuthority());
        // The workbook is found by the content URI's last path segment inside the excel folder of
        // the external cache.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "excel/" + view.getData().getLastPathSegment());
        return Workbook.getWorkbook(file).getSheet(0);
    }

    @Test
    public void exportHomeProject() throws Exception {
        ProjectSettingActivity settings = settings(project(0, 0, 0, 1, 0, "Hand", "00" + f32(10) + f32(5)),
                MANUAL_DETAIL, ManualProjectDetailActivity.class);

        ok("1c", "04" + "00" + f32(1000) + f32(10) + "01" + f32(1000) + f32(20) + "02" + f32(1000) + f32(30) + "03" + f32(1000) + f32(40));
        ok("1e", "04" + "00" + f32(5) + "01" + f32(6) + "02" + f32(7) + "03" + f32(8));
        Sheet sheet = export(settings);
        // Both tube requests go out with empty data.
        assertEquals("", sent("1c"));
        assertEquals("", sent("1e"));
        assertEquals("Manual", sheet.getCell(0, 0).getContents());
        assertEquals("10.0", sheet.getCell(1, 1).getContents());
        // Pump rows begin at row 9 for pump 1. For example, pump 1 holds 10.0 from the first 1c
        // entry and 5.0 from the first 1e entry, and pump 4 holds 40.0 and 8.0.
        for (int pump = 1; pump <= 4; pump++) {
            assertEquals("Pump " + pump, sheet.getCell(0, 8 + pump).getContents());
            assertEquals(pump * 10 + ".0", sheet.getCell(1, 8 + pump).getContents());
            assertEquals(pump + 4 + ".0", sheet.getCell(2, 8 + pump).getContents());
        }
    }

    @Test
    public void exportRationProjectTwice() throws Exception {
        ProjectSettingActivity settings = settings(project(1, 0, 0, 1, 1, "Dose", "00" + f32(20) + u32(90000) + f32(200)),
                RATION_DETAIL, RationProjectDetailActivity.class);

        ok("1c", "01" + "00" + f32(1000) + f32(10));
        ok("1e", "01" + "00" + f32(5));
        Sheet first = export(settings);
        // 00:01:30 is 90000 ms, as RATION_DETAIL carries it, written as hours, minutes and
        // seconds.
        assertEquals("00:01:30", first.getCell(1, 3).getContents());
        assertEquals("10.0", first.getCell(1, 15).getContents());

        // The clock moves on one second, so the second export is made at a new time. Its sheet
        // must show the new replies, 11.0 and 8.0, on row 15.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ok("1c", "01" + "00" + f32(1000) + f32(11));
        ok("1e", "01" + "00" + f32(8));
        Sheet second = export(settings);
        assertEquals("11.0", second.getCell(1, 15).getContents());
        assertEquals("8.0", second.getCell(2, 15).getContents());
    }

    @Test
    public void exportStepProgram() throws Exception {
        // A uniform step of 1 min at 6 mL/min on pump 0, then a delay of 45 s.
        ProjectSettingActivity settings = settings(project(4, 0, 0, 0, 2, "Prog", "0100"),
                "04" + "01" + "02" + "0000" + "00" + "01" + "00" + "00" + f32(6) + f32(6) + u32(60000) + "01" + "0000000000000001"
                        + "0101" + u32(45000),
                ProjectAddIntelligenceActivity.class);

        ok("1c", "01" + "00" + f32(1000) + f32(10));
        ok("1e", "01" + "00" + f32(5));
        Sheet sheet = export(settings);
        // The step's 6 mL/min appears in column 1 on rows 3 and 5, and the 45 s delay on row 9.
        assertEquals("6.0", sheet.getCell(1, 3).getContents());
        assertEquals("6.0", sheet.getCell(1, 5).getContents());
        assertEquals("45", sheet.getCell(1, 9).getContents());
    }
}
