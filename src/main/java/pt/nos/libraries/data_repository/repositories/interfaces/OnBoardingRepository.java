/*
 * Declares suspending operations on onboarding entries keyed by menu and item id, in their
 * compiled Java form: each takes a Continuation and returns Object, which is either the result or
 * the coroutine suspension marker.
 */
package pt.nos.libraries.data_repository.repositories.interfaces;

import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Interface class that holds the declaration of the contract that your data layer provides.
 */
public interface OnBoardingRepository {
   Object get(MenuItemType menu, String itemId, Continuation<? super WhatsNew> callback);

   Object wasRead(MenuItemType menu, String itemId, Continuation<? super Boolean> callback);

   Object setAsRead(MenuItemType menu, String itemId, Continuation<? super Unit> callback);

   /**
    * This clean takes a device identifier, while the overload below takes only the continuation.
    */
   Object clean(String deviceId, Continuation<? super Unit> callback);

   Object clean(Continuation<? super Unit> callback);
}
