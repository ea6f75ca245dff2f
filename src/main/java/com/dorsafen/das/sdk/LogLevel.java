/*
 * Severities that logChunked switches on to choose the android Log method.
 */
package com.dorsafen.das.sdk;

enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
