package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.f_2;
import dagger.internal.i_2;

import javax.inject.Provider;

import z3.e_2;
import z3.g_2;

/**
 * Injects a lazy AppPreferences handle into ActivitySettings' mySharedPreferenceLazy field,
 * resolved only on first use.
 */
public final class ActivitySettingsMembersInjector implements g_2<ActivitySettings> {
  private final Provider<AppPreferences> preferencesProvider;

  public ActivitySettingsMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<ActivitySettings> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivitySettingsMembersInjector(preferencesProvider);
  }

  @Override
  public void f(ActivitySettings instance) {
    // Wraps the provider lazily so injection itself resolves nothing.
    injectMySharedPreferenceLazy(instance, f_2.a(preferencesProvider));
  }

  @i_2("com.evvirio.background.video.recorder.activities.ActivitySettings.mySharedPreferenceLazy")
  public static void injectMySharedPreferenceLazy(
      ActivitySettings instance, e_2<AppPreferences> mySharedPreferenceLazy) {
    // Direct field write; the field must keep this name, type and package access.
    instance.mySharedPreferenceLazy = mySharedPreferenceLazy;
  }
}
