/*
 * Empty event type; only its class carries meaning to subscribers.
 */
package com.ys.txedriver.event;

public class FinishReflushEvent {
}
