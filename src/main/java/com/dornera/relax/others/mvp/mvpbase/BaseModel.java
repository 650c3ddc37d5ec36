/*
 * Marker interface with no methods.
 */
package com.dornera.relax.others.mvp.mvpbase;

public interface BaseModel {
}
