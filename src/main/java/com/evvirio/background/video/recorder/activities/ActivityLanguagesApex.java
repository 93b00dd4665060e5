/*
 * Shows one row per language from two resource arrays. Tapping a row applies that language to the
 * whole app and closes the screen. The row's position links the display name to its language tag,
 * and applyLanguage picks the platform mechanism based on the Android version.
 */
package com.evvirio.background.video.recorder.activities;

import android.app.LocaleManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvirio.background.video.recorder.R;

import java.util.Locale;

import app.ui.binding.LanguagesBinding;

/**
 * Lists the languages the app ships strings for; picking one applies it to the app and returns.
 */
public class ActivityLanguagesApex extends AppCompatActivity {
    private LanguagesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // names and tags are parallel arrays: entry i of names is shown for tag i. Both arrays
        // must be the same length, because the row count comes from names alone.
        final String[] names = getResources().getStringArray(R.array.language_names);
        final String[] tags = getResources().getStringArray(R.array.language_tags);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of simple_list_item_1 is a TextView, and the cast in onBindViewHolder
                // relies on that.
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current position at click time, not the position it
                        // was bound at. The tag index therefore follows the row even if the holder
                        // was rebound.
                        applyLanguage(tags[holder.getAdapterPosition()]);
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return names.length;
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Android 13 on keeps a per-app language; before it the app's configuration is changed. */
    private void applyLanguage(String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The platform stores this choice per app and applies it to the app's activities.
            getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(tag));
        } else {
            Locale locale = Locale.forLanguageTag(tag);
            // Changes the process-wide default Locale, then rewrites the application context's
            // resource configuration. That way, strings loaded afterwards through that context use
            // the new language.
            Locale.setDefault(locale);
            Configuration config = new Configuration(getApplicationContext().getResources().getConfiguration());
            config.setLocale(locale);
            getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        }
    }
}
