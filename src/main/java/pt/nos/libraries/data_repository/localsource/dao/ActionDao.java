package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction;

/**
 * Data Access Object for shortcut actions.
 */
public interface ActionDao {

    /**
     * One insert serves both shortcut and primordial actions. Which kind a row is lies in its own
     * fields, not in this call.
     */
    void insertShortcutOrPrimordialActions(List<ShortcutAction> actions);

    void deleteShortcutAndPrimordialActions();

    /**
     * Retrieves a list of actions based on the type of action.
     *
     * @param isPrimordial a boolean indicating whether the action is a primordial action.
     * @param isHero a boolean indicating whether the action is a Hero action.
     * @param isMore a boolean indicating whether the action is a More action.
     * @return a list of [ShortcutAction] objects.
     */
    List<ShortcutAction> getShortcutActions(boolean isPrimordial, boolean isHero, boolean isMore);

    List<ShortcutAction> getHeroActions(boolean isHero);

    List<ShortcutAction> getMoreActions(boolean isMore);

    /**
     * This returns a single action, not a list like the other queries here.
     */
    ShortcutAction getTrailerAction(boolean isTrailer);
}
