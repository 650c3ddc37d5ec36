/*
 * Forwards album creation to a private AlbumRepoImpl, which passes the name, icon and sound list
 * to RealmHelper unchanged. The write runs at call time rather than on subscribe.
 */
package com.dornera.relax.domain.usecase;

import androidx.annotation.NonNull;

import com.dornera.relax.domain.repo.AlbumRepo;
import com.dornera.relax.domain.repo.AlbumRepoImpl;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

import java.util.List;

public class CreateUserAlbumUC {
    private AlbumRepo repo;

    public CreateUserAlbumUC() {
        this.repo = new AlbumRepoImpl();
    }

    public Observable<Boolean> createUserAlbum(String albumName, int icon, @NonNull List<RealmSound> sounds) {
        return repo.createUserAlbum(albumName, icon, sounds);
    }
}
