/*
 * Callback run when the user confirms sending content to the TV box.
 */
package pt.nos.iris.online.utils.sendToTv;

public interface OnSendToTvListener {

    void onSendToTv();

}
