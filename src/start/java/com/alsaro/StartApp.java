/*
 * Runs as one Robolectric test that points the app at a local stub server and builds the activity
 * the package manager names as launcher. It then advances the main looper until the laundry list
 * has children or ten seconds pass, then walks the decor view's tree and draws it into a bitmap.
 * The server is closed by try-with-resources when the method ends, including when it throws.
 */
package com.alsaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.LaundryApiServer;

/**
 * Starts the app under Robolectric, Android's host here: the stubs/ API server with its sample
 * data, then the manifest's launcher activity; prints what the first screen shows and saves a
 * picture of it to the path in the system property start.picture. Run by the README's start
 * command (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The URL is read back from the started server through baseUrl rather than built here.
        try (LaundryApiServer server = LaundryApiServer.start(LaundryApiServer.SAMPLE_DATA, 0)) {
            // This is set before the activity is built, so the app's first request already goes to
            // this server.
            AppConfig.apiBaseUrl = server.baseUrl();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            RecyclerView list = activity.findViewById(R.id.laundriesRecyclerView);
            long end = System.currentTimeMillis() + 10_000;
            // The loop ends when rows appear or at the deadline. An empty list after ten seconds
            // is not an error here: the run still prints and draws whatever is shown.
            while (list.getChildCount() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Another half second of looper time lets pending posted work settle before the screen
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + " (API at " + server.baseUrl() + ")");
            print(screen, "");
            // Without the property, the picture goes to target/start/home.png under the working
            // directory.
            File picture = new File(System.getProperty("start.picture", "target/start/home.png"));
            // getAbsoluteFile is needed because a bare relative name such as home.png has no
            // parent, and getParentFile would return null.
            picture.getAbsoluteFile().getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(picture)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + picture.getAbsolutePath());
        }
    }

    /** Prints each visible text, indented by its depth in the view tree. */
    private static void print(View view, String indent) {
        // A view that is invisible or gone hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that blank labels print no empty lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Only children of a RecyclerView get two extra spaces. Each list row is therefore
                // indented under its list, while ordinary layout nesting adds no indent.
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
