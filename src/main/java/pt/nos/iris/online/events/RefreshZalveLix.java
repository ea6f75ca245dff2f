/*
 * Marker event with no fields, so only its type carries meaning.
 */
package pt.nos.iris.online.events;

public class RefreshZalveLix {
    public RefreshZalveLix() {
    }
}
