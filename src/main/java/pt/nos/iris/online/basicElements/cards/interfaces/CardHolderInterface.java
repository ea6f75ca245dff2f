/*
 * Callback through which every card holder here reports a tap as its adapter position.
 */
package pt.nos.iris.online.basicElements.cards.interfaces;

public interface CardHolderInterface {

    void cardPressed(int position);

}
