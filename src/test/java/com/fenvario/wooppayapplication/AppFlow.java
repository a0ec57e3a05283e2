/*
 * Runs the app's real activities under Robolectric one at a time. The activity in front is kept in
 * current, and every activity built is kept in opened. launch prepares the environment first: the
 * HTTP server, the keystore provider, a package signature, an internet-capable network and the
 * manifest's content providers. After that, next, open, back and returnTo move current along as
 * screens change. The input helpers find views by id name or by text in current, in a scoped view,
 * or across all window roots and Compose semantics trees, and tap refuses what a finger could not
 * reach. Almost every step ends with await, so the looper and the other threads settle before the
 * test looks again.
 */
package com.fenvario.wooppayapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * Drives the app as a phone would: the launcher's activity first, then each activity the current
 * one starts, with the main looper and the background threads given time to run.
 */
public final class AppFlow {

    /**
     * Shared by all flows, so startProviders runs its loop at most once while this class stays
     * loaded.
     */
    private static boolean providersStarted;
    private Activity current;
    /**
     * Set only by within. When present, find looks under this view instead of the whole current
     * activity.
     */
    private android.view.View scope;
    /**
     * Holds every activity that open has built, in order. back uses it to finish the activities
     * above the one it returns to.
     */
    private final java.util.List<Activity> opened = new java.util.ArrayList<>();

    /** Starts the stand-in server and opens the launcher's activity. */
    public static AppFlow launch() throws Exception {
        return launch(null);
    }

    /** Same, for an intent the system resolves against the manifest (null: the launcher's). */
    public static AppFlow launch(Intent intent) throws Exception {
        // Called here for its effect only. completeDownloads uses its return value as the start of
        // a URL.
        StubServer.start();
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = pm.getInternalMutablePackageInfo(app.getPackageName());
        // Gives the package info a signature, so code that reads the app's signatures finds one.
        info.signatures = new Signature[]{new Signature("30820122")};
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Reports the active network as having the internet capability, so connectivity checks
        // that use NetworkCapabilities pass before any request is made.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // As the system does at a process's start, the providers the manifest declares (the
        // libraries' initialisers among them) are created; Robolectric only makes them on first use.
        startProviders();
        AppFlow flow = new AppFlow();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            // A given intent is resolved against the manifest and then pinned to the activity
            // class that was found, because open needs an explicit component to load the class.
            android.content.pm.ResolveInfo info2 = app.getPackageManager().resolveActivity(intent, 0);
            if (info2 == null) {
                throw new AssertionError("nothing in the manifest takes " + intent);
            }
            launcher = new Intent(intent).setClassName(app, info2.activityInfo.name);
        }
        // open has already set current and added the activity to opened. This assignment only
        // repeats the first of those.
        flow.current = flow.open(launcher);
        return flow;
    }

    public Activity current() {
        return current;
    }

    /** Builds and shows the activity an intent names. */
    public Activity open(Intent intent) {
        try {
            // An intent without a component throws a NullPointerException here. The class must be
            // on the test's class path.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup runs create, start, postCreate, resume and visible, so the activity is fully
            // shown before the test touches it.
            current = controller.setup().get();
            opened.add(current);
        } catch (ClassNotFoundException e) {
            // A component that names a class missing from the class path becomes an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        return current;
    }

    /** Lets the looper and the network threads run for up to the given time, until cond holds. */
    public static boolean await(long millis, java.util.function.BooleanSupplier cond) {
        // Polls in rounds. Each round advances the main looper's clock by 100 ms and runs whatever
        // is due, checks cond, then sleeps 20 ms of real time so other threads can progress. When
        // cond is always false, the looper simply runs until the deadline, which is how most
        // helpers here pause.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, returning false just as a timeout
                // does.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the next activity the app starts, opens it and returns it. */
    public Activity next(long millis) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand out the intent it took.
        // getNextStartedActivity removes each intent as it returns it, so every started intent is
        // seen only once.
        await(millis, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no activity started from " + current.getClass().getSimpleName());
        }
        // Kept for returnTo, which must hand back the intent that the result answers.
        lastStarted = started[0];
        return open(started[0]);
    }

    /** Types into the text field of a form component or edit text found by its id name. */
    public void type(String idName, String text) {
        android.view.View view = find(idName);
        // Form components wrap their EditText, so the first EditText found depth first inside the
        // view is used.
        android.widget.EditText edit = view instanceof android.widget.EditText ? (android.widget.EditText) view
                : (android.widget.EditText) findIn(view, android.widget.EditText.class);
        edit.setText(text);
        // A pause with no condition, so text watchers and any work they post to the looper run
        // before the next step.
        await(200, () -> false);
    }

    /** Clicks the view with that id name; a disabled or hidden one refuses, as on a phone. */
    public void click(String idName) {
        tap(find(idName), idName);
        await(200, () -> false);
    }

    /** Taps a view as a finger would: a hidden or disabled one refuses; one below the window's edge is first scrolled
     * into sight by its scrolling parent, and one that then has no size or still lies outside the window refuses. */
    public static void tap(android.view.View view, String name) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + name);
        }
        if (!view.isEnabled()) {
            throw new AssertionError("disabled: " + name);
        }
        // Asks the scrolling parents to bring the whole view on screen at once, then idles so the
        // scroll is laid out before the visibility check.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect gives false or an empty rect when nothing of the view is visible,
        // for example a 0x0 view or one still outside its window.
        if (!view.getGlobalVisibleRect(seen) || seen.width() == 0 || seen.height() == 0) {
            throw new AssertionError("no size or outside the window: " + name + " " + view.getWidth() + "x" + view.getHeight());
        }
        // A view under a dialog or a sheet is refused, since a real touch would reach that upper
        // window first.
        android.view.View over = coverOf(view);
        if (over != null) {
            throw new AssertionError("under another window: " + name + " (" + over.getClass().getSimpleName() + " " + texts(over) + ")");
        }
        view.performClick();
    }

    /** The shown window above the view's own whose decor, as drawn, holds the view's centre; a sheet's touch-outside area
     * counts, as a tap there closes the sheet. Later roots lie above, but an activity's own window lies below its dialogs
     * (it may be added after them). Windows of finished activities are left out. Or null. */
    private static android.view.View coverOf(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // This is the centre in screen pixels: a 200x80 view at (40, 500) gives the point (140,
        // 540).
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        java.util.List<android.view.View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        Activity own = activityOf(view.getRootView());
        // Starts right after the view's own root, because only later roots lie above it. If that
        // root is not in the list, indexOf gives -1, i starts at 0, and the i > 0 test ends the
        // loop at once.
        for (int i = roots.indexOf(view.getRootView()) + 1; i > 0 && i < roots.size(); i++) {
            android.view.View root = roots.get(i);
            Activity activity = activityOf(root);
            boolean base = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            root.getLocationOnScreen(at);
            // A root is skipped when it is hidden, when its activity is finishing, or when it is
            // the main window of the view's own activity. Otherwise it covers the view when its
            // bounds hold the centre.
            if (root.isShown() && !(activity != null && (activity.isFinishing() || base && activity == own))
                    && new android.graphics.Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight()).contains(x, y)) {
                return root;
            }
        }
        return null;
    }

    /** The activity a window's root belongs to, or null. */
    public static Activity activityOf(android.view.View root) {
        // For a DecorView, the context of the window held in its private mWindow field is used
        // rather than the view's own context. Any other root uses its own context.
        Object window = root.getClass().getSimpleName().equals("DecorView") ? org.robolectric.util.ReflectionHelpers.getField(root, "mWindow") : null;
        android.content.Context c = window != null ? ((android.view.Window) window).getContext() : root.getContext();
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper around an activity, until
        // it reaches an Activity or a context that is not a wrapper.
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Taps a PIN on the pad: the keys are tagged num0 to num9. */
    public void pin(String digits) {
        for (char c : digits.toCharArray()) {
            // The tag is "num" followed by the digit, so "1357" taps num1, num3, num5 and num7,
            // with a 100 ms pause after each. Only the current activity's window is searched.
            tap(current.getWindow().getDecorView().findViewWithTag("num" + c), "num" + c);
            await(100, () -> false);
        }
    }

    public android.view.View find(String idName) {
        // Resolves the id name in the app's package at run time. An unknown name gives 0, which
        // finds no view, so the assertion fails.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        android.view.View view = scope != null ? scope.findViewById(id) : current.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /**
     * Searches depth first, and returns the view itself when it is already of the type.
     */
    private static android.view.View findIn(android.view.View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findIn(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * From the launcher to the main screen as a new user of this phone: the entry screen's log-in
     * with a seeded account, then a new PIN typed twice; the sheet the main screen opens over itself after log-in
     * (the popup) is closed by its "don't show" button, as a user does before tapping the screen.
     */
    public static AppFlow logIn(String phone, String password, String pin) throws Exception {
        AppFlow flow = logInToPopup(phone, password, pin);
        // The popup is optional: if no node holding POPUP_CLOSE appears within 10 s, the flow is
        // returned as it is.
        if (await(10_000, () -> flow.composeNode(POPUP_CLOSE) != null)) {
            flow.composeClick(POPUP_CLOSE);
        }
        return flow;
    }

    public static final String POPUP_CLOSE = "Не показывать в таком формате";

    /** The same, leaving the popup open. */
    public static AppFlow logInToPopup(String phone, String password, String pin) throws Exception {
        AppFlow flow = launch();
        // Two started activities come before the log-in form. Each call to next waits up to 15 s
        // for the app to start one and opens it.
        flow.next(15_000);
        flow.next(15_000);
        flow.type("input_view_account", phone);
        flow.type("input_view_password", password);
        flow.click("login");
        // Each call to next opens the activity the previous step made the app start: after log-in,
        // the PIN screen; after the second PIN, the main screen.
        flow.next(15_000);
        flow.pin(pin);
        flow.pin(pin);
        flow.next(15_000);
        return flow;
    }

    /** Semantics nodes of every Compose root shown in the current activity (including dialogs' roots). */
    public java.util.List<androidx.compose.ui.semantics.SemanticsNode> composeNodes() {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        // Walks every window root, not only the current activity's, so the Compose content of
        // dialogs and other windows is included.
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            collectCompose(root, nodes);
        }
        return nodes;
    }

    private static void collectCompose(android.view.View view, java.util.List<androidx.compose.ui.semantics.SemanticsNode> out) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            // The walk continues into ViewGroup children even below a Compose root, so nested
            // roots are collected too.
            out.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCompose(group.getChildAt(i), out);
            }
        }
    }

    /** The Compose node whose text (or content description) contains the given text, or null. */
    public androidx.compose.ui.semantics.SemanticsNode composeNode(String text) {
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes()) {
            androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
            StringBuilder label = new StringBuilder();
            // Text, editable text and content description are joined into one label, so the search
            // text may match inside any of them. For example, "Pay" matches a node whose text list
            // prints as [Pay now].
            for (androidx.compose.ui.semantics.SemanticsPropertyKey<?> key : new androidx.compose.ui.semantics.SemanticsPropertyKey<?>[]{
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()}) {
                Object value = config.getOrElseNullable(key, () -> null);
                if (value != null) {
                    label.append(value);
                }
            }
            // The first match in window order and tree order is returned.
            if (label.toString().contains(text)) {
                return node;
            }
        }
        return null;
    }

    /** Clicks the Compose node with that text, or the nearest clickable node around it; a disabled one refuses, as on a phone. */
    public void composeClick(String text) {
        androidx.compose.ui.semantics.SemanticsNode node = composeNode(text);
        if (node == null) {
            throw new AssertionError("no Compose node with text " + text);
        }
        androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> click =
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();
        // Climbs from the matched node to the nearest ancestor that has an OnClick action, since
        // the text is often a child of the clickable node.
        while (node != null && !node.getConfig().contains(click)) {
            node = node.getParent();
        }
        if (node == null) {
            throw new AssertionError("nothing clickable around " + text);
        }
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled())) {
            throw new AssertionError("disabled: " + text);
        }
        // Runs the click action through semantics rather than a touch, so covering windows are not
        // checked the way tap checks them.
        node.getConfig().get(click).getAction().invoke();
        await(300, () -> false);
    }

    /** Types into the Compose text field whose label or text contains the given text. */
    public void composeType(String label, String text) {
        androidx.compose.ui.semantics.SemanticsNode node = composeNode(label);
        androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>>> set =
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText();
        while (node != null && !node.getConfig().contains(set)) {
            node = node.getParent();
        }
        if (node == null) {
            throw new AssertionError("no Compose text field " + label);
        }
        // The SetText action replaces the whole field with a plain AnnotatedString that carries no
        // spans or paragraph styles.
        node.getConfig().get(set).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        await(300, () -> false);
    }

    /** Drags a finger down (or up) the current activity's window at x, from fromY to toY, in ten moves. */
    public void swipe(float x, float fromY, float toY) {
        android.view.View root = current.getWindow().getDecorView();
        long start = android.os.SystemClock.uptimeMillis();
        // Every event shares the down time start. From 100 to 400, the moves land at 130, 160 and
        // so on up to 400, each after 16 ms of looper time, and the up event ends at 400.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, toY, 0));
        await(300, () -> false);
    }

    /** The same driver with find, type and click kept inside one view (e.g. a fragment's page). */
    public AppFlow within(android.view.View root) {
        AppFlow scoped = new AppFlow();
        // The scoped copy shares current but has its own empty opened list and no lastStarted, so
        // next, back and returnTo belong to the original flow.
        scoped.current = current;
        scoped.scope = root;
        return scoped;
    }

    /** The first fragment of that type in the current activity, or null. */
    public <T extends androidx.fragment.app.Fragment> T fragment(Class<T> type) {
        // Casts current to FragmentActivity and looks only at the top-level fragments of its
        // support manager, not at child fragments.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Whether a text view of any window shown (the activity's, dialogs') holds the given text. */
    public boolean shows(String text) {
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            // Only shown roots count, and hasText also checks isShown on each text view, so text
            // in gone or invisible parts is ignored.
            if (root.isShown() && hasText(root, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && String.valueOf(((android.widget.TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Selects a bottom-navigation tab of the main screen by its menu item id name. */
    public void tab(String itemIdName) {
        // The menu item id is resolved by name the same way as view ids. setSelectedItemId then
        // selects the tab the way a tap would, firing the selection listener.
        int id = current.getResources().getIdentifier(itemIdName, "id", current.getPackageName());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) find("bottomNavigationView")).setSelectedItemId(id);
        await(500, () -> false);
    }

    /** Clicks the row at that adapter position of a list; a disabled or hidden one refuses, as on a phone. */
    public void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind a view holder for the position, since the
        // holder is null while the row is off screen.
        list.scrollToPosition(position);
        await(300, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView, "row " + position);
        await(300, () -> false);
    }

    /** Creates the content providers the manifest declares, as a phone does at the app's start (once). */
    public static void startProviders() throws Exception {
        // The flag is set before the loop, so a provider that throws is not tried again on a later
        // launch.
        if (providersStarted) {
            return;
        }
        providersStarted = true;
        Application app = ApplicationProvider.getApplicationContext();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Each provider is built and created from its manifest entry, so its authority and
            // other attributes come from the manifest, as they would on a phone.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                    .create(provider);
        }
    }

    /** Types into the shown text field (or the one inside the shown component) with that id name in any window. */
    public void typeShown(String idName, String text) {
        // Unlike type, this searches every window topmost first, so it finds a field in a dialog
        // or bottom sheet.
        android.view.View view = shown(idName);
        if (view == null) {
            throw new AssertionError("no shown view " + idName);
        }
        ((android.widget.EditText) findIn(view, android.widget.EditText.class)).setText(text);
        await(200, () -> false);
    }

    /**
     * Plays the phone's download service for the requests given to DownloadManager: fetches each from the
     * stand-in (its path and query under wallet.api.base, with its headers), stores it at its destination,
     * marks it successful and broadcasts the completion. Returns the stored files.
     */
    public java.util.List<java.io.File> completeDownloads() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        android.app.DownloadManager manager = app.getSystemService(android.app.DownloadManager.class);
        org.robolectric.shadows.ShadowDownloadManager shadow = org.robolectric.shadow.api.Shadow.extract(manager);
        java.util.List<java.io.File> files = new java.util.ArrayList<>();
        // Tries ids from 0 upward until as many requests as the shadow holds have been seen,
        // stopping at id 10 000. Requests already marked successful are skipped, so a second call
        // does not fetch them again.
        for (long id = 0, seen = 0; seen < shadow.getRequestCount() && id < 10_000; id++) {
            android.app.DownloadManager.Request request = shadow.getRequest(id);
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest shadowRequest = request == null ? null : org.robolectric.shadow.api.Shadow.extract(request);
            if (request == null || seen++ < 0 || shadowRequest.getStatus() == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            // Only the request URI's encoded path and query are kept, placed after the base that
            // StubServer.start returns, so the request's own host is ignored.
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(StubServer.start()
                    + shadowRequest.getUri().getEncodedPath() + (shadowRequest.getUri().getEncodedQuery() == null ? "" : "?" + shadowRequest.getUri().getEncodedQuery())).openConnection();
            for (android.util.Pair<String, String> header : shadowRequest.getRequestHeaders()) {
                connection.setRequestProperty(header.first, header.second);
            }
            java.io.File file = new java.io.File(shadowRequest.getDestination().getPath());
            // The destination's folders are created first, because Files.copy does not create
            // them. REPLACE_EXISTING lets a repeated download overwrite the file.
            file.getParentFile().mkdirs();
            try (java.io.InputStream in = connection.getInputStream()) {
                java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            shadowRequest.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            files.add(file);
            // The broadcast carries the download id, as the system's completion broadcast does, so
            // the app's receiver can tell which download finished.
            app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
            await(300, () -> false);
        }
        return files;
    }
    /**
     * The intent of the activity that next opened last. Only next sets it, and returnTo reads it.
     */
    private Intent lastStarted;

    /** The shown view with that id name in any window (dialogs and bottom sheets too), topmost first; or null. */
    public android.view.View shown(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        java.util.List<android.view.View> roots = new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        // Reversed so that later windows, which lie above, are searched first.
        java.util.Collections.reverse(roots);
        for (android.view.View root : roots) {
            android.view.View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Clicks the shown view with that id name in any window; a disabled one refuses. */
    public void clickShown(String idName) {
        android.view.View view = shown(idName);
        if (view == null) {
            throw new AssertionError("no shown view " + idName);
        }
        tap(view, idName);
        await(300, () -> false);
    }
    /** Hands the result the current (finished) activity set to the caller that started it for a result; the caller is current again. */
    public Activity returnTo(Activity caller) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(current);
        // receiveResult delivers the finished activity's result code and data to the caller's
        // onActivityResult for the lastStarted intent. That intent must be one the caller started
        // for a result. opened is left as it is.
        shadowOf(caller).receiveResult(lastStarted, shadow.getResultCode(), shadow.getResultIntent());
        current = caller;
        await(300, () -> false);
        return caller;
    }

    /** The texts of a view tree's text views, joined with " | " (for checks and failure messages). */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            // Each view's own text comes before its children's texts, so the result reads in tree
            // order, with " | " after every text.
            out.append(((android.widget.TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts of every Compose node shown, joined with " | ". */
    public String composeTexts() {
        StringBuilder out = new StringBuilder();
        for (androidx.compose.ui.semantics.SemanticsNode node : composeNodes()) {
            // Unlike composeNode, only the Text property is read here, so editable text and
            // content descriptions are left out.
            Object text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                out.append(text).append(" | ");
            }
        }
        return out.toString();
    }

    /** Answers the next intent the current activity started for a result (another app's screen, e.g. the gallery) with RESULT_OK and data. */
    public void answer(Intent data) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // The other app's screen is never opened. Its intent is taken off the queue, and the
        // result goes straight back to current.
        await(5_000, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        shadowOf(current).receiveResult(started[0], Activity.RESULT_OK, data);
        await(300, () -> false);
    }

    /** Hands the current activity a new intent, as the system does when the app is brought back by a link or a push. */
    public void deliver(Intent intent) throws Exception {
        // onNewIntent is protected in Activity, so it is called through reflection with access
        // forced. The activity's own override is the one that runs.
        java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(current, intent);
        await(300, () -> false);
    }

    /** The views of a type under a view, in layout order. */
    public static <T> java.util.List<T> findAll(android.view.View view, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(findAll(group.getChildAt(i), type));
            }
        }
        return out;
    }

    /** Waits for a shown text view holding the text (the current activity's first, then dialogs), then clicks it or its nearest clickable parent; refuses as click does. */
    public void clickText(String text) {
        android.view.View[] found = new android.view.View[1];
        await(10_000, () -> {
            // Roots are searched topmost first, with the current activity's decor put at the
            // front, so its text wins over the same text in a dialog.
            java.util.List<android.view.View> roots = new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
            java.util.Collections.reverse(roots);
            roots.add(0, current.getWindow().getDecorView());
            for (android.view.View root : roots) {
                for (android.widget.TextView view : findAll(root, android.widget.TextView.class)) {
                    if (view.isShown() && String.valueOf(view.getText()).contains(text)) {
                        found[0] = view;
                        return true;
                    }
                }
            }
            return false;
        });
        if (found[0] == null) {
            throw new AssertionError("no text " + text + " on " + current.getClass().getSimpleName());
        }
        android.view.View view = found[0];
        // Climbs the parents until it reaches a clickable one. If none is clickable, the window's
        // top view is handed to tap.
        while (!view.isClickable() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        tap(view, text);
        await(300, () -> false);
    }

    /** Waits for the next activity the app starts and returns its intent without opening it. */
    public static Intent started(long millis) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        await(millis, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no activity started");
        }
        return started[0];
    }

    /** Goes back from the current activity (finishing it) to an earlier one that is still open. */
    public void back(Activity to) {
        // Finishes current and every activity opened after to, while to itself stays open. An
        // activity missing from opened makes indexOf return -1, so only current is finished.
        current.finish();
        for (int i = opened.indexOf(to) + 1; i > 0 && i < opened.size(); i++) {
            opened.get(i).finish();   // as on a phone, the screens above it are gone too
        }
        current = to;
        await(300, () -> false);
    }

    /** The shown view of the current activity whose text contains the given text, or null. */
    public android.view.View findText(String text) {
        return findText(current.getWindow().getDecorView(), text);
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
                && String.valueOf(((android.widget.TextView) view).getText()).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type inside root (depth first), or null. */
    public static <T> T firstOf(android.view.View root, Class<T> type) {
        // findIn returns null when nothing matches, and the cast lets null through.
        return type.cast(findIn(root, type));
    }

    /** The processor's 3-D Secure page over the current screen: its confirm link followed, the redirect to the return URL handed to the client the app set, as the WebView would. */
    public void confirm3DSecure() throws Exception {
        if (!await(10_000, () -> firstOf(current().getWindow().getDecorView(), android.webkit.WebView.class) != null)) {
            throw new AssertionError("no 3-D Secure page");
        }
        android.webkit.WebView page = firstOf(current().getWindow().getDecorView(), android.webkit.WebView.class);
        String acs = shadowOf(page).getLastLoadedUrl();
        String html = new String(new java.net.URL(acs).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The href of the element with id confirm is cut out of the fetched HTML with one regex,
        // so in that tag the id must come directly before the href.
        String confirm = html.replaceAll("(?s).*id=\"confirm\" href=\"([^\"]+)\".*", "$1");
        // The confirm link is joined to the part of the page URL before /processing: a page at
        // <base>/processing/x with the link /c gives <base>/c.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(acs.substring(0, acs.indexOf("/processing")) + confirm).openConnection();
        // Redirects are not followed, so the Location header keeps the return URL. That URL is
        // then handed to the WebView's client, as a navigation would hand it.
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, c.getHeaderField("Location"));
    }

    /** The view with that id name in the last shown dialog that is still showing and holds it (bottom sheets, pickers). */
    public static android.view.View inDialog(String idName) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Searches the newest dialog first and skips dialogs that are no longer showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = dialogs.get(i);
            android.view.View view = !dialog.isShowing() ? null : dialog.findViewById(dialog.getContext().getResources()
                    .getIdentifier(idName, "id", dialog.getContext().getPackageName()));
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + idName + " in a shown dialog");
    }
    /** Whether the shown dialog that holds the view with that id name stands on an opaque card of its own (its window is transparent). */
    public static boolean onOwnCard(String idName) {
        // Takes the first child of the dialog's content frame and reads its background.
        android.graphics.drawable.Drawable card = ((android.view.ViewGroup) inDialog(idName).getRootView()
                .findViewById(android.R.id.content)).getChildAt(0).getBackground();
        // A null or non-opaque background does not count as a card of its own.
        return card != null && card.getOpacity() == android.graphics.PixelFormat.OPAQUE;
    }
    /** Records from now on the analytics events the app sends (name, parameters) and its client id ("client <id>"), as one more backend of its analytics service. */
    public static java.util.List<android.util.Pair<String, android.os.Bundle>> recordEvents() {
        // CopyOnWriteArrayList lets the test read the list while events are added from other
        // threads.
        java.util.List<android.util.Pair<String, android.os.Bundle>> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        FenvarioApp app = ApplicationProvider.getApplicationContext();
        // The recorder is added beside the services already in the list, and it keeps each event
        // together with its bundle.
        app.getInfrasystemService().getAnalytics().getServices().add(new com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalytics() {
            @Override
            public void sendEvent(String title, android.os.Bundle bundle) {
                events.add(android.util.Pair.create(title, bundle));
            }

            @Override
            public void setClientId(String clientId) {
                events.add(android.util.Pair.create("client " + clientId, null));
            }
        });
        return events;
    }

    /** Asserts the views with these id names stand top to bottom in this order in the window (the screen reads as it is filled). */
    public void readsDown(String... ids) {
        for (int i = 1; i < ids.length; i++) {
            int[] above = new int[2], below = new int[2];
            find(ids[i - 1]).getLocationInWindow(above);
            find(ids[i]).getLocationInWindow(below);
            // Compares y positions in the window, and equal tops count as out of order too.
            if (above[1] >= below[1]) {
                throw new AssertionError(ids[i - 1] + " above " + ids[i]);
            }
        }
    }

    /** Whether each view stands below the one before it (its top at or under the other's bottom). */
    public static boolean below(android.view.View... views) {
        int[] a = new int[2], b = new int[2];
        for (int i = 1; i < views.length; i++) {
            views[i - 1].getLocationOnScreen(a);
            views[i].getLocationOnScreen(b);
            // Each view's height is used: a view at y 100 that is 50 high needs the next view's
            // top at y 150 or lower.
            if (b[1] < a[1] + views[i - 1].getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** Whether the views stand left to right in one line: each starts after the one before ends, and each later one's top lies above the first one's bottom. */
    public static boolean inOneLine(android.view.View first, android.view.View... next) {
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        int right = a[0] + first.getWidth(), bottom = a[1] + first.getHeight();
        for (android.view.View view : next) {
            view.getLocationInWindow(b);
            // Each later view must start at or to the right of the previous view's right edge, and
            // its top must lie above the first view's bottom. For example, a first view at (0, 10)
            // sized 40x20 allows a second view at x 40, y 29, but not at y 30.
            if (b[0] < right || b[1] >= bottom) {
                return false;
            }
            right = b[0] + view.getWidth();
        }
        return true;
    }
}
