package com.evvirio.background.video.recorder.daggerClasses.khComponents;

import com.evvirio.background.video.recorder.activities.ActivitySavedRecordingsApex;
import com.evvirio.background.video.recorder.activities.ActivityScheduleApexMembersInjector;
import com.evvirio.background.video.recorder.activities.ActivityScheduleApex;
import com.evvirio.background.video.recorder.activities.ActivitySettings;
import com.evvirio.background.video.recorder.activities.ActivitySettingsMembersInjector;
import com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApex;
import com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApexMembersInjector;
import com.evvirio.background.video.recorder.activities.MainActivity;
import com.evvirio.background.video.recorder.activities.MainActivityMembersInjector;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApexMembersInjector;
import com.evvirio.background.video.recorder.utils.AppPreferences;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import modules.ContextModule;

/** KhComponent written in the form Dagger generates for it. */
public final class DaggerKhComponent implements KhComponent {
    private Provider<AppPreferences> provideAppPreferencesProvider;

    private DaggerKhComponent(ContextModule contextModuleParam) {
        initialize(contextModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ContextModule contextModuleParam) {
        // DoubleCheck makes one AppPreferences per component, created on the first get() and
        // shared by every injection. This matches the component's @Singleton scope.
        this.provideAppPreferencesProvider = DoubleCheck.provider(new Provider<AppPreferences>() {
            @Override
            public AppPreferences get() {
                // The module's context is requested only inside get(), so nothing is built until
                // preferences are first needed.
                return contextModuleParam.provideAppPreferences(contextModuleParam.provideContext());
            }
        });
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // Each call creates a new members injector, but all of them share the one scoped provider.
        MainActivityMembersInjector.create(provideAppPreferencesProvider).injectMembers(mainActivity);
    }

    @Override
    public void inject(ActivityVideoRecorderApex activityVideoRecorderApex) {
        ActivityVideoRecorderApexMembersInjector.create(provideAppPreferencesProvider).injectMembers(activityVideoRecorderApex);
    }

    @Override
    public void inject(ActivitySettings activitySettings) {
        ActivitySettingsMembersInjector.create(provideAppPreferencesProvider).injectMembers(activitySettings);
    }

    @Override
    public void inject(ActivityScheduleApex activityScheduleApex) {
        ActivityScheduleApexMembersInjector.create(provideAppPreferencesProvider).injectMembers(activityScheduleApex);
    }

    /** The saved-recordings screen has no injected members. */
    @Override
    public void inject(ActivitySavedRecordingsApex activitySavedRecordingsApex) {
    }

    @Override
    public void inject(VideoRecordingServiceApex videoRecordingServiceApex) {
        VideoRecordingServiceApexMembersInjector.create(provideAppPreferencesProvider).injectMembers(videoRecordingServiceApex);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private Builder() {
        }

        public Builder contextModule(ContextModule contextModule) {
            // Throws at once on null rather than at build time.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public KhComponent build() {
            // Throws if contextModule was never set, so a component never exists without its
            // module.
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            return new DaggerKhComponent(contextModule);
        }
    }
}
