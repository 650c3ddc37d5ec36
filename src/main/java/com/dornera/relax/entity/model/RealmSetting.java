/*
 * An empty class: it declares no fields or methods and extends nothing.
 */
package com.dornera.relax.entity.model;

public class RealmSetting {
}
