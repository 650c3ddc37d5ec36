/*
 * Stateless marker type with no fields, so an instance carries no data.
 */
package com.dornera.relax.domain.eventbus;

public class ReloadUserAlbum {
}
