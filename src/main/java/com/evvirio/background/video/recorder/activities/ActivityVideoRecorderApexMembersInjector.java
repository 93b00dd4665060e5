/*
 * Dagger members injector for ActivityVideoRecorderApex. create or the constructor stores an
 * AppPreferences provider. Each injectMembers call then builds a new DoubleCheck lazy around it
 * and passes it to the static injectSettingsProvider, which writes it into the activity's
 * settingsProvider field. The static method is public, so a Lazy can also be assigned without
 * going through injectMembers.
 */
package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects a lazily resolved AppPreferences handle into the activity's settingsProvider
 * field; the preferences object is built only when the activity first asks for it.
 */
public final class ActivityVideoRecorderApexMembersInjector implements MembersInjector<ActivityVideoRecorderApex> {
  /**
   * Never called directly here; the DoubleCheck wrapper calls it on first access to the field.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public ActivityVideoRecorderApexMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ActivityVideoRecorderApex> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivityVideoRecorderApexMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ActivityVideoRecorderApex instance) {
    // A new Lazy is created for every injected instance, so cached values are not shared between
    // activities unless the provider itself returns a shared object.
    injectSettingsProvider(instance, DoubleCheck.lazy(preferencesProvider));
  }

  @InjectedFieldSignature("com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApex.settingsProvider")
  public static void injectSettingsProvider(
      ActivityVideoRecorderApex instance, Lazy<AppPreferences> settingsProvider) {
    // The field must be non-private for this write from another class to compile.
    instance.settingsProvider = settingsProvider;
  }
}
