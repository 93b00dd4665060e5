/*
 * Dagger members injector for ActivitySettings. injectMembers wraps the provider in a fresh
 * DoubleCheck lazy on every call and hands it to the static injectSettingsProvider, which assigns
 * settingsProvider. Because of this, each injected activity memoizes its own result. Callers can
 * also invoke the static method directly to supply any Lazy.
 */
package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects a lazy AppPreferences handle into ActivitySettings' settingsProvider field,
 * resolved only on first use.
 */
public final class ActivitySettingsMembersInjector implements MembersInjector<ActivitySettings> {
  private final Provider<AppPreferences> preferencesProvider;

  public ActivitySettingsMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ActivitySettings> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ActivitySettingsMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ActivitySettings instance) {
    // The Lazy calls preferencesProvider.get at most once and then caches the result for this
    // activity only.
    injectSettingsProvider(instance, DoubleCheck.lazy(preferencesProvider));
  }

  @InjectedFieldSignature("com.evvirio.background.video.recorder.activities.ActivitySettings.settingsProvider")
  public static void injectSettingsProvider(
      ActivitySettings instance, Lazy<AppPreferences> settingsProvider) {
    // Plain field assignment, which needs the field to be visible from this package.
    instance.settingsProvider = settingsProvider;
  }
}
