/*
 * A MiveMexResult with no data, used through its single INSTANCE.
 */
package app.mivemex.navigation;

public final class MiveMexIdle extends MiveMexResult {
    public static final MiveMexIdle INSTANCE = new MiveMexIdle();
}
