/*
 * Runs one Robolectric pass through the app's start-up chain and records where it stops. The
 * launcher activity is resolved through the package manager. Each activity is built and set up,
 * and the main looper is drained so its queued work runs. Whatever activity the app then asked for
 * becomes the next step. The final screen, or a dialog still showing above it, is printed as text
 * and drawn to a PNG.
 */
package com.sysato.labremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Starts the app as Android does, with Robolectric as the host and the stand-ins from stubs/:
 * the application from the manifest, then the launcher activity, then each activity the app
 * starts. Prints the screen it reaches and saves it as target/start.png. Not one of the tests:
 * run it with  mvn -q test -Dtest=StartApp  (add -Dstart.locale=zh for a Chinese locale).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty property keeps Robolectric's default locale. A value such as zh sets both the
        // JVM default and the resource qualifiers, so strings resolve in that language.
        String locale = System.getProperty("start.locale", "");
        if (!locale.isEmpty()) {
            Locale.setDefault(new Locale(locale));
            RuntimeEnvironment.setQualifiers(locale);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The first launcher match is used, and an empty match list throws here.
        Intent intent = launch.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        Activity screen = null;
        // The chain ends when no further activity was requested, or after ten screens at most.
        for (int i = 0; intent != null && i < 10; i++) {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Draining the looper runs the tasks the new screen has already queued, so a screen
            // that forwards at once has its next activity recorded before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            screen = next;
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root, "  ");
        // Only the newest dialog is reported. When it still shows, its window replaces the
        // activity's as the one that is printed and drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            root = dialog.getWindow().getDecorView();
            printTexts(root, "  ");
        }
        int width = 1080, height = 1920;
        // The width is fixed at 1080 px. The height may be anything up to 1920, and the bitmap
        // uses the measured height, kept at 1 px or more because createBitmap refuses zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, width, Math.max(root.getMeasuredHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(root.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view, String indent) {
        // A view that isn't visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each visible TextView with text prints on its own line. The indent is passed on
        // unchanged, so every line has the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
