package com.ixbevia.nextlibabc.data.model;

/**
 * The ad sources in fallback order: a native slot tries them by ordinal until Empty.
 */
public enum AdType {
    Admob,
    Max,
    Owner,
    Empty
}
