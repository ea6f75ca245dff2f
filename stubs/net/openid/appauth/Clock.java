// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Public here, as the fork had it; the served classes of this package also call these members.)
package net.openid.appauth;

public interface Clock {
    long getCurrentTimeMillis();
}
