/*
 * Hosts a preferences screen. onCreate puts a SettingsFragment into the settings container, and
 * the fragment builds its list from the root_preferences XML resource. When an action bar exists,
 * it shows the up arrow.
 */
package com.sylatro.schat.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import com.sylatro.schat.R;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // replace keeps a single fragment in the container; because savedInstanceState is not
        // checked, each recreation also installs a fresh fragment.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.settings, new SettingsFragment())
            .commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is passed through so the fragment can show a nested screen of the same XML
            // when a key is given.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}
