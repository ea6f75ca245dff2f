/*
 * Serializable marker type that declares no methods of its own.
 */
package pt.nos.libraries.commons_profiles.listener;

import java.io.Serializable;

public interface AvatarListener extends Serializable {
}
