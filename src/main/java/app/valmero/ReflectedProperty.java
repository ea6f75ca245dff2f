/*
 * Joins MutableMember and BaseMember, which MutableMember already extends.
 */
package app.valmero;

public interface ReflectedProperty extends MutableMember, app.valmero.BaseMember {
}
