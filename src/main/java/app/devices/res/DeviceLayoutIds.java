package app.devices.res;

public final class DeviceLayoutIds {

	private DeviceLayoutIds() {
	}
	public static int fragment_device_management;

	// Ids are consecutive, starting at 0x74030000.
	static {
		// The single pre-increment makes fragment_device_management exactly 0x74030000.
		int id = 0x7402FFFF;
		fragment_device_management = ++id;
	}
}
