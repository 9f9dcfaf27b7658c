package com.bumptech.glide.manager;

/**
 * Stand-in for the image loader's request manager type; the app only declares a field of it.
 */
public final class r_2 {
}
