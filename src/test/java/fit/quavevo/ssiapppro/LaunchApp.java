/*
 * Launches the app from a launcher intent under Robolectric and follows it from WelcomeActivity to
 * MainActivity against the local server that AppTest.server() sets up. It prints the texts of each
 * screen and of every showing dialog, then draws the main window and those dialogs into one bitmap
 * and saves it as a PNG. The screen is 360x720 dp at xhdpi, so the window is 720x1440 px.
 */
package fit.quavevo.ssiapppro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.ui.WelcomeActivity;

/**
 * The start (README): launches the app as a phone's launcher does, against the stand-in server,
 * prints the texts of the screen it reaches and saves a PNG of it (-Dscreen=path, default
 * target/screen.png). Not part of the test run: its name matches no test pattern.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws IOException {
        AppTest.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        System.out.println("== " + welcome.getClass().getSimpleName() + ": " + AppTest.texts(welcome.getWindow().getDecorView()));
        // Advances the paused main looper by 1.5 s of simulated time so delayed work posted by the
        // welcome screen runs before AppTest.next looks for the MainActivity it started.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Activity main = AppTest.next(welcome, MainActivity.class).get();
        // The condition turns true only after 3 s of real time, so waitUntil serves here as a
        // fixed wait for the first server replies.
        long until = System.currentTimeMillis() + 3000;
        AppTest.waitUntil("the first replies", () -> System.currentTimeMillis() > until);
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + ": " + AppTest.texts(screen));
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                System.out.println("== dialog: " + AppTest.texts(dialog.getWindow().getDecorView()));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Dims everything drawn so far with half-opaque black (alpha 128 of 255) before
                // each showing dialog, so a second dialog darkens the first.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.save();
                // Centers the dialog on the screen: with a 720 px screen and a 600 px wide dialog
                // the x offset is (720 - 600) / 2 = 60 px; save and restore undo the shift before
                // the next dialog.
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        // An existing file at that path is overwritten.
        String path = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + path);
    }
}
