/*
 * Empty marker interface; anything implementing it must also be Serializable.
 */
package pt.nos.checkout.listener;

import java.io.Serializable;

public interface PrinoZoListener extends Serializable {
}
