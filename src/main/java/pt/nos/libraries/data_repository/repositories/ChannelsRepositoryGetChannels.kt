/*
 * Wraps getChannelsRemote with debug log lines before and after the call.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger

internal suspend fun ChannelsRepository.logChannelsRemote() {
    Logger.d("devlog", "getChannelsWithTTL | before getChannelsRemote ")
    getChannelsRemote()
    Logger.d("devlog", "getChannelsWithTTL | after getChannelsRemote ")
}
