package app.valmero;

import kotlin.reflect.KCallable;

/**
 * Adds no members to KCallable; serves as a shared supertype.
 */
public interface BaseMember extends KCallable {
}
