/*
 * A plain ViewModel holding the selected NodeItem and its ContentIntoContext so both survive the
 * fragment's configuration changes.
 */
package pt.nos.libraries.commons_views.leanback.contentInfo

import androidx.lifecycle.ViewModel
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

class TvContentInfoViewModel : ViewModel() {

    var nodeItem: NodeItem? = null
    var contentIntoContext: TvContentInfoFragment.ContentIntoContext? = null

}
