/*
 * Supplies the Activity by casting the bound GuideFragment's activity, so the fragment must be
 * attached when this is requested.
 */
package pt.nos.guide.di

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.guide.ui.GuideFragment

@Module
class GuideModule {
    @Provides
    fun provideActivity(guideFragment: GuideFragment): Activity {
        return guideFragment.activity as Activity
    }
}
