/*
 * Callbacks through which LoginManager ends without authentication, starts boot after tokens are
 * stored, or asks for a timeout.
 */
package pt.nos.iris.online.login;

public interface OnLoginManagerListener {
    void finishWithoutAuth();

    void bootDevice();

    void setTimeout();
	
}
