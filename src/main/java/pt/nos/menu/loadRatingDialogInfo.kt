/*
 * Runs applyRatingDialogInfo on the IO dispatcher, so repository reads and writes happen off the
 * caller's thread. It suspends until the shared reference is filled.
 */
package pt.nos.menu

import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo

suspend fun loadRatingDialogInfo(
    it: Task<Boolean>,
    model: MenuViewModel,
    ratingDialogInfoLocal: RatingDialogInfo,
    finalRatingDialogInfo: Ref.ObjectRef<RatingDialogInfo?>
) {
    withContext(Dispatchers.IO) {
        applyRatingDialogInfo(it, model, ratingDialogInfoLocal, finalRatingDialogInfo)
    }
}
