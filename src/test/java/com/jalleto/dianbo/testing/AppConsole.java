package com.jalleto.dianbo.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleto.dianbo.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric from its launcher, WelcomeActivity, against the backend
 * stand-in, and takes commands line by line from standard input:
 * <pre>
 *   tap ID_NAME            click the view with that id (R.id name)
 *   type ID_NAME TEXT      put TEXT into that view
 *   back                   press back
 *   show                   print the current activity and its visible texts, save a PNG of it
 *   quit
 * </pre>
 * Start: see README, "The start".
 */
public class AppConsole {

    public static void main(String[] args) {
        TestBackend.get();
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's run; one "test" that lasts until the input ends. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private int mShots;

        private final java.util.Deque<Activity> mStack = new java.util.ArrayDeque<>();

        @Test
        public void run() throws Exception {
            Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            // frames run as the clock moves, so that a looping animation (the web page's loading) ends a round
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            mStack.push(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
            settle();
            System.out.println("started; commands: tap ID | type ID TEXT | back | show | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                String[] parts = line.trim().split("\\s+", 3);
                try {
                    switch (parts[0]) {
                        case "tap":
                            find(parts[1]).performClick();
                            break;
                        case "type":
                            ((TextView) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                            break;
                        case "back":
                            top().onBackPressed();
                            break;
                        case "show":
                            show();
                            break;
                        case "quit":
                            return;
                        case "":
                            continue;
                        default:
                            System.out.println("unknown command: " + parts[0]);
                            continue;
                    }
                    settle();
                    System.out.println("ok");
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }

        /**
         * Lets the main thread and the requests run, starts the screens the app asked for (the
         * host's part) and drops the finished ones.
         */
        private void settle() throws InterruptedException {
            for (int round = 0; round < 10; round++) {
                for (int i = 0; i < 15; i++) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(30);
                }
                android.content.Intent next = nextStarted();
                if (next == null) {
                    break;
                }
                try {
                    @SuppressWarnings("unchecked")
                    Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                    mStack.push(Robolectric.buildActivity(screen, next).setup().get());
                } catch (ClassNotFoundException e) {
                    System.out.println("no such screen: " + next.getComponent());
                }
            }
            while (mStack.size() > 1 && mStack.peek().isFinishing()) {
                mStack.pop();
            }
        }

        private android.content.Intent nextStarted() {
            android.content.Intent next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (Activity activity : mStack) {
                if (next == null) {
                    next = Shadows.shadowOf(activity).getNextStartedActivity();
                }
            }
            return next == null || next.getComponent() == null ? null : next;
        }

        private Activity top() {
            return mStack.peek();
        }

        /** The root views shown: the top screen, then a dialog over it. */
        private List<View> windows() {
            List<View> roots = new ArrayList<>();
            roots.add(top().getWindow().getDecorView());
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
            return roots;
        }

        /** The view with this id name in the topmost window that has one. */
        private View find(String idName) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
                View view = id == 0 ? null : root.findViewById(id);
                if (view != null && view.isShown()) {
                    return view;
                }
            }
            throw new IllegalArgumentException("no visible view with id " + idName);
        }

        private void show() throws Exception {
            System.out.println("activity: " + top().getClass().getName());
            List<View> roots = windows();
            for (View root : roots) {
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                System.out.println("window: " + String.join(" | ", texts));
            }
            View root = roots.get(roots.size() - 1);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/screen-" + (++mShots) + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + file.getAbsolutePath());
        }

        private static void collectTexts(View view, List<String> texts) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String idName = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + "=";
                texts.add(idName + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
