/*
 * Two independent static setters, each storing its argument, null included, in the fragment's
 * matching field; their order doesn't matter and nothing else is read or changed.
 */
package pt.nos.devicemanagement.ui;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Sets the injected fields of a DeviceManagementFragment that already exists.
 */
public final class DeviceManagementFragment_MembersInjector {
  public static void injectAnalyticsManager(DeviceManagementFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectViewModel(DeviceManagementFragment instance, DeviceManagementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
