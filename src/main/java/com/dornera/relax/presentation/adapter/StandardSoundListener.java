/*
 * Callbacks for a sound cell: the inherited click, plus a volume change for a given sound and
 * requests to add or remove that sound.
 */
package com.dornera.relax.presentation.adapter;

import base_android.mvp.ui.adapter.OnObjClickListener;

import com.dornera.relax.entity.model.RealmSound;

public interface StandardSoundListener extends OnObjClickListener<RealmSound> {

    void onChangeVolume(RealmSound sound, int volume);

    void addSound(RealmSound sound);

    void removeSound(RealmSound sound);
}
