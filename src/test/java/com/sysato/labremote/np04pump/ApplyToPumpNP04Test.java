/*
 * Checks that ApplyToPumpActivity, opened from the general settings of project 3, only warns about
 * pumps bound to some other project. The 10 reply lists two pumps: row 0 is pump 1, bound to
 * project 3, and row 1 is pump 2, bound to project 5. Picking row 1 brings up PumpsOccupiedDialog
 * and keeps the screen open. Picking only row 0 closes the screen with result 0x10 and the pump
 * index 00 in the result intent.
 */
package com.sysato.labremote.np04pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sysato.labremote.R;
import com.sysato.labremote.dialog.PumpsOccupiedDialog;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.ui.np04.project.ProjectGeneralActivity;
import com.sysato.labremote.ui.np04.pump.ApplyToPumpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ApplyToPumpNP04Test extends Np04PumpTestBase {

    @Test
    public void pumpsOfTheEditedProjectAreNotOccupied() {
        ProjectDetailModel project = new ProjectDetailModel();
        project.setIndex(3);
        ProjectGeneralActivity general = start(new Intent(RuntimeEnvironment.getApplication(), ProjectGeneralActivity.class)
                .putExtra("project", project).putExtra("isHome", true));
        // Pump 1 is bound to this project (3), pump 2 to project 5.
        on("10", "02" + "00010003" + "01010005");
        click(general.findViewById(R.id.ll_apply_pumps));
        ApplyToPumpActivity pumps = startNext(ApplyToPumpActivity.class);

        click(row(pumps, R.id.rv_pump, 1));
        click(pumps.findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PumpsOccupiedDialog && dialog.isShowing());
        assertFalse(pumps.isFinishing());
        // The picked row is still ticked here, so the next tap on row 1 unticks it before row 0 is
        // ticked.
        dialog.dismiss();

        click(row(pumps, R.id.rv_pump, 1));
        click(row(pumps, R.id.rv_pump, 0));
        click(pumps.findViewById(R.id.tv_right));
        assertTrue(pumps.isFinishing());
        assertEquals(0x10, shadowOf(pumps).getResultCode());
        assertEquals("00", shadowOf(pumps).getResultIntent().getStringExtra("index"));
    }
}
