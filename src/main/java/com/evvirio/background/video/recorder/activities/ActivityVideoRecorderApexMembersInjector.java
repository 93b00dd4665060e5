package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.f_2;
import dagger.internal.i_2;

import javax.inject.Provider;

import z3.e_2;
import z3.g_2;

/**
 * Injects a lazily resolved AppPreferences handle into the activity's mySharedPreferenceLazy
 * field; the preferences object is built only when the activity first asks for it.
 */
public final class ActivityVideoRecorderApexMembersInjector implements g_2<ActivityVideoRecorderApex> {
  private final Provider<AppPreferences> preferencesProvider;

  public ActivityVideoRecorderApexMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<ActivityVideoRecorderApex> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivityVideoRecorderApexMembersInjector(preferencesProvider);
  }

  @Override
  public void f(ActivityVideoRecorderApex instance) {
    // Wraps the provider so resolution waits until first use instead of happening during
    // injection.
    injectMySharedPreferenceLazy(instance, f_2.a(preferencesProvider));
  }

  @i_2("com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApex.mySharedPreferenceLazy")
  public static void injectMySharedPreferenceLazy(
      ActivityVideoRecorderApex instance, e_2<AppPreferences> mySharedPreferenceLazy) {
    // Plain field write, so the field must stay non-private and keep this name and type.
    instance.mySharedPreferenceLazy = mySharedPreferenceLazy;
  }
}
