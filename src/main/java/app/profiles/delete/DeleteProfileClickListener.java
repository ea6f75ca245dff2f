/*
 * Click handler that the delete-profile dialog attaches to its views. A kind stored at
 * construction decides whether a click only closes the dialog or deletes the profile first.
 */
package app.profiles.delete;

import android.view.View;

public final class DeleteProfileClickListener implements View.OnClickListener {
    public final DeleteProfileDialog owner;

    /**
     * For kind 2, which the dialog gives its delete button, the dialog's profile goes to
     * onDeleteListener before dismissDialog runs. So the deletion request comes before the drawer
     * is told to close.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                DeleteProfileDialog deleteProfileDialog = owner;
                deleteProfileDialog.dismissDialog();
                break;
            }
            case 1:
            {
                DeleteProfileDialog deleteProfileDialog = owner;
                deleteProfileDialog.dismissDialog();
                break;
            }
            default:
            {
                DeleteProfileDialog deleteProfileDialog = owner;
                deleteProfileDialog.onDeleteListener.onDeleteProfile(deleteProfileDialog.profile);
                deleteProfileDialog.dismissDialog();
                break;
            }
        }
    }

    // 0 and 1 only dismiss; any other value deletes the profile before dismissing
    public final int kind;

    public DeleteProfileClickListener(DeleteProfileDialog deleteProfileDialog, int kind) {
        this.kind = kind;
        this.owner = deleteProfileDialog;
    }
}
