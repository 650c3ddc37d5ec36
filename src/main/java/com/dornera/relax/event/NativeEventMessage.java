/*
 * An empty class with no state; only its type tells it apart.
 */
package com.dornera.relax.event;

public class NativeEventMessage {
}
