/*
 * Stand-in for Fabric's Kit base class: a kit that Fabric.with starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
