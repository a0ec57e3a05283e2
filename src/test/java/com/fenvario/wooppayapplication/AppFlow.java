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

    private Activity current;

    /** Starts the stand-in server and opens the launcher's activity. */
    public static AppFlow launch() throws Exception {
        StubServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = pm.getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("30820122")};
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppFlow flow = new AppFlow();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        flow.current = flow.open(launcher);
        return flow;
    }

    public Activity current() {
        return current;
    }

    /** Builds and shows the activity an intent names. */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            current = controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current;
    }

    /** Lets the looper and the network threads run for up to the given time, until cond holds. */
    public static boolean await(long millis, java.util.function.BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
        await(millis, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (started[0] == null) {
            throw new AssertionError("no activity started from " + current.getClass().getSimpleName());
        }
        return open(started[0]);
    }

    /** Types into the text field of a form component or edit text found by its id name. */
    public void type(String idName, String text) {
        android.view.View view = find(idName);
        android.widget.EditText edit = view instanceof android.widget.EditText ? (android.widget.EditText) view
                : (android.widget.EditText) findIn(view, android.widget.EditText.class);
        edit.setText(text);
        await(200, () -> false);
    }

    /** Clicks the view with that id name. */
    public void click(String idName) {
        find(idName).performClick();
        await(200, () -> false);
    }

    /** Taps a PIN on the pad: the keys are tagged num0 to num9. */
    public void pin(String digits) {
        for (char c : digits.toCharArray()) {
            current.getWindow().getDecorView().findViewWithTag("num" + c).performClick();
            await(100, () -> false);
        }
    }

    public android.view.View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        android.view.View view = current.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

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
     * with a seeded account, then a new PIN typed twice.
     */
    public static AppFlow logIn(String phone, String password, String pin) throws Exception {
        AppFlow flow = launch();
        flow.next(15_000);
        flow.next(15_000);
        flow.type("input_view_account", phone);
        flow.type("input_view_password", password);
        flow.click("login");
        flow.next(15_000);
        flow.pin(pin);
        flow.pin(pin);
        flow.next(15_000);
        return flow;
    }

    /** Semantics nodes of every Compose root shown in the current activity (including dialogs' roots). */
    public java.util.List<androidx.compose.ui.semantics.SemanticsNode> composeNodes() {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            collectCompose(root, nodes);
        }
        return nodes;
    }

    private static void collectCompose(android.view.View view, java.util.List<androidx.compose.ui.semantics.SemanticsNode> out) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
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
            for (androidx.compose.ui.semantics.SemanticsPropertyKey<?> key : new androidx.compose.ui.semantics.SemanticsPropertyKey<?>[]{
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()}) {
                Object value = config.getOrElseNullable(key, () -> null);
                if (value != null) {
                    label.append(value);
                }
            }
            if (label.toString().contains(text)) {
                return node;
            }
        }
        return null;
    }

    /** Clicks the Compose node with that text, or the nearest clickable node around it. */
    public void composeClick(String text) {
        androidx.compose.ui.semantics.SemanticsNode node = composeNode(text);
        if (node == null) {
            throw new AssertionError("no Compose node with text " + text);
        }
        androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> click =
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();
        while (node != null && !node.getConfig().contains(click)) {
            node = node.getParent();
        }
        if (node == null) {
            throw new AssertionError("nothing clickable around " + text);
        }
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
        node.getConfig().get(set).getAction().invoke(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        await(300, () -> false);
    }

    /** Creates the content providers the manifest declares (e.g. Picasso's), as a phone's process start does. */
    public static void startProviders() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers == null ? new android.content.pm.ProviderInfo[0] : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    /** The first view of that type inside root (depth first), or null. */
    public static <T> T firstOf(android.view.View root, Class<T> type) {
        return type.cast(findIn(root, type));
    }

    /** The view with that id name in the last shown dialog that is still showing and holds it (bottom sheets, pickers). */
    public static android.view.View inDialog(String idName) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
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
}
