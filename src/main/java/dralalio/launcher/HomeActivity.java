/*
 * Runs the launcher's home screen. On creation it builds the prompt host, registers it with the
 * application as the follow-up host and with the prompt dispatcher, attaches the media panel list
 * and creates the search. Resume and pause are forwarded to the app's shared lifecycle callbacks,
 * and resume also refreshes the search. Every touch passes through the search's gesture detector
 * before normal dispatch. The options menu uses string resource ids as item ids and opens the Pro
 * purchase screen, a profiles sheet or the settings screen.
 */
package dralalio.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import app.bridge.AddProfileItem;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BaseActivity;
import app.bridge.PanelAdapter;
import app.bridge.PanelEnvironment;
import app.bridge.Profile;
import app.bridge.ProfileItem;
import app.bridge.ProfileRepository;
import app.bridge.ProfilesDialogParams;
import app.bridge.ProfilesHost;
import app.bridge.PromptHost;
import app.bridge.TaskScope;
import app.bridge.TileFactory;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** The launcher's home screen. */
public class HomeActivity extends BaseActivity implements TaskScope {
    private PromptHost promptHost;
    private HomeSearch search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // The activity is passed twice, once as the context and once as the task scope it
        // implements.
        promptHost = new PromptHost(this, this, findViewById(R.id.prompts));
        getApp().followUpHost = promptHost;
        // Paired with the detach in onDestroy, so the dispatcher stops addressing this host once
        // the screen is gone.
        getApp().promptDispatcher.attach(promptHost);
        ((RecyclerView) findViewById(R.id.media_panels)).setAdapter(new PanelAdapter(PanelEnvironment.of(this).panelManager.registry));
        search = new HomeSearch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApp().lifecycle.callbacks.onResume();
        search.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event first, but its result is ignored, so a fling that focuses
        // the field still reaches the views beneath.
        search.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPause() {
        // The app's callbacks hear of the pause before the superclass pauses, which is the reverse
        // of the order in onResume.
        getApp().lifecycle.callbacks.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getApp().promptDispatcher.detach(promptHost);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item uses its title's string resource id as its item id, and onOptionsItemSelected
        // matches against that id.
        menu.add(0, R.string.menu_pro, 0, R.string.menu_pro);
        menu.add(0, R.string.menu_profiles, 0, R.string.menu_profiles);
        menu.add(0, R.string.menu_settings, 0, R.string.menu_settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.menu_pro) {
            startActivity(new Intent(this, PurchaseProActivity.class));
        } else if (id == R.string.menu_profiles) {
            // Lists every stored profile by name, then appends the add-profile entry as the last
            // row.
            List<ProfileItem> profiles = new ArrayList<>();
            for (Profile profile : KoinJavaComponent.<ProfileRepository>get(ProfileRepository.class).getAllProfiles()) {
                profiles.add(new ProfileItem(profile.name, profile));
            }
            profiles.add(AddProfileItem.INSTANCE);
            // Passes the home tile store so the profiles sheet can refresh it; the params object
            // is built and not kept.
            new ProfilesDialogParams(new ProfilesHost(this, KoinJavaComponent.get(TileFactory.class)), true, profiles);
        } else if (id == R.string.menu_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            // Unknown ids fall through to the superclass, and the handled ones return true below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
