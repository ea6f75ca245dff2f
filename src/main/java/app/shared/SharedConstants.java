/*
 * Exposes one shared SharedDefaults instance, created once when the interface is initialized.
 */
package app.shared;

import defaults.SharedDefaults;

public interface SharedConstants {
    SharedDefaults DEFAULT = new SharedDefaults();
}
