/*
 * Launches the app's launcher activity on a simulated device and prints the non-empty texts of
 * every visible view on its first screen. It also reports any activity that screen starts at once,
 * then saves the drawn window as a PNG. The launcher activity is resolved from the manifest at run
 * time, so the tool follows whichever activity declares the MAIN/LAUNCHER filter. The text walk
 * and the screenshot both start from the window's decor view, so they cover the same view tree.
 */
package com.garvivel.gpsspeedometer.odometer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does, under Robolectric: prints the texts its first screen shows
 * and saves a screenshot to target/start-screen.png. Not a test (no *Test name); run it with
 * mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match; with no MAIN/LAUNCHER activity in the package the list is empty
        // and get(0) throws IndexOutOfBoundsException.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(context, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity, so
        // buildActivity receives a properly typed class.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views are attached and laid out before they are read.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();

        System.out.println("Application " + context.getClass().getName() + " started " + type.getName() + "; it shows:");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Returns null when the activity started nothing, which is why the print below is guarded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("and then starts " + next.getComponent().getClassName());
        }

        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates target/ if needed; the relative path resolves against the working directory of
        // the test run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk: a view that is INVISIBLE or GONE is skipped together with all its
     * children. Only TextViews, including subclasses such as buttons, with non-empty text are
     * printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
