/*
 * Dagger members injector for MainActivity. injectMembers wraps the stored AppPreferences provider
 * in a new DoubleCheck lazy and delegates to the static injectSettingsProvider, which assigns
 * MainActivity.settingsProvider. Each injected activity gets its own Lazy. The static method
 * accepts any Lazy, which allows direct assignment without this injector.
 */
package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects a lazy AppPreferences handle into MainActivity's settingsProvider field, deferring
 * creation to first access.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public MainActivityMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppPreferences> preferencesProvider) {
    return new MainActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The DoubleCheck Lazy calls the provider only on its first get and returns that same object
    // on every later call.
    injectSettingsProvider(instance, DoubleCheck.lazy(preferencesProvider));
  }

  @InjectedFieldSignature("com.evvirio.background.video.recorder.activities.MainActivity.settingsProvider")
  public static void injectSettingsProvider(
      MainActivity instance, Lazy<AppPreferences> settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
