/*
 * Covers project management from the NP04 list's long-press menu and from a step program's
 * settings screen: adding to presets, deleting, and renaming with its name rules. The home helper
 * must run first; it loads manual project 0 and step project 2 and keeps the list screen in the
 * list field that menu uses. Rename sends the project index and the name as 12 GBK bytes, and the
 * tests check the device's error statuses as toasts.
 */
package com.sysato.labremote.np04project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.sysato.labremote.R;
import com.sysato.labremote.ui.np04.project.ProjectAddIntelligenceActivity;
import com.sysato.labremote.ui.np04.project.ProjectListActivity;
import com.sysato.labremote.ui.np04.project.ProjectReNameActivity;
import com.sysato.labremote.ui.np04.project.ProjectSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rename, delete and add to presets; the name rules. */
public class ProjectManageTest extends Np04TestBase {

    /**
     * Set by home; menu and the row taps read their rows from it.
     */
    private ProjectListActivity list;

    private void home() throws Exception {
        bindNp04();
        ok("01", "00" + f32(350) + "02" + project(0, 0, 0, 1, 0, "Hand", "00" + f32(10) + f32(5))
                + project(2, 0, 0, 0, 2, "Prog", "0100"));
        list = first(ProjectListActivity.class, new Intent().putExtra("title", "NP04_0001"));
    }

    /** Long-presses a project of the list and picks an item of its menu. */
    private void menu(int pos, int item) {
        row(list.binding.rvProject, pos).findViewById(R.id.rl_project).performLongClick();
        idle();
        // The menu is a dialog, so the item is looked up in the latest dialog once the main looper
        // has run.
        click(ShadowDialog.getLatestDialog().findViewById(item));
    }

    @Test
    public void addToPresetsRenameAndDelete() throws Exception {
        home();
        ok("15", "");
        menu(0, R.id.tv_add_to_preset);
        // Add to preset sends only the project index.
        assertEquals("00", sent("15"));
        assertEquals(list.getString(R.string.added_to_preset_done), toast());

        ok("13", "");
        menu(0, R.id.tv_delete);
        confirm();
        assertEquals("0000", sent("13"));
        // Deleting reloads the list, so 01 has been sent twice.
        assertEquals(2, count("01"));

        // From a program's settings: rename, then delete the home project.
        ok("04", "02" + "02" + "01" + "0006");
        click(row(list.binding.rvProject, 1).findViewById(R.id.rl_project));
        ProjectAddIntelligenceActivity program = open(ProjectAddIntelligenceActivity.class);
        click(program.binding.ivMenu);
        ProjectSettingActivity settings = open(ProjectSettingActivity.class);
        ok("2f", "");
        click(settings.binding.tvRename);
        ProjectReNameActivity rename = open(ProjectReNameActivity.class);
        type(rename.binding.etRename, "Mix");
        click(rename.binding.rlTitle.tvRight);
        // The rename payload is the project index field and then the name, padded with zero bytes
        // to 12.
        assertEquals("0002" + "4d6978000000000000000000", sent("2f"));
        back();
        click(settings.binding.rlTitle.ivBack);
        back();
        assertEquals("Mix", program.binding.tvName.getText().toString());

        click(program.binding.ivMenu);
        settings = open(ProjectSettingActivity.class);
        click(settings.binding.tvDelete);
        confirm();
        // Deleting from the settings screen sends project 2's index and then 00, the same form as
        // the list's 0000 for project 0.
        assertEquals("0200", sent("13"));
        backTo(ProjectListActivity.class);
        // The list comes back to the front and is loaded a third time.
        assertEquals(3, count("01"));
    }

    @Test
    public void nameRulesAndErrorStatus() throws Exception {
        home();
        menu(0, R.id.tv_rename);
        ProjectReNameActivity rename = open(ProjectReNameActivity.class);

        // A name past 12 GBK bytes is cut back to 12.
        type(rename.binding.etRename, "泵泵泵泵泵泵A");
        // Each of these characters takes two GBK bytes, so six fill the 12 and the trailing A, a
        // 13th byte, is dropped.
        assertEquals("泵泵泵泵泵泵", rename.binding.etRename.getText().toString());

        // Sent as GBK padded to 12 bytes; the device refuses and the screen stays.
        answers.put("2f", "0003");
        type(rename.binding.etRename, "泵A");
        click(rename.binding.rlTitle.tvRight);
        assertEquals("0000" + "b1c341000000000000000000", sent("2f"));
        assertEquals("The device rejected the command (code 03)", lastToast());
        assertFalse(rename.isFinishing());

        // Accepted: the list reloads, and a common error status there is shown.
        ok("2f", "");
        // The list reply 0200 carries status 02, which the reloaded list reports as a device error
        // toast.
        answers.put("01", "0200");
        click(rename.binding.rlTitle.tvRight);
        back();
        assertEquals(3, count("01"));
        assertEquals("Device error (code 02)", lastToast());
    }
}
