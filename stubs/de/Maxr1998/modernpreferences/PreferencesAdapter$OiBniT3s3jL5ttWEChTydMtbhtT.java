// Stand-in for a part of the app's obfuscated copy of the ModernAndroidPreferences library: a row's holder.
package de.Maxr1998.modernpreferences;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT extends RecyclerView.ViewHolder {

    public PreferencesAdapter$OiBniT3s3jL5ttWEChTydMtbhtT(View itemView) {
        super(itemView);
    }
}
