/*
 * Holds three style identifiers in mutable static int fields, and the private constructor blocks
 * instances.
 */
package app.prinozo.ui;

public final class StyleResources {
    public static int FullScreenDialogStyle = 1929838592;

    public static int TextInputEditTextOutlinedBox = 1929838593;

    public static int TextInputLayoutOutlinedBoxStyle = 1929838594;

    private StyleResources() {
    }
}
