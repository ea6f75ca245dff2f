/*
 * Picks the rating dialog settings after a boolean task finishes and writes them into the shared
 * reference. It may then ask the model once to show the dialog.
 */
package pt.nos.menu

import android.util.Log
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo
import pt.nos.libraries.data_repository.localsource.entities.toStringCustom

suspend fun applyRatingDialogInfo(
    it: Task<Boolean>,
    model: MenuViewModel,
    ratingDialogInfoLocal: RatingDialogInfo,
    finalRatingDialogInfo: Ref.ObjectRef<RatingDialogInfo?>
) {
    if (it.isSuccessful) {
        model.ratingDialogInfoRepository.updateRatingDialogInfo(ratingDialogInfoLocal)
        finalRatingDialogInfo.element = ratingDialogInfoLocal
    } else {
        // On failure the stored settings win; the local settings are saved only when nothing is
        // stored yet.
        finalRatingDialogInfo.element = model.ratingDialogInfoRepository.getRatingDialogInfoDb()
        if (finalRatingDialogInfo.element == null) {
            model.ratingDialogInfoRepository.updateRatingDialogInfo(ratingDialogInfoLocal)
            finalRatingDialogInfo.element = ratingDialogInfoLocal
        }
    }

    Log.d("RatingDialog", finalRatingDialogInfo.element!!.toStringCustom())
    if (model.canShowRating && finalRatingDialogInfo.element!!.active) {
        // Cleared before emitting, so later calls on the same model do not show the dialog again.
        model.canShowRating = false
        model.emitUiModel(app.navigation.ShowRatingDialog(finalRatingDialogInfo.element!!))
    }
}
