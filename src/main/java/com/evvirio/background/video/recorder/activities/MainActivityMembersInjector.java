package com.evvirio.background.video.recorder.activities;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.f_2;
import dagger.internal.i_2;

import javax.inject.Provider;

import z3.e_2;
import z3.g_2;

/**
 * Injects a lazy AppPreferences handle into MainActivity's mySharedPreferenceLazy field, deferring
 * creation to first access.
 */
public final class MainActivityMembersInjector implements g_2<MainActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public MainActivityMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static g_2<MainActivity> create(Provider<AppPreferences> preferencesProvider) {
    return new MainActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void f(MainActivity instance) {
    // Wraps the provider lazily so nothing is resolved while injecting.
    injectMySharedPreferenceLazy(instance, f_2.a(preferencesProvider));
  }

  @i_2("com.evvirio.background.video.recorder.activities.MainActivity.mySharedPreferenceLazy")
  public static void injectMySharedPreferenceLazy(
      MainActivity instance, e_2<AppPreferences> mySharedPreferenceLazy) {
    // Direct field assignment; the field must stay accessible from this package.
    instance.mySharedPreferenceLazy = mySharedPreferenceLazy;
  }
}
