package com.jalleto.dianbo.testing;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.jalleto.dianbo.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app under Robolectric from its launcher, WelcomeActivity, against the backend
 * stand-in, and takes commands line by line from standard input. A TARGET is an id name (R.id),
 * a text or a hint shown on screen; a number after it picks the Nth such view (default 1).
 * <pre>
 *   tap TARGET [N]             click it
 *   long TARGET [N]            long-press it
 *   swipe TARGET [N] DIR       drag a finger across it: left, right, up or down
 *   type TARGET TEXT           put TEXT into that field
 *   enter TARGET [N]           the keyboard's action key (search, done...) on that field
 *   back                       press back
 *   wait SECONDS               let the app run
 *   show                       print the screens, the visible texts of the top one, save a PNG
 *   link URI                   another app opens this link (a VIEW intent)
 *   live ROOM MESSAGE          another member of live room ROOM sends MESSAGE (an ImMessage's JSON)
 *   quit
 * </pre>
 * A tap reaches a link inside a text by the link's text; a disabled view takes a tap and does
 * nothing. A link given as the argument starts the app instead of the launcher.
 * The host's part is done as Android does it: a screen that opens pauses and stops the one below,
 * a closing one resumes it and hands its result to the screen that asked; MainActivity
 * (singleTask) is brought forward, closing those above it. The phone has the WeChat, Alipay and
 * Taobao apps (their stand-ins answer); another app's screen is left with back (the settings
 * screen for installing apps also takes "tap 允许"). Start: see README, "The start".
 */
public class AppConsole {

    public static void main(String[] args) {
        TestBackend.get();
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) {
            System.setProperty("console.link", args[0]); // read in Robolectric's sandbox, which has its own statics
        }
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's run; one "test" that lasts until the input ends. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen
    public static class Session {
        /** A screen of the back stack: an activity of the app, or another app's (controller null). */
        private static final class Screen {
            final ActivityController<? extends Activity> controller;
            final Intent intent;
            final int requestCode;
            final Screen from;
            int resultCode = Activity.RESULT_CANCELED;

            Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Screen from) {
                this.controller = controller;
                this.intent = intent;
                this.requestCode = requestCode;
                this.from = from;
            }

            Activity activity() {
                return controller == null ? null : controller.get();
            }

            String name() {
                return controller == null ? "another app: " + intent.toUri(0) : activity().getClass().getName();
            }
        }

        private final Deque<Screen> mStack = new ArrayDeque<>();
        private Application mApp;
        private int mShots;
        private int mToasts;

        @Test
        public void run() throws Exception {
            mApp = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(mApp).grantPermissions(
                    "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
            installApps();
            // frames run as the clock moves, so that a looping animation (the web page's loading) ends a round
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            String link = System.getProperty("console.link");
            ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                    link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
            mStack.push(new Screen(welcome, welcome.get().getIntent(), -1, null));
            settle(3);
            System.out.println("started; commands: tap | long | swipe | type | enter | back | wait | show | link | live | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null && !mStack.isEmpty()) {
                List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
                String command = words.remove(0);
                Screen before = mStack.peek();
                int seconds = 2;
                try {
                    switch (command) {
                        case "tap":
                            if (mStack.peek().controller == null) {
                                allow(words);
                                break;
                            }
                            View view = find(words);
                            if (!tapLink(view, String.join(" ", words).replaceFirst(" \\d+$", ""))
                                    && (view = taker(view, View::isClickable)).isEnabled()) {
                                view.performClick();
                            }
                            break;
                        case "long":
                            View pressed = taker(find(words), View::isLongClickable);
                            if (pressed.isEnabled()) {
                                pressed.performLongClick();
                            }
                            break;
                        case "swipe":
                            swipe(find(words.subList(0, words.size() - 1)), words.get(words.size() - 1));
                            break;
                        case "type":
                            ((TextView) find(words.subList(0, 1))).setText(String.join(" ", words.subList(1, words.size())));
                            break;
                        case "enter":
                            TextView field = (TextView) find(words);
                            int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                            field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                            break;
                        case "back":
                            back();
                            break;
                        case "wait":
                            seconds = Integer.parseInt(words.get(0));
                            break;
                        case "show":
                            show();
                            break;
                        case "link":
                            open(new Intent(Intent.ACTION_VIEW, Uri.parse(words.get(0))), -1, null);
                            break;
                        case "live":
                            MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication())
                                    .receiveRoomTextMsg(words.get(0), String.join(" ", words.subList(1, words.size())));
                            break;
                        case "quit":
                            return;
                        case "":
                            continue;
                        default:
                            System.out.println("unknown command: " + command);
                            continue;
                    }
                    settle(seconds);
                    if (!mStack.isEmpty() && mStack.peek() != before) {
                        System.out.println("screen: " + mStack.peek().name());
                    }
                    System.out.println("ok");
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                    settle(seconds);
                }
            }
        }

        /** The view, or its nearest parent, that takes this touch. */
        private static View taker(View view, java.util.function.Predicate<View> takes) {
            while (!takes.test(view) && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }

        /** The link (clickable span) of a text view whose text is the target, or null. */
        private static ClickableSpan link(View view, String target) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    if (target.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                        return span;
                    }
                }
            }
            return null;
        }

        /** A finger's tap on the middle of the link's text inside the text view; false if the target is no link there. */
        private static boolean tapLink(View view, String target) {
            ClickableSpan span = link(view, target);
            if (span == null) {
                return false;
            }
            TextView text = (TextView) view;
            Spanned spanned = (Spanned) text.getText();
            int middle = (spanned.getSpanStart(span) + spanned.getSpanEnd(span)) / 2;
            android.text.Layout layout = text.getLayout();
            int line = layout.getLineForOffset(middle);
            float x = layout.getPrimaryHorizontal(middle) + text.getTotalPaddingLeft() - text.getScrollX() + 1;
            float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop() - text.getScrollY();
            long down = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(down, down + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
                text.dispatchTouchEvent(event);
                event.recycle();
            }
            return true;
        }

        /** The WeChat, Alipay and Taobao apps on the phone, as the tests set them up; their stand-ins answer. */
        private void installApps() {
            Screens.installWeChat();
            ShadowPackageManager pm = Shadows.shadowOf(mApp.getPackageManager());
            String[][] links = {{"com.eg.android.AlipayGphone", "alipays"}, {"com.taobao.taobao", "taobao"}};
            for (String[] app : links) {
                ComponentName entry = new ComponentName(app[0], app[0] + ".Entry");
                IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
                filter.addDataScheme(app[1]);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                pm.addActivityIfNotPresent(entry);
                pm.addIntentFilterForActivity(entry, filter);
            }
        }

        /**
         * Lets the main thread and the requests run for about these seconds (longer while screens
         * open and close), and does the host's part: opens the screens the app asked for, closes
         * the finished ones.
         */
        private void settle(int seconds) throws InterruptedException {
            for (int round = 0; round < seconds + 10; round++) {
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(40);
                }
                boolean moved = openStarted();
                for (Screen screen : new ArrayList<>(mStack)) {
                    if (screen.controller != null && screen.activity().isFinishing()) {
                        close(screen, true);
                        moved = true;
                    }
                }
                if (mStack.isEmpty()) {
                    System.out.println("the app has no screen left");
                    return;
                }
                if (!moved && round >= seconds - 1) {
                    break;
                }
            }
            List<android.widget.Toast> toasts = Shadows.shadowOf(mApp).getShownToasts();
            if (toasts.size() > mToasts) {
                String text = ShadowToast.getTextOfLatestToast();
                System.out.println("toast: " + (text == null ? "(a picture)" : text));
            }
            mToasts = toasts.size();
        }

        /** Opens the screens started since the last round, all asked for by the screen then on top. */
        private boolean openStarted() {
            Screen from = mStack.peek();
            Activity any = mStack.stream().map(Screen::activity).filter(java.util.Objects::nonNull).findFirst().orElse(null);
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; any != null && (next = Shadows.shadowOf(any).getNextStartedActivityForResult()) != null; ) {
                started.add(next);
            }
            for (ShadowActivity.IntentForResult next : started) {
                open(next.intent, next.requestCode, from);
            }
            return !started.isEmpty();
        }

        private void open(Intent intent, int requestCode, Screen from) {
            ComponentName target = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(mApp.getPackageManager());
            Screen below = mStack.peek();
            if (target != null && target.getPackageName().equals(mApp.getPackageName())) {
                try {
                    int mode = mApp.getPackageManager().getActivityInfo(target, 0).launchMode;
                    Screen existing = null;
                    for (Screen screen : mStack) {
                        if (existing == null && screen.controller != null && !screen.activity().isFinishing()
                                && screen.activity().getClass().getName().equals(target.getClassName())) {
                            existing = screen;
                        }
                    }
                    if (existing != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && existing == below)) {
                        if (existing == below) {
                            existing.controller.pause();
                        } else {
                            existing.controller.restart();
                        }
                        while (mStack.peek() != existing) {
                            close(mStack.peek(), false);
                        }
                        existing.controller.newIntent(intent).resume();
                        return;
                    }
                    @SuppressWarnings("unchecked")
                    Class<Activity> screen = (Class<Activity>) Class.forName(target.getClassName());
                    pause(below);
                    mStack.push(new Screen(Robolectric.buildActivity(screen, intent).setup(), intent, requestCode, from));
                    stop(below);
                } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
                    System.out.println("no such screen: " + target);
                } catch (RuntimeException e) {
                    System.out.println("error opening " + target.getClassName() + ": " + e);
                    if (mStack.peek() == below && below.controller != null) {
                        below.controller.resume();
                    }
                }
            } else {
                pause(below);
                mStack.push(new Screen(null, intent, requestCode, from));
                stop(below);
            }
        }

        private static void pause(Screen screen) {
            if (screen != null && screen.controller != null) {
                screen.controller.pause();
            }
        }

        private static void stop(Screen screen) {
            if (screen != null && screen.controller != null) {
                screen.controller.stop();
            }
        }

        /**
         * Closes this screen: the screen that asked gets the result (the one set, if the screen
         * finished itself; else cancelled) and, if this one was on top, the one below comes back.
         */
        private void close(Screen screen, boolean comeBack) {
            Activity activity = screen.activity();
            boolean finishedItself = activity == null || activity.isFinishing();
            if (!finishedItself) {
                activity.finish();
            }
            int resultCode = !finishedItself ? Activity.RESULT_CANCELED
                    : activity == null ? screen.resultCode : Shadows.shadowOf(activity).getResultCode();
            Intent data = finishedItself && activity != null ? Shadows.shadowOf(activity).getResultIntent() : null;
            boolean top = screen == mStack.peek();
            boolean resumed = activity != null && activity.isResumed();
            if (resumed) {
                pause(screen);
            }
            mStack.remove(screen);
            Screen below = top && comeBack ? mStack.peek() : null;
            if (below != null && below.controller != null) {
                below.controller.restart();
            }
            if (screen.requestCode >= 0 && screen.from != null && screen.from.controller != null && mStack.contains(screen.from)) {
                Shadows.shadowOf(screen.from.activity()).receiveResult(screen.intent, resultCode, data);
            }
            if (below != null && below.controller != null) {
                below.controller.resume();
            }
            if (resumed) {
                stop(screen);
            }
            if (activity != null) {
                screen.controller.destroy();
            }
        }

        /** Another app's screen takes back only; the settings screen for installing apps also "允许". */
        private void allow(List<String> words) {
            Screen top = mStack.peek();
            if (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(top.intent.getAction()) || !words.equals(List.of("允许"))) {
                throw new IllegalStateException("another app's screen: back returns to the app");
            }
            Shadows.shadowOf(mApp.getPackageManager()).setCanRequestPackageInstalls(true);
            top.resultCode = Activity.RESULT_OK;
        }

        private void back() {
            List<View> windows = windows();
            if (windows.isEmpty()) {
                close(mStack.peek(), true);
                return;
            }
            View window = windows.get(windows.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        /** A finger pressed at the centre of the view's part on screen, moved across 60% of it, lifted. */
        private void swipe(View view, String direction) {
            Rect part = new Rect();
            view.getGlobalVisibleRect(part);
            float x = part.exactCenterX();
            float y = part.exactCenterY();
            float dx = 0.6f * part.width() * (direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0);
            float dy = 0.6f * part.height() * (direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0);
            if (dx == 0 && dy == 0) {
                throw new IllegalArgumentException("swipe which way: left, right, up or down");
            }
            View root = view.getRootView();
            long down = SystemClock.uptimeMillis();
            for (int step = 0; step <= 10; step++) {
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float along = step / 10f - 0.5f;
                MotionEvent event = MotionEvent.obtain(down, down + step * 20L, action, x + dx * along, y + dy * along, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
            // the screen shows frames while what was let go settles (a pager's scroll moves as it is drawn)
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 60; i++) {
                ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
                root.draw(new android.graphics.Canvas(frame));
            }
            frame.recycle();
        }

        /** The windows shown over the top screen, the top screen's own first; none for another app's screen. */
        private List<View> windows() {
            List<View> shown = new ArrayList<>();
            Screen top = mStack.peek();
            if (top == null || top.controller == null) {
                return shown;
            }
            List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
            View decor = top.activity().getWindow().getDecorView();
            shown.add(decor);
            for (int i = all.indexOf(decor) + 1; i > 0 && i < all.size(); i++) {
                if (all.get(i).isShown()) {
                    shown.add(all.get(i));
                }
            }
            return shown;
        }

        /**
         * The Nth view on screen whose id name, text or hint is the target (the words, less a last
         * number N), in the topmost window that has one; a window that takes all touches hides those below.
         */
        private View find(List<String> words) {
            int n = 1;
            if (words.size() > 1 && words.get(words.size() - 1).matches("\\d+")) {
                n = Integer.parseInt(words.get(words.size() - 1));
                words = words.subList(0, words.size() - 1);
            }
            String target = String.join(" ", words);
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                List<View> found = new ArrayList<>();
                collect(windows.get(i), target, found);
                if (found.size() >= n) {
                    return found.get(n - 1);
                }
                if (!found.isEmpty()) {
                    throw new IllegalArgumentException("only " + found.size() + " views on screen are " + target);
                }
                if (!(windows.get(i).getLayoutParams() instanceof WindowManager.LayoutParams)
                        || (((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                    break;
                }
            }
            throw new IllegalArgumentException("no view on screen is " + target);
        }

        private static void collect(View view, String target, List<View> found) {
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                return;
            }
            if (target.equals(idName(view)) || target.contentEquals(String.valueOf(view.getContentDescription())) || link(view, target) != null
                    || view instanceof TextView && (target.contentEquals(((TextView) view).getText())
                    || ((TextView) view).getText().length() == 0 && target.contentEquals(String.valueOf(((TextView) view).getHint())))) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), target, found);
                }
            }
        }

        private static String idName(View view) {
            try {
                return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                return "";
            }
        }

        private void show() throws Exception {
            List<String> screens = new ArrayList<>();
            mStack.descendingIterator().forEachRemaining(screen -> screens.add(screen.name()));
            System.out.println("screens: " + String.join(" > ", screens));
            List<View> windows = windows();
            Bitmap bitmap = null;
            for (View window : windows) { // drawn first: drawing moves what scrolls (a pager's change of page) to where it shows
                bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
                window.draw(new Canvas(bitmap));
            }
            for (View window : windows) {
                List<String> texts = new ArrayList<>();
                collectTexts(window, texts);
                System.out.println("window: " + String.join(" | ", texts));
            }
            if (bitmap == null) {
                return;
            }
            File file = new File("target/screens/screen-" + (++mShots) + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + file.getAbsolutePath());
        }

        /**
         * The texts on screen (a field's hint in brackets while it is empty), each after its id name;
         * #id: a clickable view without text; web=: the address of a web page.
         */
        private static void collectTexts(View view, List<String> texts) {
            if (view instanceof android.webkit.WebView && view.isShown()) { // the host lays out and draws no page: its address stands for it
                texts.add("web=" + ((android.webkit.WebView) view).getUrl());
                return;
            }
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                CharSequence hint = ((TextView) view).getHint();
                String shown = text.length() > 0 ? text.toString() : hint != null && hint.length() > 0 ? "[" + hint + "]" : "";
                if (!shown.isEmpty()) {
                    texts.add((idName(view).isEmpty() ? "" : idName(view) + "=") + shown);
                }
            } else if (view.isClickable() && !idName(view).isEmpty()) {
                texts.add("#" + idName(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
