/*
 * Declares the argument keys for the remote device list dialog.
 */
@file:JvmName("RemoteDeviceListDialogFragmentKt")

package pt.nos.player.ui.sendtotv

const val ARG_REMOTE_DEVICE_LIST_LISTENER = "arg_remote_device_list_listener"
const val ARG_REMOTE_DEVICE_LIST = "arg_remote_device_list"
