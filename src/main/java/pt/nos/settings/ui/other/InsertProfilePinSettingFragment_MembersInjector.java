package pt.nos.settings.ui.other;

/**
 * Sets the injected fields of a InsertProfilePinSettingFragment that already exists.
 */
public final class InsertProfilePinSettingFragment_MembersInjector {
  public static void injectViewModel(InsertProfilePinSettingFragment instance, InsertProfilePinSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
