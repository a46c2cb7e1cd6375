/*
 * Runs the app end to end the way a host would, for a manual look at where its start flow ends. A
 * local backend is started once for the class from the folder named by the data system property.
 * The test then builds the splash activity and, while any activity has been requested, builds the
 * latest request, draining the main looper after each. The final activity's decor view, plus every
 * other window owned by it, is printed as text and drawn into one PNG.
 */
package com.jallenia.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.jallenia.weather.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): does the host's part and no more. Starts the backend stand-in on the
 * data folder given as -Ddata, lets Robolectric create App from the manifest and launch the launcher
 * activity, starts each activity the program asks for, runs the main looper until the program is idle,
 * then prints the texts each window on screen shows and saves a screenshot (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    /**
     * Shared by both class hooks and set before any activity is built, so the app's first request
     * already reaches this server.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take a free port, and useAsAppBackend points the app at it.
        // Without -Ddata the stubs folder is used.
        server = BackendServer.start(new File(System.getProperty("data", "stubs/backend/data")), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each pass consumes one started intent, so splash then main ends on main. Only that last
        // activity is captured.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View top = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(top);
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View window = WindowManagerGlobal.getInstance().getRootView(name);
            // Keeps only windows whose context unwraps to the shown activity, which skips roots
            // left by earlier activities in the chain. The decor view is already in the list.
            if (window != top && activityOf(window.getContext()) == activity) windows.add(window);
        }
        // A view that was never laid out reports 0, and a bitmap cannot have a zero side, so each
        // side is held to at least 1 pixel.
        Bitmap screen = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            System.out.println("== window: " + window.getClass().getSimpleName() + " of " + activity.getClass().getSimpleName());
            print(window);
            canvas.save();
            // Every window is centred horizontally. The activity window stays at the top, while
            // others, such as a dialog, are also centred vertically.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, window == top ? 0 : (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity activityOf(Context context) {
        // Peels ContextWrapper layers, such as a theme wrapper around a dialog's context, until an
        // Activity or a non-wrapper remains. It returns null for the latter.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so the printed texts are only
        // the visible ones.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
