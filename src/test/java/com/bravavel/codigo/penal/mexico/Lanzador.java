/*
 * Starts the app as the launcher would and writes a PNG of its first screen. The launch intent's
 * component names the starting activity, which is built and set up with that intent. Idling the
 * main looper lets posted work finish before the decor view is drawn into a bitmap of the view's
 * own size. The NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.bravavel.codigo.penal.mexico;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the app's host. Starts the activity that the launcher would start and saves its
 * first screen as target/pantalla.png. Run it with: mvn test -Dtest=Lanzador
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Lanzador {
    @Test
    public void iniciar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the class named by the launcher intent; asSubclass throws if that class is not
        // an Activity.
        Class<? extends Activity> inicio = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(inicio, intent).setup().get();
        // Without idling, work posted during setup would still be pending when the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View pantalla = activity.getWindow().getDecorView();
        // ARGB_8888 keeps full color and alpha; createBitmap throws if the view has a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/pantalla.png")) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Pantalla guardada en target/pantalla.png");
    }
}
