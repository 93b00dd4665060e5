package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.f_2;
import dagger.internal.i_2;

import javax.inject.Provider;

import z3.e_2;
import z3.g_2;

/**
 * Injects a lazy AppPreferences handle into ActivityScheduleApex's mySharedPreferenceLazy field,
 * resolved only on first use.
 */
public final class ActivityScheduleApexMembersInjector implements g_2<ActivityScheduleApex> {
  private final Provider<AppPreferences> preferencesProvider;

  public ActivityScheduleApexMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<ActivityScheduleApex> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivityScheduleApexMembersInjector(preferencesProvider);
  }

  @Override
  public void f(ActivityScheduleApex instance) {
    // Wraps the provider lazily so injection itself resolves nothing.
    injectMySharedPreferenceLazy(instance, f_2.a(preferencesProvider));
  }

  @i_2("com.evvirio.background.video.recorder.activities.ActivityScheduleApex.mySharedPreferenceLazy")
  public static void injectMySharedPreferenceLazy(
      ActivityScheduleApex instance, e_2<AppPreferences> mySharedPreferenceLazy) {
    // Direct field write; the field must keep this name, type and package access.
    instance.mySharedPreferenceLazy = mySharedPreferenceLazy;
  }
}
