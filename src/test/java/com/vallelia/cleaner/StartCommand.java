/*
 * Launches the app as a user would, agrees to the privacy dialog, then builds the home screen from
 * the intent the splash started. It prints the home screen's visible texts and renders its window
 * to a PNG file.
 */
package com.vallelia.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.phone.space.reduce.clear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README.md): starts the app from its LAUNCHER intent, agrees in the privacy
 * dialog, opens the home screen, prints its texts and saves its picture to -Dshot (default
 * target/home.png). Not a *Test class, so `mvn test` runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @Test
    public void start() throws Exception {
        // true sets first use, so the privacy dialog is shown and can be agreed to.
        Activity splash = StartTest.launch(true).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building Home from the splash's own intent keeps any extras the splash set.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();

        View screen = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
        printTexts(screen);
        // Measure and layout at the window's size must come before draw, or views would have no
        // size or position in the picture.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The -Dshot system property names the file, relative to the working directory.
        String file = System.getProperty("shot", "target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    private static void printTexts(View view) {
        // Prints a TextView only if it and its ancestors are visible and its text is not empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        // Recurses depth-first, so texts come out in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
