/*
 * Callback interface with one method that receives a clicked Action.
 */
package app.ui.subactions;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public interface ActionListener {
    void onActionClicked(Action action);
}
