/*
 * Prints what each screen shows, run as a test. It builds HomeActivity, prints it, selects the Pro
 * menu item, and builds PurchaseProActivity from the intent that started. It then idles one second
 * so delayed content appears and prints again. The print(View, String) overload walks the decor
 * view tree depth-first and prints each non-empty TextView, indenting two spaces per level.
 */
package dralalio.launcher;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The program's start under Robolectric (README): starts the application and the home screen as
 * Android would, then the Pro screen from the home menu, and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        print("Home screen", home);
        home.onOptionsItemSelected(new RoboMenuItem(R.string.menu_pro));
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        PurchaseProActivity pro = Robolectric.buildActivity(PurchaseProActivity.class, intent).setup().get();
        // One second of main-looper time lets the Pro screen's delayed content appear before
        // printing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        print("Pro screen", pro);
    }

    static void print(String title, AppCompatActivity activity) {
        System.out.println("== " + title + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Returning here skips the whole subtree, so nothing under a GONE or INVISIBLE container
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as buttons and edit texts pass the instanceof check, so their labels are
        // printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
