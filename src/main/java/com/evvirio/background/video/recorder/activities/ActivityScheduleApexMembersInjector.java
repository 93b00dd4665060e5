/*
 * Dagger members injector that fills ActivityScheduleApex's settingsProvider field. A caller gets
 * one through create or the constructor and then calls injectMembers on each activity instance.
 * That call wraps the stored provider in a new DoubleCheck lazy and passes it to the static
 * injectSettingsProvider, which only assigns the field. The static method can also be called
 * directly with any Lazy.
 */
package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects a lazy AppPreferences handle into ActivityScheduleApex's settingsProvider field,
 * resolved only on first use.
 */
public final class ActivityScheduleApexMembersInjector implements MembersInjector<ActivityScheduleApex> {
  /**
   * Only wrapped here, never queried, so the provider's own scoping decides whether activities
   * share one preferences object.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public ActivityScheduleApexMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ActivityScheduleApex> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivityScheduleApexMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ActivityScheduleApex instance) {
    injectSettingsProvider(instance, DoubleCheck.lazy(preferencesProvider));
  }

  @InjectedFieldSignature("com.evvirio.background.video.recorder.activities.ActivityScheduleApex.settingsProvider")
  public static void injectSettingsProvider(
      ActivityScheduleApex instance, Lazy<AppPreferences> settingsProvider) {
    // A direct field write, so the target field cannot be private; the annotation records that
    // field's fully qualified name.
    instance.settingsProvider = settingsProvider;
  }
}
