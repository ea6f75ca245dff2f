/*
 * Derives the Activity by casting the bound GuideSectionsFragment's activity, so the fragment must
 * be attached first.
 */
package pt.nos.guide.di.sections

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.guide.ui.sections.GuideSectionsFragment

@Module
class GuideSectionsModule {
    @Provides
    fun provideActivity(guideSectionsFragment: GuideSectionsFragment): Activity {
        return guideSectionsFragment.activity as Activity
    }
}
