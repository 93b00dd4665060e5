/*
 * Dagger module that hands out the context given at construction and builds one AppPreferences
 * from it for each component, because that provider is scoped Singleton. The AppPreferences
 * provider receives its context through Dagger from provideContext, not from the field.
 */
package modules;

import android.content.Context;

import com.evvirio.background.video.recorder.utils.AppPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** Provides the application context and the recording settings read through it. */
@Module
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }
}
