/*
 * Supplies the Activity binding for the action drawer component by reading it from the bound
 * bottom sheet fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment

@Module
class ActionDrawerBottomSheetModule {
    @Provides
    fun provideActivity(actionDrawerFragmentBottomSheetFragment: ActionDrawerBottomSheetFragment): Activity {
        // The fragment must be attached here, since a null activity makes this cast throw.
        return actionDrawerFragmentBottomSheetFragment.activity as Activity
    }
}
