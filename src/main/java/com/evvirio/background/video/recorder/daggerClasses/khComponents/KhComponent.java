package com.evvirio.background.video.recorder.daggerClasses.khComponents;

import com.evvirio.background.video.recorder.activities.ActivitySavedRecordingsApex;
import com.evvirio.background.video.recorder.activities.ActivityScheduleApex;
import com.evvirio.background.video.recorder.activities.ActivitySettings;
import com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApex;
import com.evvirio.background.video.recorder.activities.MainActivity;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;

import javax.inject.Singleton;

import dagger.Component;
import modules.ContextModule;

/** The application's component: injects the recording settings into the screens and the service. */
@Singleton
@Component(modules = ContextModule.class)
public interface KhComponent {
    void inject(MainActivity mainActivity);

    void inject(ActivityVideoRecorderApex activityVideoRecorderApex);

    void inject(ActivitySettings activitySettings);

    void inject(ActivityScheduleApex activityScheduleApex);

    /**
     * Injection uses the declared parameter type. A subclass passed in gets only that type's
     * members.
     */
    void inject(ActivitySavedRecordingsApex activitySavedRecordingsApex);

    void inject(VideoRecordingServiceApex videoRecordingServiceApex);
}
