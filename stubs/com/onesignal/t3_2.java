package com.onesignal;

/**
 * Stand-in for the push service's log levels.
 */
public enum t3_2 {
    VERBOSE,
    NONE
}
