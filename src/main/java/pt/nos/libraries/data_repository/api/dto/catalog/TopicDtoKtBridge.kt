@file:JvmName("TopicDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in TopicDtoKt.java, the way the Kotlin callers use them.

fun TopicDto.toTopicEntity() = TopicDtoKt.toTopicEntity(this)
