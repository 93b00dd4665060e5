package com.evvirio.background.video.recorder.services;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects a lazy AppPreferences handle into the service's settingsProvider field,
 * resolved only on first use.
 */
public final class VideoRecordingServiceApexMembersInjector implements MembersInjector<VideoRecordingServiceApex> {
  /**
   * The component's scoped provider. Each Lazy wraps it, so every Lazy returns the same instance.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public VideoRecordingServiceApexMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Called by the component on each inject, so a new injector is made each time.
   */
  public static MembersInjector<VideoRecordingServiceApex> create(
      Provider<AppPreferences> preferencesProvider) {
    return new VideoRecordingServiceApexMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(VideoRecordingServiceApex instance) {
    // Wraps the provider lazily so injection itself resolves nothing.
    injectSettingsProvider(instance, DoubleCheck.lazy(preferencesProvider));
  }

  /**
   * The string must match the field's full name, or the annotation no longer describes the field
   * written.
   */
  @InjectedFieldSignature("com.evvirio.background.video.recorder.services.VideoRecordingServiceApex.settingsProvider")
  public static void injectSettingsProvider(
      VideoRecordingServiceApex instance, Lazy<AppPreferences> settingsProvider) {
    // Direct field write; the field must keep its type and package access.
    instance.settingsProvider = settingsProvider;
  }
}
