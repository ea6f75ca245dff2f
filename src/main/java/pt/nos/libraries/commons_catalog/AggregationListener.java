package pt.nos.libraries.commons_catalog;

import java.io.Serializable;

/**
 * Declares no methods. Implementations only have to be Serializable.
 */
public interface AggregationListener extends Serializable {}
