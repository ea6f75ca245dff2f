/*
 * Routes a click on the favourites screen to one of three view model actions, chosen by the action
 * code fixed at construction. Code 0 posts ClearAllEvent to the UI state. Code 1 starts the
 * clear-all coroutine, and any other value starts the confirm coroutine. Both coroutines run in
 * the view model's scope.
 */
package pt.nos.channels.ui.favourites;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import launchers.CoroutineLauncher;

import favouriteevents.ClearAllEvent;

 public final class FavouritesClickListener implements View.OnClickListener {
   public  final FavouritesFragment fragment;

   // Selects which click handler runs.
   public  final int action;

   public FavouritesClickListener(FavouritesFragment fragment, int action) {
     // Several views can share this class, and each instance carries its own code.
     this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = action;
      FavouritesFragment favouritesFragment = fragment;

      switch(id) {
      // Only publishes an event for observers of mutableUiState; nothing is cleared here.
      case 0: {
         int index = FavouritesFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(favouritesFragment, "this$0");
         favouritesFragment.getViewModel().mutableUiState.setValue(ClearAllEvent.INSTANCE);
         return;
      }
      case 1: {
         int index = FavouritesFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(favouritesFragment, "this$0");
         FavouritesViewModel viewModel = favouritesFragment.getViewModel();
         // Running in viewModelScope ties the work to the view model's lifetime rather than the
         // fragment's view, so it can outlive a view that is torn down.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FavouritesViewModel$onClearAllFavouritesClicked$1(viewModel, null), 3);
         return;
      }
      // Every code other than 0 and 1 lands here, so a wrong code silently triggers confirm.
      default: {
         int index = FavouritesFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(favouritesFragment, "this$0");
         FavouritesViewModel viewModel = favouritesFragment.getViewModel();
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FavouritesViewModel$onConfirmClicked$1(viewModel, null), 3);
         return;
      }
      }
   }
}
