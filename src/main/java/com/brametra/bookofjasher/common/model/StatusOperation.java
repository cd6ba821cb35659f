/*
 * Result codes reported by database update operations.
 */
package com.brametra.bookofjasher.common.model;

/**
 * status of operation
 */

public enum StatusOperation {
    UPDATE_SUCCESSFULLY,
    NO_VALUE_COLUMN,
    ERROR_SQLITE,
    ERROR_OPEN_DB
}
