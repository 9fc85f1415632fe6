package com.bumptech.glide.request;

/**
 * Stand-in for Glide's RequestOptions: the app passes only the default options.
 */
public class RequestOptions {
}
