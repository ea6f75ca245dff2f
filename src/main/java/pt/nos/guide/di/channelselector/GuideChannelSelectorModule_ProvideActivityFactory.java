/*
 * Adapts the module's provideActivity to a Dagger Factory. get() takes the fragment from a
 * Provider and passes it, with the module, to the static provideActivity, which rejects a null
 * result. A caller that already holds the fragment can use the static method directly and skip the
 * Provider, as DaggerGuideChannelSelectorComponent does.
 */
package pt.nos.guide.di.channelselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;

public final class GuideChannelSelectorModule_ProvideActivityFactory implements Factory<Activity> {
    private final GuideChannelSelectorModule module;

    private final Provider<GuideChannelSelectorFragment> guideChannelSelectorFragmentProvider;

    public GuideChannelSelectorModule_ProvideActivityFactory(GuideChannelSelectorModule module,
            Provider<GuideChannelSelectorFragment> guideChannelSelectorFragmentProvider) {
        this.module = module;
        this.guideChannelSelectorFragmentProvider = guideChannelSelectorFragmentProvider;
    }

    @Override
    public Activity get() {
        // The Provider is asked for a fragment on every get(), so each result depends on whatever
        // fragment it returns at that moment.
        return provideActivity(module, guideChannelSelectorFragmentProvider.get());
    }

    public static GuideChannelSelectorModule_ProvideActivityFactory create(
            GuideChannelSelectorModule module,
            Provider<GuideChannelSelectorFragment> guideChannelSelectorFragmentProvider) {
        // Only wraps the constructor; no work happens until get() is called.
        return new GuideChannelSelectorModule_ProvideActivityFactory(module, guideChannelSelectorFragmentProvider);
    }

    public static Activity provideActivity(GuideChannelSelectorModule instance,
            GuideChannelSelectorFragment guideChannelSelectorFragment) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null Activity.
        return Preconditions.checkNotNullFromProvides(instance.provideActivity(guideChannelSelectorFragment));
    }
}
