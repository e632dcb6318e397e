package com.dorredor.boosterus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves the picture of a screen, as a user sees it on a 720x1280 phone, as a PNG in the folder of the system
 * property screens.dir; without that property it saves nothing. Run with -Drobolectric.graphicsMode=NATIVE (or in
 * a class marked @GraphicsMode(NATIVE)) for the views to be drawn.
 */
public final class Screens {
    private Screens() {
    }

    public static void save(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
    }

    public static void save(View root, String name) {
        String dir = System.getProperty("screens.dir");
        if (dir == null) return;
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
