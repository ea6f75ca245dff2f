/*
 * Declares no fields or methods, so an instance carries no data.
 */
package pt.nos.iris.online.services.generic.entities;

public class Fairplay {

}
