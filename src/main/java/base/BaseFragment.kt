package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's modal panels (action drawers, filters drawer, player dialogs): a bottom sheet
 * dialog fragment, shown with show(fragmentManager, tag); setStyle picks another style where needed.
 */
open class BaseFragment : BottomSheetDialogFragment()
