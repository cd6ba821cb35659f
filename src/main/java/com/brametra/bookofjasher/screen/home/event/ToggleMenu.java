/*
 * Has no fields or methods, so its type alone is the signal.
 */
package com.brametra.bookofjasher.screen.home.event;

public class ToggleMenu {
}
