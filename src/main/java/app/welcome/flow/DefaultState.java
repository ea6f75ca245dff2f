/*
 * A WelcomeState with no fields, shared as the single INSTANCE constant.
 */
package app.welcome.flow;

public final class DefaultState extends WelcomeState {
    public static final DefaultState INSTANCE = new DefaultState();
}
