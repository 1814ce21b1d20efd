package de.Maxr1998.modernpreferences;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Stand-in for an obfuscated part of the app's own copy of the ModernAndroidPreferences library
 * (de.Maxr1998.modernpreferences): the holder of one preference's row in the adapter's list.
 */
public class PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT extends RecyclerView.ViewHolder {

    public PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT(View itemView) {
        super(itemView);
    }
}
