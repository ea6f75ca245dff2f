/*
 * Holds color resource identifiers as public static ints. They are not final, so any code can
 * reassign them, and the private constructor keeps the class from being instantiated. Each value
 * is an opaque identifier to be passed to resource lookups such as getColorCompat.
 */
package auth.callbacks;

public final class ColorResources {
  private ColorResources() {

  }

  @SuppressWarnings("unused")
  public static int notification_icon_bg_color = 0x7f06039c;
  @SuppressWarnings("unused")
  public static int ripple_material_light = 0x7f0603a8;
  @SuppressWarnings("unused")
  public static int secondary_text_default_material_light = 0x7f0603aa;
  @SuppressWarnings("unused")
  public static int colorBlue = 0x7f06004e;
  @SuppressWarnings("unused")
  public static int browser_actions_bg_grey = 0x7f06002b;
  @SuppressWarnings("unused")
  public static int browser_actions_divider_color = 0x7f06002c;
  @SuppressWarnings("unused")
  public static int browser_actions_text_color = 0x7f06002d;
  @SuppressWarnings("unused")
  public static int browser_actions_title_color = 0x7f06002e;
  @SuppressWarnings("unused")
  public static int notification_action_color_filter = 0x7f06039b;

}
