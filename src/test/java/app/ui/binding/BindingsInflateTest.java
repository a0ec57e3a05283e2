/*
 * Finds every class file next to ToolbarBinding whose name ends in Binding or Binding2. It loads
 * each one by name and calls its static inflate factory through reflection, under a Material
 * theme. Failures are collected instead of thrown, so one run lists every layout that fails. The
 * final asserts fail when no binding was found at all or when any one failed.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inflates every compiled binding class of app.ui.binding and checks that each gives a root view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // Material Components widgets check their theme when inflated, so the application context
        // is wrapped in a Material theme before any layout is inflated.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Finds the package directory through one known binding's class file. This works only when
        // the classes are loaded from a directory, not from a jar.
        File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class") && !file.endsWith("Binding2.class")) {
                continue;
            }
            // The class name is the file name without .class inside app.ui.binding, so
            // FooBinding.class loads app.ui.binding.FooBinding.
            Class<?> cls = Class.forName("app.ui.binding." + file.replace(".class", ""));
            // These layouts name the fragment they host (FragmentContainerView android:name), which only a
            // FragmentActivity's inflater makes: their screens inflate them in CatalogueBrowseTest.
            if (!ViewBinding.class.isAssignableFrom(cls) || cls == ActivitySubCategoryBinding.class
                    || cls == ActivityPaymentServiceBinding.class) {
                continue;
            }
            count++;
            try {
                // Each binding gets a fresh FrameLayout, so layout params resolve against a parent
                // without touching a shared view.
                ViewBinding binding = inflate(cls, inflater, new FrameLayout(context));
                if (binding.getRoot() == null) {
                    failures.add(cls.getSimpleName() + ": null root");
                }
            } catch (Throwable e) {
                // Method.invoke wraps the factory's exception in InvocationTargetException, so the
                // cause is reported when there is one. Other errors are reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertEquals(count + " bindings, failures:\n" + String.join("\n", failures), 0, failures.size());
    }

    /**
     * inflate(inflater, parent, attach); a few bindings name it inflateWithParent, and a binding of a
     * merge layout has only inflate(inflater, parent).
     */
    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent) throws Exception {
        // Tries the three-argument form under both names, calling the first one found with attach
        // set to false. The root is therefore built with the parent's params but not added to it.
        for (String name : new String[] {"inflate", "inflateWithParent"}) {
            try {
                Method m = cls.getMethod(name, LayoutInflater.class, ViewGroup.class, boolean.class);
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException ignored) {
                // try the next form
            }
        }
        return (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
    }
}
